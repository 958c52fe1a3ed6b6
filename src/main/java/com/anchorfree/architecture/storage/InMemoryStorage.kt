/*
 * Keeps settings in memory as a string-keyed concurrent map and pushes every write through a
 * single publish subject, so observers receive updates. Writes made through setValue, setValues or
 * the property delegates first store the value and then emit an Entry of key and value. Observers
 * start with the value stored when they subscribe, or a default, and then follow the matching
 * entries. JSON-backed keys store the encoded string in the map but emit the decoded value on the
 * subject, so observers of those keys receive objects rather than strings.
 */
package com.anchorfree.architecture.storage

import com.google.common.base.Optional
import com.squareup.moshi.JsonAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KProperty

/**
 * Map calls such as put, get, containsKey and remove go directly to the ConcurrentHashMap, which
 * is the only place values are stored.
 */
class InMemoryStorage : Storage, MutableMap<String, Any> by ConcurrentHashMap() {
    // Emits every value written through this storage.
    private val relay: Subject<Entry> = PublishSubject.create()

    /**
     * The flag is ignored and the value is read and written like any other plain type.
     */
    override fun boolean(prefKey: String, defaultValue: Boolean, unusedFlag: Boolean): StorageValueDelegate<Boolean> {
        return ValueDelegate(prefKey, defaultValue)
    }

    override fun exists(key: String): Boolean {
        return containsKey(key)
    }

    override fun float(prefKey: String, defaultValue: Float): StorageValueDelegate<Float> {
        return ValueDelegate(prefKey, defaultValue)
    }

    /**
     * The cast is unchecked, so a stored value of another type fails only where the caller uses it
     * as T.
     */
    override fun <T> getValue(key: String, defaultValue: T): T {
        return if (containsKey(key)) {
            get(key) as T
        } else {
            defaultValue
        }
    }

    override fun int(prefKey: String, defaultValue: Int): StorageValueDelegate<Int> {
        return ValueDelegate(prefKey, defaultValue)
    }

