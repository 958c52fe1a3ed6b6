/*
 * Persists per-namespace lists of CnlConfig as JSON strings in a KeyValueStorage, one entry per
 * namespace, under a key made of a fixed prefix plus the namespace. store serializes the list with
 * Gson, load parses it back and falls back to an empty list, and clear deletes the entry.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides API for storing local cnl configs in key-value storage.
 */
public class CnlLocalRepository implements CnlRepository {

    @NonNull
    public static final String KEY_LOCAL_CNL_CONFIG = "data:cnl:config:local";

    @NonNull
    private final Gson gson;

    @NonNull
    private final KeyValueStorage storeHelper;

    public CnlLocalRepository(@NonNull Gson gson,
                              @NonNull KeyValueStorage storeHelper) {
        this.gson = gson;
        this.storeHelper = storeHelper;
    }

    @Override
    public void clear(@NonNull String ns) {
        storeHelper
                .edit()
                .remove(KEY_LOCAL_CNL_CONFIG + ns)
                .apply();
    }

    @NonNull
    @Override
    public List<CnlConfig> load(@NonNull String ns) {
        String storedString = storeHelper.getString(KEY_LOCAL_CNL_CONFIG + ns, "");
        List<CnlConfig> cnlConfigList = gson.fromJson(storedString, new TypeToken<List<CnlConfig>>() {
        }.getType());
        // A missing entry reads as "", which Gson parses to null, so load returns an empty list
        // rather than null.
        if (cnlConfigList == null) {
            cnlConfigList = new ArrayList<>();
        }
        return cnlConfigList;
    }

    @Override
    public void store(@NonNull String ns, @NonNull List<CnlConfig> cnlConfigs) {
        String toStore = gson.toJson(cnlConfigs);
        storeHelper
                .edit()
                .putString(KEY_LOCAL_CNL_CONFIG + ns, toStore)
                .apply();
    }
}
