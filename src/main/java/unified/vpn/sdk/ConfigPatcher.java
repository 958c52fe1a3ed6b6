package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * A last edit of the transport config by the app (named in the session extra
 * "hydrasdk:extra:patcher"), and the certificate the transport uses with it.
 */
public interface ConfigPatcher {

    void patch(@NonNull JsonPatchHelper patchHelper, @NonNull PartnerApiCredentials credentialsResponse,
               @NonNull SessionConfig sessionConfig);

    @NonNull
    String patchCert(@NonNull PartnerApiCredentials credentials, @NonNull SessionConfig sessionConfig);
}
