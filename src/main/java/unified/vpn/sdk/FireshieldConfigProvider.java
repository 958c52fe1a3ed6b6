/*
 * Builds a JSON object with a categories array and a rules array from a FireshieldConfig that may
 * be null. A null config yields both arrays empty rather than leaving them out.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Turns a session's FireshieldConfig into the transport's categorization section: categories as
 * {"category", "type"[, "dst-ip"]} and rules as {"category", "file"}, a rule's file taken relative
 * to root unless it is absolute.
 */
public class FireshieldConfigProvider {

    @NonNull
    public JSONObject provide(@Nullable FireshieldConfig config, @NonNull File root) throws JSONException {
        JSONArray categories = new JSONArray();
        JSONArray rules = new JSONArray();
        if (config != null) {
            for (FireshieldCategory category : config.getCategories()) {
                JSONObject item = new JSONObject();
                item.put("category", category.getCategory());
                item.put("type", category.getType());
                if ("block_dns".equals(category.getType())) {
                    item.put("dst-ip", "127.0.0.1");
                }
                categories.put(item);
            }
            for (FireshieldCategoryRule rule : config.getCategoryRules()) {
                File file = new File(rule.getFile());
                JSONObject item = new JSONObject();
                item.put("category", rule.getCategory());
                // Relative paths resolve under root and absolute ones are kept. For example, root
                // /data/x with file ads.txt gives /data/x/ads.txt, while /sdcard/ads.txt stays as
                // it is.
                item.put("file", (file.isAbsolute() ? file : new File(root, rule.getFile())).getAbsolutePath());
                rules.put(item);
            }
        }
        JSONObject result = new JSONObject();
        result.put("categories", categories);
        result.put("rules", rules);
        return result;
    }
}
