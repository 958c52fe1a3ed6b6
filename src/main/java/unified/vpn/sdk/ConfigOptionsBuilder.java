/*
 * Collects Hydra config options through chainable setters and adders, then createConfigOptions
 * hands them all to a new HydraConfigOptions. SNIs and routes are grouped per category and
 * accumulate across calls. The DNS and proxy rule setters replace their lists wholesale. A session
 * config must be set before building.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use this builder to construct {@link HydraConfigOptions}. Some of the parameters are optional, some are required
 */
public class ConfigOptionsBuilder {

    /**
     * Maps each category to its SNI list; addSNI and addSNIs append, so repeated values are kept,
     * e.g. addSNI("a","x") twice gives a:[x,x].
     */
    @NonNull
    private final Map<String, List<String>> snis = new HashMap<>();

    /**
     * Maps each category to its route list and is filled the same way as snis: addRoute("a","x")
     * then addRoutes("a",[y,z]) gives a:[x,y,z].
     */
    @NonNull
    private final Map<String, List<String>> routes = new HashMap<>();

    @Nullable
    private FireshieldConfig fireshieldConfig;

    @Nullable
    private String patchData;

    @NonNull
    public final List<TrafficRule> dnsRules = new ArrayList<>();

    @NonNull
    public final List<TrafficRule> proxyRules = new ArrayList<>();

    /**
     * Stays an empty string when setType is never called.
     */
    @NonNull
    private String type = "";

    @Nullable
    public SessionConfig sessionConfig;

    @NonNull
    public ConfigOptionsBuilder addRoute(@NonNull String category,
                                         @NonNull String route) {
        List<String> categoryRoutes = routes.get(category);
        if (categoryRoutes == null) {
            categoryRoutes = new ArrayList<>();
        }
        categoryRoutes.add(route);
        // The put is needed when a new list was just created; for an existing list it stores the
        // same list again.
        routes.put(category, categoryRoutes);
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder addRoutes(@NonNull String category,
                                          @NonNull Collection<String> lst) {
        List<String> categoryRoutes = routes.get(category);
        if (categoryRoutes == null) {
            categoryRoutes = new ArrayList<>();
        }
        categoryRoutes.addAll(lst);
        routes.put(category, categoryRoutes);
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder addSNI(@NonNull String category,
                                       @NonNull String sni) {
        List<String> categorySNI = snis.get(category);
        if (categorySNI == null) {
            categorySNI = new ArrayList<>();
        }
        categorySNI.add(sni);
        snis.put(category, categorySNI);
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder addSNIs(@NonNull String category,
                                        @NonNull Collection<String> lst) {
        List<String> categorySNI = snis.get(category);
        if (categorySNI == null) {
            categorySNI = new ArrayList<>();
        }
        categorySNI.addAll(lst);
        snis.put(category, categorySNI);
        return this;
    }

    @NonNull
    public HydraConfigOptions createConfigOptions() {
        // Passes the builder's own maps and lists, not copies made here, and routes sessionConfig
        // through ObjectHelper.requireNonNull, so call setSessionConfig before building.
        return new HydraConfigOptions(type, snis, routes, fireshieldConfig,
                patchData, dnsRules, proxyRules,
                ObjectHelper.requireNonNull(sessionConfig));
    }

    @NonNull
    public ConfigOptionsBuilder setDnsRules(@Nullable List<TrafficRule> dnsRules) {
        // Clearing first makes this a replace, not an append; a null argument leaves the rules
        // empty.
        this.dnsRules.clear();
        if (dnsRules != null) {
            this.dnsRules.addAll(dnsRules);
        }
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder setFireshieldConfig(@Nullable FireshieldConfig fireshieldConfig) {
        // A null value is kept and passed on to HydraConfigOptions as is.
        this.fireshieldConfig = fireshieldConfig;
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder setPatchData(@Nullable String patchData) {
        this.patchData = patchData;
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder setProxyRules(@Nullable List<TrafficRule> proxyRules) {
        // Uses the same replace rule as setDnsRules: a null argument empties the list.
        this.proxyRules.clear();
        if (proxyRules != null) {
            this.proxyRules.addAll(proxyRules);
        }
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder setSessionConfig(@NonNull SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder setType(@NonNull String type) {
        this.type = type;
        return this;
    }

    @NonNull
    public ConfigOptionsBuilder addSNIs(@NonNull String category, @NonNull String[] lst) {
        List<String> categorySNI = snis.get(category);
        if (categorySNI == null) {
            categorySNI = new ArrayList<>();
        }
        // addAll copies the array's elements, so later edits to the array don't reach this
        // builder.
        categorySNI.addAll(Arrays.asList(lst));
        snis.put(category, categorySNI);
        return this;
    }
}
