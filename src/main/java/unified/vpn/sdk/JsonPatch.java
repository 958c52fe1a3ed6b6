/*
 * Builds a JSON array of patch operations through chained calls. Each call appends one object with
 * path, key, action and, except for remove, a value. build serializes the whole array to a string.
 * find adds where-field and where-value filters to the most recently appended operation, so it
 * must follow the call it qualifies.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPatch {

    @NonNull
    public final JSONArray jsonArray = new JSONArray();

    public static JsonPatch create() {
        return new JsonPatch();
    }

    @NonNull
    public JsonPatch arrayAdd(@NonNull String path,
                              @NonNull String key,
                              @NonNull Object value) throws JSONException {
        JSONObject patch = new JSONObject();
        patch.put("path", path);
        patch.put("key", key);
        // Example: arrayAdd("a", "list", 5) appends an object with path "a", key "list", action
        // "array-add" and value 5.
        patch.put("action", "array-add");
        patch.put("value", value);
        jsonArray.put(patch);
        return this;
    }

    @NonNull
    public String build() {
        return jsonArray.toString();
    }

    @NonNull
    public JsonPatch find(@NonNull String key, @NonNull Object value) throws JSONException {
        // With no entries the index is -1, and org.json throws JSONException.
        JSONObject last = jsonArray.getJSONObject(jsonArray.length() - 1);
        // The filter overwrites any where-field or where-value an earlier find set on the same
        // entry.
        last.put("where-field", key);
        last.put("where-value", value);
        return this;
    }

    @NonNull
    public JsonPatch merge(@NonNull String path,
                           @NonNull String key,
                           @NonNull JSONObject value) throws JSONException {
        JSONObject patch = new JSONObject();
        patch.put("path", path);
        patch.put("key", key);
        patch.put("action", "object-merge");
        // The value is stored as a nested JSON object, not as its string form.
        patch.put("value", value);
        jsonArray.put(patch);
        return this;
    }

    @NonNull
    public JsonPatch remove(@NonNull String path,
                            @NonNull String key) throws JSONException {
        JSONObject patch = new JSONObject();
        // A remove entry carries only action, path and key, with no value.
        patch.put("action", "remove");
        patch.put("path", path);
        patch.put("key", key);
        jsonArray.put(patch);
        return this;
    }

    @NonNull
    public JsonPatch set(@NonNull String path,
                         @NonNull String key,
                         @NonNull Object value) throws JSONException {
        JSONObject patch = new JSONObject();
        patch.put("path", path);
        patch.put("key", key);
        patch.put("action", "set");
        patch.put("value", value);
        jsonArray.put(patch);
        return this;
    }
}