    override fun <T> json(prefKey: String, defaultValue: T, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T> {
        return JsonValueDelegate(prefKey, defaultValue, jsonAdapter)
    }

    override fun <T> json(prefKey: String, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T?> {
        return NullableJsonValueDelegate(prefKey, jsonAdapter)
    }

    override fun long(prefKey: String, defaultValue: Long): StorageValueDelegate<Long> {
        return ValueDelegate(prefKey, defaultValue)
    }

    override fun observeBoolean(key: String, defaultValue: Boolean): Observable<Boolean> {
        return observeValue(key, defaultValue)
    }

    /**
     * The existence check runs when each value arrives, so for an absent key the initial default
     * false is dropped until something is written.
     */
    override fun observeExistedBoolean(key: String): Observable<Boolean> {
        return observeBoolean(key, false)
            .filter {
                java.lang.Boolean.TRUE == exists(key)
            }
    }

    override fun observeFloat(key: String, defaultValue: Float): Observable<Float> {
        return observeValue(key, defaultValue)
    }

    override fun observeInt(key: String, defaultValue: Int): Observable<Int> {
        return observeValue(key, defaultValue)
    }

    override fun <T> observeJson(key: String, jsonAdapter: JsonAdapter<T>): Observable<Optional<T>> {
        // The relay carries decoded objects or Optional.absent from NullableJsonValueDelegate, so
        // non-Optional values are wrapped with Optional.of and are not parsed again.
        return relay.filter { (key1) -> key == key1 }
            .distinctUntilChanged()
            .map { (_, value) -> if (value is Optional<*>) value as Optional<T> else Optional.of(value as T) }
            .startWith(
                Observable.fromCallable {
                    // This runs when a subscriber subscribes, not when the Observable is built, so
                    // it reads the value current at that moment.
                    if (containsKey(key)) {
                        val value: T? = jsonAdapter.fromJson(get(key) as String)
                        Optional.fromNullable(value)
                    } else {
                        Optional.absent()
                    }
                }
            )
    }

    override fun <T : Any> observeJson(
        key: String,
        defaultValue: T,
        adapter: JsonAdapter<T>,
    ): Observable<T> {
        return relay.filter { (key1) -> key == key1 }
            .distinctUntilChanged()
            .map { (_, value) -> value as T }
            .startWith(
                Observable.fromCallable {
                    if (containsKey(key)) {
                        // A stored JSON literal null makes fromJson return null, and the !! then
                        // makes the stream fail with an error.
                        adapter.fromJson(get(key) as String)!!
                    } else {
                        defaultValue
                    }
                }
            )
    }

    override fun observeLong(key: String, defaultValue: Long): Observable<Long> {
        return observeValue(key, defaultValue)
    }

    override fun observeString(key: String, defaultValue: String): Observable<String> {
        return observeValue(key, defaultValue)
    }

    override fun observeStringSet(key: String, defaultValue: Set<String>): Observable<Set<String>> {
        return observeValue(key, defaultValue)
    }

    /**
     * Because Entry is a data class, two consecutive writes of the same key and equal value emit
     * the key once, while a new value emits it again.
     */
    override fun observeChanges(): Observable<String> {
        return relay
            .distinctUntilChanged()
            .map { (key) -> key }
    }

    /**
     * Removing a key emits nothing, so observers keep the last value they received.
     */
    override fun reset(key: String) {
        remove(key)
    }

    override fun setValue(key: String, value: Any) {
        validateType(value)
        put(key, value)
        relay.onNext(Entry(key, value))
    }

    /**
     * Every pair is stored before any emission, so an observer reacting to the first key already
     * sees the whole batch in the map; validateType is not applied here.
     */
    override fun setValues(keyValuePairs: Map<String, Any>) {
        for ((key, value) in keyValuePairs) {
            put(key, value)
        }

        for ((key, value) in keyValuePairs) {
            relay.onNext(Entry(key, value))
        }
    }

    override fun string(prefKey: String, defaultValue: String): StorageValueDelegate<String> {
        return ValueDelegate(prefKey, defaultValue)
    }

    override fun stringSet(prefKey: String, defaultValue: Set<String>): StorageValueDelegate<Set<String>> {
        return ValueDelegate(prefKey, defaultValue)
    }

    /**
     * Uses the Storage interface's default check unchanged.
     */
    override fun validateType(value: Any) {
        super.validateType(value)
    }

    private fun <T : Any> observeValue(key: String, defaultValue: T): Observable<T> {
        // The key is filtered first, so distinctUntilChanged drops repeated equal values for this
        // key only. For example, writes of 1, 1, 2 after a start value of 0 give 0, 1, 2.
        return relay.filter { (key1) -> key == key1 }
            .distinctUntilChanged()
            .map { (_, value) -> value as T }
            .startWith(
                Observable.fromCallable {
                    if (containsKey(key)) {
                        get(key) as T
                    } else {
                        defaultValue
                    }
                },
            )
    }

    /**
     * Backs properties of plain types and reads them through the outer getValue, so missing keys
     * give the default.
     */
    inner class ValueDelegate<T>(
        private val key: String,
        private val defaultValue: T,
    ) : StorageValueDelegate<T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return this@InMemoryStorage.getValue(key, defaultValue)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            put(key, value as Any)
            relay.onNext(Entry(key, value))
        }
    }

    inner class JsonValueDelegate<T>(
        private val key: String,
        private val defaultValue: T,
        private val adapter: JsonAdapter<T>,
    ) : StorageValueDelegate<T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return if (containsKey(key)) {
                adapter.fromJson(get(key) as String) ?: error("have to be here")
            } else {
                defaultValue
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // The map holds the JSON string, but the relay gets the value decoded back from that
            // string, which matches what observeJson expects on the relay.
            put(key, adapter.toJson(value))
            relay.onNext(Entry(key, getValue(thisRef, property)!!))
        }
    }

    inner class NullableJsonValueDelegate<T>(
        private val key: String,
        private val adapter: JsonAdapter<T>,
    ) : StorageValueDelegate<T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            return if (containsKey(key)) {
                adapter.fromJson(get(key) as String)
            } else {
                null
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            put(key, adapter.toJson(value))
            // If the value decodes to null, an absent Optional is emitted in its place.
            val decoded: T? = getValue(thisRef, property)
            // The subject's Entry cannot hold null, so a null result is sent as Optional.absent,
            // which the nullable observeJson passes through unchanged.
            relay.onNext(Entry(key, decoded ?: Optional.absent<Any>()))
        }
    }

    /**
     * Equality covers both key and value, and distinctUntilChanged relies on it to decide which
     * entries to suppress.
     */
    data class Entry(
        val key: String,
        val value: Any,
    )
}
