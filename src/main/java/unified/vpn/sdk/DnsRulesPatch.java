/*
 * A Hydra config patch that replaces the dns-proxy proxy-rules node with rules that
 * HydraProxyRules builds from the config's type and DNS rules. context and dnsRoot are passed
 * through so rule files can be written under dnsRoot.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public class DnsRulesPatch implements HydraConfigPatch {

    @NonNull
    private final Context context;

    @NonNull
    private final File dnsRoot;

    public DnsRulesPatch(
            @NonNull Context context,
            @NonNull File dnsRoot) {
        this.context = context;
        this.dnsRoot = dnsRoot;
    }

    @Override
    public void apply(@NonNull JsonPatchHelper patchHelper, @NonNull HydraConfigOptions config,
                      @NonNull PartnerApiCredentials partnerApiCredentials)
            throws JSONException, IOException {

        // The Java literal "\\" is a single backslash, so the path segments are separated by
        // backslashes.
        patchHelper.patch("modules\\viper\\dns-proxy\\proxy-rules",
                HydraProxyRules.generateDnsProxyRules(
                        context,
                        dnsRoot,
                        config.type,
                        config.dnsRules)
        );
    }

}
