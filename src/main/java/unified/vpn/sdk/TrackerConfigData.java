/*
 * Gson-mapped tracker entry holding a "key" string, a "collectors" list of class specs for
 * BaseInfoCollector types and a "transport" class spec for a TrackerTransportFactory. The types
 * are only described here, not instantiated.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackerConfigData {

    @SerializedName("key")
    @NonNull
    private final String key;

    /**
     * Each ClassSpec names a collector class. The list may be empty, and the getter returns it
     * without copying.
     */
    @SerializedName("collectors")
    @NonNull
    private final List<ClassSpec<? extends BaseInfoCollector>> infoCollectorClz;

    @SerializedName("transport")
    @NonNull
    private final ClassSpec<? extends TrackerTransportFactory> transportFactoryClz;

    public TrackerConfigData(@NonNull String key,
                             @NonNull List<ClassSpec<? extends BaseInfoCollector>> infoCollectorClz,
                             @NonNull ClassSpec<? extends TrackerTransportFactory> transportFactoryClz) {
        this.key = key;
        this.infoCollectorClz = infoCollectorClz;
        this.transportFactoryClz = transportFactoryClz;
    }

    @NonNull
    public List<ClassSpec<? extends BaseInfoCollector>> getInfoCollectorClz() {
        return infoCollectorClz;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public ClassSpec<? extends TrackerTransportFactory> getTransportFactoryClz() {
        return transportFactoryClz;
    }
}
