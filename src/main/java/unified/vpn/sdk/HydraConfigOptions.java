/*
 * Holds, in final public fields, the settings that every HydraConfigPatch reads while rewriting a
 * config template: the type, the route and SNI maps, the optional FireshieldConfig and patch data,
 * the DNS and proxy rules, and the session config. The constructor stores the caller's maps and
 * lists by reference, so later changes to those collections show through.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

public class HydraConfigOptions {
    @NonNull
    public final String type;
    @NonNull
    public final Map<String, List<String>> routes;
    @NonNull
    public final Map<String, List<String>> snis;
    @Nullable
    public final FireshieldConfig fireshieldConfig;
    @NonNull
    public final List<TrafficRule> dnsRules;
    @NonNull
    public final List<TrafficRule> proxyRules;
    @Nullable
    public final String patchData;

    @NonNull
    public final SessionConfig sessionConfig;

    /**
     * The parameter order puts snis before routes, the reverse of the field order. Both have the
     * same map type, so swapped arguments compile without complaint.
     */
    public HydraConfigOptions(
            @NonNull String type,
            @NonNull Map<String, List<String>> snis,
            @NonNull Map<String, List<String>> routes,
            @Nullable FireshieldConfig fireshieldConfig,
            @Nullable String patchData,
            @NonNull List<TrafficRule> dnsRules,
            @NonNull List<TrafficRule> proxyRules,
            @NonNull SessionConfig sessionConfig) {
        this.type = type;
        this.snis = snis;
        this.routes = routes;
        this.fireshieldConfig = fireshieldConfig;
        this.patchData = patchData;
        this.dnsRules = dnsRules;
        this.proxyRules = proxyRules;
        this.sessionConfig = sessionConfig;
    }

    /**
     * The fields are already public; these getters are kept visible for tests.
     */
    @VisibleForTesting
    @NonNull
    public Map<String, List<String>> getRoutes() {
        return routes;
    }

    @VisibleForTesting
    @NonNull
    public Map<String, List<String>> getSnis() {
        return snis;
    }

    @VisibleForTesting
    @NonNull
    public String getType() {
        return type;
    }
}
