/*
 * Writes the SNI lists from the config options into the Hydra config as one JSON object at the
 * sd\SNIs path. Each map key becomes a JSON key whose value is an array of its SNI strings, in
 * list order.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SniPatch implements HydraConfigPatch {
    @NonNull
    private JSONObject generateSNIs(@NonNull HydraConfigOptions options) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Keys whose list is null are skipped, so they are absent from the result rather than
        // mapped to an empty array; for example, {"a": ["x", "y"], "b": null} becomes {"a": ["x",
        // "y"]}.
        for (String key : options.snis.keySet()) {
            JSONArray jsonArray = new JSONArray();
            List<String> listSni = options.snis.get(key);
            if (listSni != null) {
                for (String sni : listSni) {
                    jsonArray.put(sni);
                }
                jsonObject.put(key, jsonArray);
            }
        }
        return jsonObject;
    }

    @Override
    public void apply(
            @NonNull JsonPatchHelper helper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials credentials) throws JSONException, IOException {
        // With an empty map nothing is patched, so any SNIs already in the config stay as they
        // were.
        if(!options.snis.isEmpty()){
            helper.patch("sd\\SNIs", generateSNIs(options));
        }
    }
}
