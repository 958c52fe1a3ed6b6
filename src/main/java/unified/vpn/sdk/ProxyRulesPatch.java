/*
 * Writes generic proxy rules into the Hydra config at the proxy-rules entry under modules, viper
 * and generic-proxy, generating the rules from the context, the config type and the proxy rules
 * carried in the options.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.json.JSONException;

public class ProxyRulesPatch implements HydraConfigPatch {

    @NonNull
    private final Context context;

    public ProxyRulesPatch(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void apply(
            @NonNull JsonPatchHelper jsonPatchHelper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials partnerApiCredentials)
            throws JSONException, IOException {
        // A JSONException or IOException from generating or patching propagates to the caller.
        jsonPatchHelper.patch(
                "modules\\viper\\generic-proxy\\proxy-rules",
                HydraProxyRules.generateGenericProxyRules(context, options.type, options.proxyRules)
        );
    }
}
