package unified.vpn.sdk;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Writes the session's routes (server addresses per category, in rotator order) into the
 * transport's backend pools: one pool {"name": category, "ips": [...]} per category, replacing a
 * pool of the same name.
 */
public class RoutesPatch implements HydraConfigPatch {

    private static final String POOLS = "modules\\tranceport\\backend\\pools";

    @Override
    public void apply(@NonNull JsonPatchHelper helper,
                      @NonNull HydraConfigOptions options,
                      @NonNull PartnerApiCredentials credentials) throws JSONException {
        JSONArray pools = helper.findArray(POOLS);
        if (pools == null) {
            pools = new JSONArray();
            helper.patch(POOLS, pools);
        }
        for (Map.Entry<String, List<String>> route : options.getRoutes().entrySet()) {
            JSONObject pool = new JSONObject();
            pool.put("name", route.getKey());
            pool.put("ips", new JSONArray(route.getValue()));
            int index = pools.length();
            for (int i = 0; i < pools.length(); i++) {
                JSONObject existing = pools.optJSONObject(i);
                if (existing != null && route.getKey().equals(existing.optString("name"))) {
                    index = i;
                }
            }
            pools.put(index, pool);
        }
    }
}
