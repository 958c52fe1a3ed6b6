/*
 * Implements Storage over one SharedPreferences file. Property delegates read and write through
 * getValue and setValue. Each observe method builds on observeKey, which emits the key once and
 * then again whenever the registered listener pushes that key into the changes subject. Writes use
 * apply, so they are visible in memory at once and reach disk later, and the listener then reports
 * the key.
 */
package com.anchorfree.preferences

import android.content.SharedPreferences
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.storage.StorageValueDelegate
import com.google.common.base.Optional
import com.squareup.moshi.JsonAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Storage kept in SharedPreferences. json values are stored as their JSON text. Every change of
 * the preferences, by this class or any other writer, reaches observeChanges() and the observe*
 * streams of its key.
 */
class Preferences @Inject constructor(
    private val prefs: SharedPreferences,
    private val schedulers: AppSchedulers
) : Storage {

    /**
     * Carries key names only, never values; a PublishSubject replays nothing, so a subscriber sees
     * only changes made after it subscribed.
     */
    private val changes = PublishSubject.create<String>()

    // SharedPreferences keeps its listeners weakly: this field holds the one listener.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null) {
            // SharedPreferences can pass a null key when the whole file is cleared; dropping it
            // means such a clear emits nothing here.
            changes.onNext(key)
        }
    }

    init {
        // Runs after the listener property above has been set, since Kotlin initialises properties
        // and init blocks in declaration order.
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * unusedFlag is ignored; booleans get the same delegate as the other primitive types.
     */
    override fun boolean(prefKey: String, defaultValue: Boolean, unusedFlag: Boolean): StorageValueDelegate<Boolean> =
        ValueDelegate(prefKey, defaultValue)

    override fun int(prefKey: String, defaultValue: Int): StorageValueDelegate<Int> = ValueDelegate(prefKey, defaultValue)

    override fun long(prefKey: String, defaultValue: Long): StorageValueDelegate<Long> = ValueDelegate(prefKey, defaultValue)

    override fun float(prefKey: String, defaultValue: Float): StorageValueDelegate<Float> = ValueDelegate(prefKey, defaultValue)

    override fun string(prefKey: String, defaultValue: String): StorageValueDelegate<String> =
        ValueDelegate(prefKey, defaultValue)

    override fun stringSet(prefKey: String, defaultValue: Set<String>): StorageValueDelegate<Set<String>> =
        ValueDelegate(prefKey, defaultValue)

    /**
     * The default is returned when the key is absent or its JSON parses to null, and it is never
     * written back, so exists(prefKey) stays false until a value is set.
     */
    override fun <T> json(prefKey: String, defaultValue: T, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T> =
        JsonValueDelegate(prefKey, jsonAdapter::toJson) { readJson(prefKey, jsonAdapter) ?: defaultValue }

    override fun <T> json(prefKey: String, jsonAdapter: JsonAdapter<T>): StorageValueDelegate<T?> =
        JsonValueDelegate(prefKey, jsonAdapter::toJson) { readJson(prefKey, jsonAdapter) }

    override fun exists(key: String): Boolean = prefs.contains(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(key: String, defaultValue: T): T {
        // The cast to T is unchecked and erased, so a type mismatch does not fail here. For
        // example, an Int stored under a key read with default "" is returned as is, and the
        // ClassCastException surfaces at the caller.
        return (prefs.all[key] as T?) ?: defaultValue
    }

    override fun setValue(key: String, value: Any) {
        // If validateType throws, nothing has been staged in an editor yet.
        validateType(value)
        prefs.edit().put(key, value).apply()
    }

    override fun setValues(keyValuePairs: Map<String, Any>) {
        // All values are validated before the editor opens, so if one fails, no key in the map is
        // written.
        keyValuePairs.values.forEach { validateType(it) }
        val editor = prefs.edit()
        keyValuePairs.forEach { (key, value) -> editor.put(key, value) }
        // A single apply makes the whole batch visible together; the listener then fires once for
        // each changed key.
        editor.apply()
    }

    /**
     * Once the key is removed, exists returns false, and getValue and the observers fall back to
     * their defaults.
     */
    override fun reset(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun observeBoolean(key: String, defaultValue: Boolean): Observable<Boolean> = observeValue(key, defaultValue)

    override fun observeExistedBoolean(key: String): Observable<Boolean> {
        // The existence check runs on each value that passes observeBoolean's de-duplication, so
        // nothing is emitted while the key is absent.
        return observeBoolean(key, false).filter { exists(key) }
    }

    override fun observeInt(key: String, defaultValue: Int): Observable<Int> = observeValue(key, defaultValue)

    override fun observeLong(key: String, defaultValue: Long): Observable<Long> = observeValue(key, defaultValue)

    override fun observeFloat(key: String, defaultValue: Float): Observable<Float> = observeValue(key, defaultValue)

    override fun observeString(key: String, defaultValue: String): Observable<String> = observeValue(key, defaultValue)

    override fun observeStringSet(key: String, defaultValue: Set<String>): Observable<Set<String>> =
        observeValue(key, defaultValue)

    override fun <T> observeJson(key: String, jsonAdapter: JsonAdapter<T>): Observable<Optional<T>> {
        // Unlike observeValue, there is no de-duplication: each change event for the key re-parses
        // the JSON and emits.
        return observeKey(key).map { Optional.fromNullable(readJson(key, jsonAdapter)) }
    }

    override fun <T : Any> observeJson(key: String, defaultValue: T, adapter: JsonAdapter<T>): Observable<T> {
        return observeKey(key).map { readJson(key, adapter) ?: defaultValue }
    }

    /**
     * hide() stops callers from casting back to the subject and pushing keys themselves.
     */
    override fun observeChanges(): Observable<String> = changes.hide()

    /**
     * The key at once, then again at each change of it. The changes are listened to before the
     * first read, so a change made while that read goes downstream is not lost.
     */
    private fun observeKey(key: String): Observable<String> {
        // subscribeOn moves the subscription, and so the first read, to the io scheduler; later
        // emissions arrive on the thread the listener is called on.
        return changes
            .filter { it == key }
            .mergeWith(Observable.just(key))
            .subscribeOn(schedulers.io())
    }

    /**
     * distinctUntilChanged drops values equal to the previous one. For example, with default 0,
     * setting 0 on an absent key emits nothing, because the absent key already read as 0.
     */
    private fun <T : Any> observeValue(key: String, defaultValue: T): Observable<T> {
        return observeKey(key)
            .map { getValue(key, defaultValue) }
            .distinctUntilChanged()
    }

    private fun <T> readJson(key: String, adapter: JsonAdapter<T>): T? {
        // A missing key gives null without calling the adapter; only String entries can be parsed,
        // because getString throws ClassCastException for values of other types.
        return prefs.getString(key, null)?.let { adapter.fromJson(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun SharedPreferences.Editor.put(key: String, value: Any): SharedPreferences.Editor {
        // Any value not matched by the first five types is cast to Set<String>. For example, a
        // Double reaches the else branch and fails that cast.
        return when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is String -> putString(key, value)
            else -> putStringSet(key, value as Set<String>)
        }
    }

    /**
     * Delegate for the primitive and set types; each access goes straight to the outer getValue or
     * setValue, so a read reflects the value stored at that moment.
     */
    private inner class ValueDelegate<T : Any>(
        private val key: String,
        private val defaultValue: T
    ) : StorageValueDelegate<T> {
        /**
         * Resolves to the outer Preferences.getValue, because these arguments do not fit this
         * delegate's own two-parameter signature.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(key, value)
    }

    /**
     * Takes a serializer and a read lambda, so both json variants share one delegate; each read
     * parses the stored text again.
     */
    private inner class JsonValueDelegate<T>(
        private val key: String,
        private val toJson: (T) -> String,
        private val read: () -> T
    ) : StorageValueDelegate<T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

        /**
         * Stores the JSON text through the outer setValue, so the value is kept as a String that
         * readJson can parse.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(key, toJson(value))
    }
}
