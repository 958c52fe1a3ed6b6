/*
 * Adapter binding goes through bindFromAdapter to bindItem with payloads, which by default ignores
 * them and calls bindItem(item).
 */
package com.anchorfree.recyclerview

public interface BindViewHolder<T : Any?> {
    public fun bindFromAdapter(item: T, payloads: List<Any?> = emptyList()) {
        bindItem(item, payloads)
    }

    public fun bindItem(item: T) {}

    public fun bindItem(item: T, payloads: List<Any?>) {
        bindItem(item)
    }

    public fun unbind() {}
}
