/*
 * Settings store with three kinds of access: property delegates bound to a key with a default,
 * direct reads and writes by key, and Observable streams per key or of all changed keys.
 * validateType gives implementations a shared type check on values.
 */
package com.anchorfree.architecture.storage

import com.google.common.base.Optional
import com.squareup.moshi.JsonAdapter
import io.reactivex.rxjava3.core.Observable

/**
 * Key-value store of the app's settings. Values are Boolean, Int, Long, Float, String or
 * Set<String>; json values are kept as their JSON text.
 */
interface Storage {

    fun boolean(prefKey: String, defaultValue: Boolean = false, unusedFlag: Boolean = false): StorageValueDelegate<Boolean>

    fun int(prefKey: String, defaultValue: Int = 0): StorageValueDelegate<Int>

    fun long(prefKey: String, defaultValue: Long = 0L): StorageValueDelegate<Long>

    fun float(prefKey: String, defaultValue: Float = 0f): StorageValueDelegate<Float>

    fun string(prefKey: String, defaultValue: String = ""): StorageValueDelegate<String>

    fun stringSet(prefKey: String, defaultValue: Set<String> = emptySet()): StorageValueDelegate<Set<String>>

    fun <T> json(prefKey: String, defaultValue: T, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T>

    /**
     * The overload without a default yields a nullable delegate type.
     */
    fun <T> json(prefKey: String, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T?>

    fun exists(key: String): Boolean

    fun <T> getValue(key: String, defaultValue: T): T

    /**
     * Passes a Boolean default to getValue, so T is inferred as Boolean.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = getValue(key, defaultValue)

    fun setValue(key: String, value: Any)

    fun setValues(keyValuePairs: Map<String, Any>)

    fun reset(key: String)

    fun observeBoolean(key: String, defaultValue: Boolean = false): Observable<Boolean>

    /**
     * Emits only while the key is stored.
     */
    fun observeExistedBoolean(key: String): Observable<Boolean>

    fun observeInt(key: String, defaultValue: Int = 0): Observable<Int>

    fun observeLong(key: String, defaultValue: Long = 0L): Observable<Long>

    fun observeFloat(key: String, defaultValue: Float = 0f): Observable<Float>

    fun observeString(key: String, defaultValue: String = ""): Observable<String>

    fun observeStringSet(key: String, defaultValue: Set<String> = emptySet()): Observable<Set<String>>

    /**
     * The absent case is wrapped in Optional because the stream cannot emit null; the overload
     * below emits defaultValue instead.
     */
    fun <T> observeJson(key: String, jsonAdapter: JsonAdapter<T>): Observable<Optional<T>>

    fun <T : Any> observeJson(key: String, defaultValue: T, adapter: JsonAdapter<T>): Observable<T>

    /**
     * Emits the key of every value written.
     */
    fun observeChanges(): Observable<String>

    /**
     * Throws IllegalArgumentException for a value of a type the storage cannot keep.
     */
    fun validateType(value: Any) {
        // Set elements are checked one by one, and an empty set passes because all() is true when
        // there are no elements. A Double or a List fails.
        val valid = when (value) {
            is Boolean, is Int, is Long, is Float, is String -> true
            is Set<*> -> value.all { it is String }
            else -> false
        }
        // For example, the value 1.5 is a Double and throws IllegalArgumentException "unsupported
        // value type: java.lang.Double".
        require(valid) { "unsupported value type: ${value::class.java.name}" }
    }
}
