/*
 * Hydra config patch. When the session options carry a fireshield config, it asks
 * FireshieldConfigProvider to build the categorization content under root and writes that content
 * at one fixed path through JsonPatchHelper.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONException;

import java.io.File;

/**
 * Writes the session's fireshield categories and rules into the transport's categorization
 * section; without a fireshield config the section stays as the template has it.
 */
public class CategorizationPatch implements HydraConfigPatch {

    /**
     * Fixed target of the patch; apply writes nowhere else.
     */
    private static final String CATEGORIZATION = "modules\\viper\\categorization";

    @NonNull
    private final Context context;
    @NonNull
    private final File root;
    @NonNull
    private final FireshieldConfigProvider fireshieldConfigProvider;
    @NonNull
    private final ResourceReader resourceReader;

    public CategorizationPatch(@NonNull Context context, @NonNull File root,
                               @NonNull FireshieldConfigProvider fireshieldConfigProvider,
                               @NonNull ResourceReader resourceReader) {
        this.context = context;
        this.root = root;
        this.fireshieldConfigProvider = fireshieldConfigProvider;
        this.resourceReader = resourceReader;
    }

    @Override
    public void apply(@NonNull JsonPatchHelper helper, @NonNull HydraConfigOptions options,
                      @NonNull PartnerApiCredentials credentials) throws JSONException {
        // Without fireshield options the provider is not called at all.
        if (options.fireshieldConfig == null) {
            return;
        }
        // A JSONException from the helper propagates to the caller of apply.
        helper.patch(CATEGORIZATION, fireshieldConfigProvider.provide(options.fireshieldConfig, root));
    }
}
