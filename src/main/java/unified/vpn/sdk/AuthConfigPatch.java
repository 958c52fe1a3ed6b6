/*
 * Writes partner credentials into the Hydra config through the patch helper: the username goes to
 * the auth_string entry and the password to the hash entry, both under modules and tranceport.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.json.JSONException;

public class AuthConfigPatch implements HydraConfigPatch {

    @Override
    public void apply(
            @NonNull JsonPatchHelper patchHelper,
            @NonNull HydraConfigOptions configOptions,
            @NonNull PartnerApiCredentials credentials)
            throws JSONException, IOException {

        patchHelper.patch("modules\\tranceport\\auth_string", credentials.getUsername());
        patchHelper.patch("modules\\tranceport\\hash", credentials.getPassword());
    }

}
