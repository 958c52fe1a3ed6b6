/*
 * Applies the patch list found in the options' patchData string to the configuration through the
 * helper. Missing levels end the call quietly, and any failure while parsing or applying is logged
 * and swallowed rather than thrown.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HydraRemotePatchHandler implements HydraConfigPatch {

    @NonNull
    private final Logger logger;

    public HydraRemotePatchHandler(@NonNull Logger logger) {
        this.logger = logger;
    }

    @Override
    public void apply(@NonNull JsonPatchHelper helper,
                      @NonNull HydraConfigOptions options,
                      @NonNull PartnerApiCredentials credentials
    ) throws JSONException, IOException {
        String patchData = options.patchData;
        // Null or empty patch data leaves the configuration unchanged.
        if (!TextUtils.isEmpty(patchData)) {
            try {
                // expected shape: {"application":{"sd":{"patches":[...]}}}
                JSONObject application = new JSONObject(patchData).optJSONObject("application");
                if (application == null) {
                    return;
                }
                JSONObject sd = application.optJSONObject("sd");
                if (sd == null) {
                    return;
                }
                JSONArray patches = sd.optJSONArray("patches");
                if (patches == null) {
                    return;
                }
                // The whole array goes to the helper in one call; how each patch is applied is up
                // to JsonPatchHelper.
                helper.patch(patches);
            } catch (Throwable e) {
                logger.error(e);
            }
        }
    }
}
