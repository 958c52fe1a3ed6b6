package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Prepares what one transport needs to start a session: backend credentials for the session's
 * location and the transport config made from them.
 */
public interface CredentialsSource {

    /**
     * @param start the start parameters (SwitcherParametersReader.write) of the session
     */
    @NonNull
    CredentialsResponse load(@NonNull String virtualLocation, @NonNull ConnectionAttemptId attemptId,
                             @NonNull Bundle start, @NonNull TransportConfig transportConfig) throws Exception;
}
