/*
 * Applies patches, given as a JSON array string, to the config through the helper, and ignores
 * options and credentials. A null or empty string skips patching. Any parse or patch failure is
 * logged and swallowed, so callers never see the declared exceptions.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class LocalConfigPatcher implements HydraConfigPatch {

    @NonNull
    private final Logger logger;

    @Nullable
    private final String localConfigPatches;

    public LocalConfigPatcher(@NonNull Logger logger,
                              @Nullable String localConfigPatches) {
        this.logger = logger;
        this.localConfigPatches = localConfigPatches;
    }

    @Override
    public void apply(@NonNull JsonPatchHelper helper, @NonNull HydraConfigOptions options, @NonNull PartnerApiCredentials credentials) throws JSONException, IOException {
        try {
            if (!TextUtils.isEmpty(localConfigPatches)) {
                // The string must parse as a JSON array; a single object throws here and is only
                // logged.
                JSONArray jsonArray = new JSONArray(localConfigPatches);
                helper.patch(jsonArray);
            }
        } catch (Throwable t) {
            logger.error(t);
        }
    }
}
