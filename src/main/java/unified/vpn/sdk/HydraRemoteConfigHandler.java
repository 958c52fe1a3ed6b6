/*
 * Merges a remote configuration, carried as Base64-encoded JSON in the credentials' partner
 * config, into the configuration held by the JsonPatchHelper. Keys are walked recursively: a
 * missing path is added, and an existing path is replaced unless both sides are JSON objects, in
 * which case the walk descends and merges key by key. Nested paths are formed by joining keys with
 * a backslash.
 */
package unified.vpn.sdk;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HydraRemoteConfigHandler implements HydraConfigPatch {

    private void patchObject(
            @NonNull JsonPatchHelper helper,
            @NonNull JSONObject config,
            @NonNull String initPath
    ) throws JSONException {
        Iterator<String> iterator = config.keys();
        StringBuilder path = new StringBuilder(initPath);
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = config.get(key);
            // each key is relative to the same parent path
            path.setLength(initPath.length());
            path.append(key);
            Object node = helper.getPath(path.toString());
            if (node == null) {
                // put iff not found
                helper.patch(path.toString(), value);
            } else {
                if (node instanceof JSONObject) {
                    if (value instanceof JSONObject) {
                        // go deeper!
                        String tempPath = path + "\\";
                        patchObject(helper, (JSONObject) value, tempPath);
                    } else {
                        helper.patch(path.toString(), value);
                    }
                } else {
                    helper.patch(path.toString(), value);
                }
            }
        }
    }

    @Override
    public void apply(
            @NonNull JsonPatchHelper helper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials credentials
    ) throws JSONException, IOException {
        PartnerApiConfig config = credentials.getConfig();
        // Without a partner config or its data the configuration is left unchanged.
        if (config == null) {
            return;
        }
        String data = config.data;
        if (data == null) {
            return;
        }
        // The flags let the decoder accept text without line breaks or trailing padding; input
        // that is not valid Base64 makes decode throw, and that exception leaves apply.
        byte[] decoded = Base64.decode(data, Base64.NO_CLOSE | Base64.NO_WRAP | Base64.NO_PADDING);
        data = new String(decoded);
        final JSONObject remote = new JSONObject(data);
        patchObject(helper, remote, "");
    }
}
