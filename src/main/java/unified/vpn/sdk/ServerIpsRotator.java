package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Orders the servers of the credentials, the one to try first at the head.
 */
public interface ServerIpsRotator {

    @NonNull
    List<CredentialsServer> rotate(@NonNull PartnerApiCredentials credentials);
}
