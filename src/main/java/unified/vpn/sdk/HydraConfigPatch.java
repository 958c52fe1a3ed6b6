package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.json.JSONException;

/**
 * Represents some object that can change Hydra config json files by their logic.
 */
public interface HydraConfigPatch {

    /**
     * Replace some json paths with real data.
     *
     * @param jsonTemplateHelper the jsonPatcher that is previously created for particular dataSource(json template).
     * @param options            the general options for config that is used for every HydraConfigPatch to replace
     *                           some json paths with real data.
     * @param credentials        Credentials instance.
     * @throws JSONException when something gone wrong during work with json object.
     * @throws IOException   when something gone wrong during reading the resource data
     */
    void apply(
            @NonNull JsonPatchHelper jsonTemplateHelper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials credentials) throws JSONException, IOException;
}
