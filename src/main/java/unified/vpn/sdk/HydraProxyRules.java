/*
 * Builds JSON arrays of proxy rules from a list of TrafficRule objects, in two forms: one where
 * all domain rules of a mode become a single entry pointing at a combined DNS file, and one where
 * every domain becomes its own entry with an FQDN field. Both forms first group domain rules by
 * mode with getCombinedDomains, then add one entry per non-domain rule, and finally add a default
 * entry with the given type. Options from rules of the same mode are merged into one map, so a
 * later rule's option replaces an earlier one with the same key.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HydraProxyRules {
    @NonNull
    public static final String TYPE = "type";
    @NonNull
    public static final String FILE = "file";

    @NonNull
    public static JSONArray generateDnsProxyRules(@NonNull Context context, @NonNull File lastKnownGoodDns,
                                                  @NonNull String defaultType, @NonNull List<TrafficRule> rules
    ) throws JSONException, IOException {
        final JSONArray proxyRules = new JSONArray();
        // Mode keys come from a HashMap, so grouped entries do not follow the input order of the
        // rules.
        final Map<String, List<TrafficRule>> combinedDomains = getCombinedDomains(rules);
        for (String key : combinedDomains.keySet()) {
            final List<TrafficRule> myRules = combinedDomains.get(key);
            if (myRules == null) {
                continue;
            }
            final List<File> dnsFiles = new LinkedList<>();
            final Map<String, Object> allRulesOpts = new HashMap<>();
            for (TrafficRule rule : myRules) {
                // A rule whose getFile returns null adds no file but still adds its options.
                File currentBlockList = rule.getFile(context, lastKnownGoodDns);
                if (currentBlockList != null) {
                    dnsFiles.add(currentBlockList);
                }
                final Map<String, Object> opts = rule.getOpts();
                allRulesOpts.putAll(opts);
            }
            // All files of one mode are merged into one, so two rules in the same mode with files
            // a and b yield a single entry for the combined file.
            File combinedBlockList = FileCombiner.combine("dns", dnsFiles);
            final JSONObject proxyRule = new JSONObject();
            proxyRule.put(TYPE, key);
            proxyRule.put(FILE, combinedBlockList);
            // Options are written after type and file, so an option named "type" or "file"
            // overwrites those values.
            for (String opt : allRulesOpts.keySet()) {
                proxyRule.put(opt, allRulesOpts.get(opt));
            }
            proxyRules.put(proxyRule);
        }
        // Each non-domain rule keeps its own entry, in input order, after all grouped domain
        // entries.
        for (TrafficRule rule : rules) {
            if (!rule.isDomains()) {
                final JSONObject proxyRule = new JSONObject();
                proxyRule.put(TYPE, rule.getMode());
                final Map<String, Object> opts = rule.getOpts();
                for (String opt : opts.keySet()) {
                    proxyRule.put(opt, opts.get(opt));
                }
                proxyRules.put(proxyRule);
            }
        }
        // The default entry is always last and is marked with "default": 1.
        final JSONObject proxyRule = new JSONObject();
        proxyRule.put("default", 1);
        proxyRule.put(TYPE, defaultType);
        proxyRules.put(proxyRule);
        return proxyRules;
    }

    @NonNull
    public static JSONArray generateGenericProxyRules(@NonNull Context context, @NonNull String defaultType,
                                                      @NonNull List<TrafficRule> rules
    ) throws JSONException {
        final JSONArray proxyRules = new JSONArray();
        final Map<String, List<TrafficRule>> combinedDomains = getCombinedDomains(rules);
        for (String key : combinedDomains.keySet()) {
            final List<TrafficRule> myRules = combinedDomains.get(key);
            if (myRules == null) {
                continue;
            }
            final List<String> allDomains = new ArrayList<>();
            final Map<String, Object> allRulesOpts = new HashMap<>();
            for (TrafficRule rule : myRules) {
                List<String> ruleDomains = rule.getDomains(context);
                // Null domain lists are skipped, and a mode whose rules give no domains produces
                // no entries at all.
                if (ruleDomains != null) {
                    allDomains.addAll(ruleDomains);
                }
                final Map<String, Object> opts = rule.getOpts();
                allRulesOpts.putAll(opts);
            }
            // Produces one entry per collected domain, each carrying the merged options of the
            // whole mode.
            putGenericDomains(proxyRules, key, allDomains, allRulesOpts);
        }
        for (TrafficRule rule : rules) {
            if (!rule.isDomains()) {
                final JSONObject proxyRule = new JSONObject();
                proxyRule.put(TYPE, rule.getMode());
                final Map<String, Object> opts = rule.getOpts();
                for (String opt : opts.keySet()) {
                    proxyRule.put(opt, opts.get(opt));
                }
                proxyRules.put(proxyRule);
            }
        }
        final JSONObject proxyRule = new JSONObject();
        proxyRule.put("default", 1);
        proxyRule.put(TYPE, defaultType);
        proxyRules.put(proxyRule);
        return proxyRules;
    }

    @NonNull
    private static Map<String, List<TrafficRule>> getCombinedDomains(@NonNull List<TrafficRule> rules) {
        final Map<String, List<TrafficRule>> myRules = new HashMap<>();
        for (TrafficRule rule : rules) {
            List<TrafficRule> trafficRules = myRules.get(rule.getMode());
            if (trafficRules == null) {
                trafficRules = new LinkedList<>();
                if (rule.isDomains()) {
                    myRules.put(rule.getMode(), trafficRules);
                }
            }
            if (rule.isDomains()) {
                trafficRules.add(rule);
            }
        }
        return myRules;
    }

    /**
     * Options are written after type and FQDN, so an option with either name overrides it.
     */
    private static void putGenericDomains(@NonNull JSONArray flags, @NonNull String type,
                                          @NonNull List<String> domains, @NonNull Map<String, Object> allRulesOpts) throws JSONException {
        for (String domain : domains) {
            final JSONObject directDomain = new JSONObject();
            directDomain.put(TYPE, type);
            directDomain.put("FQDN", domain);
            for (String opt : allRulesOpts.keySet()) {
                directDomain.put(opt, allRulesOpts.get(opt));
            }
            flags.put(directDomain);
        }
    }
}
