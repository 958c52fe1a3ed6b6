/*
 * Kotlin wrapper that passes path lookups and patches, given as a string or JSON object, to a
 * JsonPatchHelper built from the config text; read patched after patching to get the result.
 */
package unified.vpn.sdk

import org.json.JSONArray
import org.json.JSONObject

class JsonPatchHelperExt(config: String) {

    private val delegate = JsonPatchHelper(config)

    fun findArray(path: String): JSONArray? {
        return delegate.findArray(path)
    }

    val patched: String get() = delegate.patched

    fun patch(path: String, value: String) {
        delegate.patch(path, value)
    }

    fun patch(path: String, `object`: JSONObject?) {
        delegate.patch(path, `object`)
    }
}
