package com.anchorfree.kraken.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Generic backend calls by path, with the params as a map.
 */
interface ClientApiExtension {

    fun deleteRequest(url: String, data: Map<String, String>): Completable

    fun postRequest(url: String, data: Map<String, String>): Completable

    fun <T : Any> getRequest(url: String, data: Map<String, String>, clazz: Class<T>): Single<T>

    fun <T : Any> postRequest(url: String, data: Map<String, String>, clazz: Class<T>): Single<T>
}
