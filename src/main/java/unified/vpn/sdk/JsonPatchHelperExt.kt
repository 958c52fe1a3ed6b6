package unified.vpn.sdk

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every call goes to the same JsonPatchHelper instance built from config.
 */
class JsonPatchHelperExt(config: String) {

    private val delegate = JsonPatchHelper(config)

    fun findArray(path: String): JSONArray? {
        return delegate.findArray(path)
    }

    val patched: String get() = delegate.patched

    fun patch(s: String, value: String) {
        delegate.patch(s, value)
    }

    fun patch(s: String, `object`: JSONObject?) {
        delegate.patch(s, `object`)
    }
}
