/*
 * Supplies the Hydra config patch set for the blst transport, reusing the HydraConfigProvider
 * construction unchanged.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BlstConfigProvider extends HydraConfigProvider {

    public BlstConfigProvider(
            @NonNull Context context,
            @NonNull ResourceReader resourceReader,
            @NonNull FireshieldConfigProvider fsConfigProvider,
            @NonNull ServerIpsRotator ipsRotator,
            @NonNull List<HydraTemplateSource> sources) {
        super(context, resourceReader, fsConfigProvider, ipsRotator, sources);
    }

    @NonNull
    @Override
    public List<HydraConfigPatch> getHydraConfigPatches() {
        // A new list is built on each call, with the patches in this fixed order; DnsRulesPatch
        // also receives root, a field inherited from HydraConfigProvider.
        List<HydraConfigPatch> patches = new ArrayList<>();
        patches.add(new AuthConfigPatch());
        patches.add(new ProxyRulesPatch(context));
        patches.add(new DnsRulesPatch(context, root));
        patches.add(new SslConfigPatch());
        patches.add(new RoutesPatch());
        patches.add(new SniPatch());
        return patches;
    }
}
