/*
 * Turns item classes into RecyclerView view types and creates the matching view holders, and it
 * carries a relay for UI events. View types are indexes given out in the creator map's key order
 * at construction. getItemViewType maps an item's runtime class to its index, and createViewHolder
 * maps the index back to the class to find its creator.
 */
package com.anchorfree.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.architecture.flow.BaseUiEvent
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import kotlin.reflect.KClass

public abstract class ViewBindingHolderFactory<T : EquatableItem, E : BaseUiEvent>(
    private val itemTypeToVHCreatorMap: Map<KClass<out T>, (LayoutInflater, ViewGroup) -> RecyclerView.ViewHolder>,
    public val eventRelay: Relay<E> = PublishRelay.create()
) {
    private val viewTypeToItemClassMap: MutableMap<Int, KClass<out Any>> = LinkedHashMap()

    private val itemClassMapToViewTypeMap: MutableMap<KClass<out Any>, Int> = LinkedHashMap()

    /**
     * Indexes are given as 0, 1, 2 and so on in key order, so three registered classes get view
     * types 0 to 2.
     */
    init {
        var idx = 0
        itemTypeToVHCreatorMap.keys.forEach {
            viewTypeToItemClassMap[idx] = it
            itemClassMapToViewTypeMap[it] = idx
            idx++
        }
    }

    public fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemClass = viewTypeToItemClassMap[viewType]
            ?: error("not registered element are passed to adapter! This is an implementation issue")

        val creator = itemTypeToVHCreatorMap[itemClass]
        return creator?.invoke(LayoutInflater.from(parent.context), parent)
            ?: error("can't find corresponding ViewHolder creator for $itemClass, check the vhCreatorMap override")
    }

    /**
     * The lookup uses the exact runtime class, so a subclass of a registered class finds no entry
     * and throws.
     */
    public fun <T : Any> getItemViewType(item: T): Int =
        itemClassMapToViewTypeMap[item::class]
            ?: error("unexpected missing of the $item item type, check the vhCreatorMap override")
}
