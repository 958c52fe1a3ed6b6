/*
 * Loads a fresh T as a Single, with a way to cancel the load.
 */
package com.anchorfree.freshener

import io.reactivex.rxjava3.core.Single

interface DataLoader<T : Any> {

    fun cancel()

    fun loadNewData(): Single<T>
}
