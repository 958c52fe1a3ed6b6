/*
 * Single-method conversion from T to V, which RxMapCallback applies to a result before emitting
 * it.
 */
package com.anchorfree.hydrasdk.rx;

import androidx.annotation.NonNull;

public interface RxMap<T, V> {

    @NonNull
    V map(@NonNull T input);
}
