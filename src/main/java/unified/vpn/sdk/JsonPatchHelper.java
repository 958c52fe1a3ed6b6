/*
 * Keeps one parsed JSONObject that every method reads or edits in place, until replace swaps it or
 * getPatched serializes it. All path lookups split the path through segments. The patch list
 * resolves each entry's node with getPath, then apply changes that node by key.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one JSON config in place. A path names nested object keys, separated by "\" or "/"
 * (for example "modules\tranceport\auth_string"). patch(JSONArray) applies a list of patch
 * operations {"path", "key", "action": set|object-merge|array-add|remove, "value"}, optionally only
 * on the elements of an array at path whose "where-field" equals "where-value".
 */
public class JsonPatchHelper {

    /**
     * Not final because replace swaps in a fresh object.
     */
    @NonNull
    private JSONObject config;

    public JsonPatchHelper(@NonNull String config) throws JSONException {
        this.config = new JSONObject(config);
    }

    @NonNull
    private static String[] segments(@NonNull String path) {
        List<String> result = new ArrayList<>();
        // The pattern is a character class of backslash and slash. Empty pieces are dropped, so
        // "/a//b/" gives ["a", "b"] and an empty path gives no segments.
        for (String segment : path.split("[\\\\/]")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * Sets value at path, making the missing objects on the way.
     */
    public void patch(@NonNull String path, @Nullable Object value) throws JSONException {
        String[] segments = segments(path);
        JSONObject node = config;
        // Walks all but the last segment. A key that is missing or holds a non-object gets a fresh
        // object, replacing whatever was there. For "a/b/c" on {}, the result is
        // {"a":{"b":{"c":value}}}. The path needs at least one segment, because the last one is
        // the key that is set.
        for (int i = 0; i < segments.length - 1; i++) {
            JSONObject next = node.optJSONObject(segments[i]);
            if (next == null) {
                next = new JSONObject();
                node.put(segments[i], next);
            }
            node = next;
        }
        // JSONObject.put with null removes the key, so null is stored as JSONObject.NULL to keep
        // the key present.
        node.put(segments[segments.length - 1], value == null ? JSONObject.NULL : value);
    }

    /**
     * The node at path, or null when a key on the way is missing or not an object.
     */
    @Nullable
    public Object getPath(@NonNull String path) {
        // With no segments, this returns the whole config.
        Object node = config;
        for (String segment : segments(path)) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(segment);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    @Nullable
    public JSONArray findArray(@NonNull String path) {
        Object node = getPath(path);
        return node instanceof JSONArray ? (JSONArray) node : null;
    }

    public void patch(@NonNull JSONArray patches) throws JSONException {
        for (int i = 0; i < patches.length(); i++) {
            JSONObject patch = patches.getJSONObject(i);
            // A missing "path" becomes "", which resolves to the root object. A path that leads
            // nowhere or to a plain value skips the entry.
            Object node = getPath(patch.optString("path", ""));
            if (node instanceof JSONArray) {
                JSONArray array = (JSONArray) node;
                String whereField = patch.optString("where-field", "");
                Object whereValue = patch.opt("where-value");
                for (int j = 0; j < array.length(); j++) {
                    JSONObject element = array.optJSONObject(j);
                    // Elements that are not objects are skipped. Both sides are compared as
                    // strings, so a number 5 matches "5". An element without the field matches a
                    // missing where-value, because both turn into "null".
                    if (element != null && (whereField.isEmpty()
                            || String.valueOf(element.opt(whereField)).equals(String.valueOf(whereValue)))) {
                        apply(element, patch);
                    }
                }
            } else if (node instanceof JSONObject) {
                apply((JSONObject) node, patch);
            }
        }
    }

    private static void apply(@NonNull JSONObject node, @NonNull JSONObject patch) throws JSONException {
        // getString throws when "key" is absent, stopping the rest of the list, while entries
        // already applied stay applied.
        String key = patch.getString("key");
        Object value = patch.opt("value");
        // A missing action and an unknown action both fall to the default set.
        switch (patch.optString("action", "set")) {
            case "object-merge": {
                // A key holding a non-object is replaced by an empty object before the merge.
                JSONObject target = node.optJSONObject(key);
                if (target == null) {
                    target = new JSONObject();
                    node.put(key, target);
                }
                if (value instanceof JSONObject) {
                    JSONObject source = (JSONObject) value;
                    JSONArray names = source.names();
                    // The merge is shallow: top-level keys of value overwrite those in the target,
                    // and nested objects are not merged. A value that is not an object merges
                    // nothing.
                    for (int i = 0; names != null && i < names.length(); i++) {
                        target.put(names.getString(i), source.get(names.getString(i)));
                    }
                }
                break;
            }
            case "array-add": {
                JSONArray target = node.optJSONArray(key);
                if (target == null) {
                    target = new JSONArray();
                    node.put(key, target);
                }
                // Appends even when the same value is already in the array.
                target.put(value);
                break;
            }
            case "remove":
                node.remove(key);
                break;
            default:
                node.put(key, value == null ? JSONObject.NULL : value);
        }
    }

    /**
     * Replaces the whole config.
     */
    public void replace(@NonNull String config) throws JSONException {
        this.config = new JSONObject(config);
    }

    @NonNull
    public String getPatched() {
        return config.toString();
    }
}
