/*
 * Builds patched Hydra config JSON for a session. provide rotates the servers in the credentials
 * through ServerIpsRotator. generateConfig then folds those servers and the session settings into
 * one HydraConfigOptions and runs it over every template source. Each usable template is wrapped
 * in a JsonPatchHelper, patched first by the built-in patch chain and then by the caller's extra
 * patches, and collected. The result holds one helper per accepted template, in templateSources
 * order; any exception from reading or patching aborts the whole call.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides Hydra patched config file according to provided credentials.
 */
public class HydraConfigProvider {

    @NonNull
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public static final String TYPE_PROXY_PEER = "proxy_peer";

    /**
     * Public and not final, so the templates can be replaced after construction; the list is read
     * afresh on each provide call.
     */
    @NonNull
    public List<HydraTemplateSource> templateSources;

    @NonNull
    public final Context context;
    @NonNull
    public final File root;
    @NonNull
    private final ResourceReader resourceReader;
    @NonNull
    private final FireshieldConfigProvider fireshieldConfigProvider;
    @NonNull
    private final ServerIpsRotator serverIpsRotator;

    public HydraConfigProvider(@NonNull Context context,
                               @NonNull ResourceReader resourceReader,
                               @NonNull FireshieldConfigProvider fireshieldConfigProvider,
                               @NonNull ServerIpsRotator serverIpsRotator,
                               @NonNull List<HydraTemplateSource> templateSources) {
        // The cache directory, handed to DnsRulesPatch and CategorizationPatch as their file root.
        this.root = context.getCacheDir();
        this.context = context;
        this.resourceReader = resourceReader;
        this.fireshieldConfigProvider = fireshieldConfigProvider;
        this.serverIpsRotator = serverIpsRotator;
        this.templateSources = templateSources;
    }

    @NonNull
    private List<JsonPatchHelper> generateConfig(
            @NonNull String type,
            @NonNull PartnerApiCredentials credentials,
            @Nullable String patchData,
            @NonNull SessionConfig sessionConfig,
            @NonNull List<HydraConfigPatch> extraPatches,
            @NonNull List<CredentialsServer> servers) throws Exception {
        final List<JsonPatchHelper> result = new ArrayList<>();
        final ConfigOptionsBuilder builder = new ConfigOptionsBuilder()
                .setType(type);

        // One addRoute call per rotated server, in rotation order, all under the "default" key; an
        // empty server list adds no route.
        for (CredentialsServer server : servers) {
            builder.addRoute("default", server.getAddress());
        }
        // The FireshieldConfig comes from the session, while fireshieldConfigProvider only reaches
        // CategorizationPatch.
        builder.setFireshieldConfig(sessionConfig.getConfig());

        builder.setPatchData(patchData);
        builder.setSessionConfig(sessionConfig);
        builder.setDnsRules(sessionConfig.getDnsRules());
        builder.setProxyRules(sessionConfig.getProxyRules());

        final HydraConfigOptions options = builder.createConfigOptions();
        // Built once and reused for every template, so the same patch instances serve all
        // templates within this call.
        final List<HydraConfigPatch> hydraConfigPatches = getHydraConfigPatches();

        for (HydraTemplateSource templateSrc : templateSources) {
            String template = templateSrc.read(credentials);
            // A template is skipped when its source returns null or exactly "{}". For example, two
            // sources returning a real template and "{}" yield one helper. templateValid compares
            // the whole string, so "{ }" with a space still passes.
            if (template != null && templateValid(template)) {
                JsonPatchHelper jsonPatchHelper = new JsonPatchHelper(template);
                for (HydraConfigPatch patch : hydraConfigPatches) {
                    patch.apply(
                            jsonPatchHelper,
                            options,
                            credentials);
                }
                // Extra patches run after all built-in ones on the same helper, so they see the
                // built-in edits and can overwrite them.
                for (HydraConfigPatch pathc : extraPatches) {
                    pathc.apply(
                            jsonPatchHelper,
                            options,
                            credentials);
                }
                result.add(jsonPatchHelper);
            }
        }

        return result;
    }

    private boolean templateValid(@NonNull String template) {
        return !"{}".equals(template);
    }

    @NonNull
    public List<HydraConfigPatch> getHydraConfigPatches() {
        final List<HydraConfigPatch> patches = new ArrayList<>();
        patches.add(new AuthConfigPatch());
        patches.add(new ProxyRulesPatch(context));
        patches.add(new DnsRulesPatch(context, root));
        patches.add(new CategorizationPatch(context, root, fireshieldConfigProvider, resourceReader));
        patches.add(new SslConfigPatch());
        patches.add(new RoutesPatch());
        patches.add(new SniPatch());
        return patches;
    }

    /**
     * Generate and provide patched Hydra config files according to provided credentials.
     *
     * @param credentials   Credentials instance.
     * @param patchData     optional patch data for the config.
     * @param sessionConfig SessionConfig of the session.
     * @return the patched list of hydra config files according to provided credentials.
     * @throws Exception can happen if data in json is not valid to write file.
     */
    @NonNull
    public List<JsonPatchHelper> provide(@NonNull PartnerApiCredentials credentials,
                                         @Nullable String patchData,
                                         @NonNull SessionConfig sessionConfig,
                                         @NonNull List<HydraConfigPatch> extraPatches) throws Exception {
        // Uses TYPE_PROXY_PEER as the type.
        return provide(TYPE_PROXY_PEER,
                credentials,
                patchData,
                sessionConfig,
                extraPatches);
    }

    @NonNull
    public List<JsonPatchHelper> provide(
            @NonNull String type,
            @NonNull final PartnerApiCredentials credentials,
            @Nullable String patchData,
            @NonNull SessionConfig sessionConfig,
            @NonNull List<HydraConfigPatch> extraPatches) throws Exception {
        // Servers come from the rotator rather than straight from the credentials, and their order
        // sets the order of the default routes.
        final List<CredentialsServer> servers = serverIpsRotator.rotate(credentials);
        return generateConfig(
                type,
                credentials,
                patchData,
                sessionConfig,
                extraPatches,
                servers);
    }
}
