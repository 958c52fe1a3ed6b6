/*
 * Extracts the "files" section from a remote config callback body and maps it with Gson to a
 * RemoteConfigLoader.FilesObject. A missing callback, a missing or non-object "files" entry, or
 * any parse error each produce an empty FilesObject, so getFiles never returns null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import org.json.JSONObject;

public class RemoteConfigHelper {


    @NonNull
    private final Gson gson = new Gson();

    @Nullable
    private final CallbackData callbackData;

    public RemoteConfigHelper(@Nullable CallbackData callbackData) {
        this.callbackData = callbackData;
    }

    @NonNull
    public RemoteConfigLoader.FilesObject getFiles() {
        if (callbackData == null) {
            return new RemoteConfigLoader.FilesObject();
        }
        try {
            JSONObject parentRoot = new JSONObject(callbackData.getBody());
            // optJSONObject yields null both when the key is absent and when its value is not a
            // JSON object.
            JSONObject config = parentRoot.optJSONObject("files");
            if (config != null) {
                return gson.fromJson(config.toString(), RemoteConfigLoader.FilesObject.class);
            } else {
                return new RemoteConfigLoader.FilesObject();
            }
        } catch (Throwable ignored) {
            // Any exception, including malformed JSON in the body, is swallowed and turned into an
            // empty result.
            return new RemoteConfigLoader.FilesObject();
        }
    }

}
