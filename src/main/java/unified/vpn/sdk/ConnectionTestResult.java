package unified.vpn.sdk;

import androidx.annotation.Nullable;

/**
 * The report of connection test result.
 */
public class ConnectionTestResult {

    @Nullable
    private final String error;


    /**
     * A null error is accepted and getError returns it unchanged.
     */
    public ConnectionTestResult(@Nullable String error) {
        this.error = error;
    }

    /**
     * Returns the short error.
     * @return - message
     */
    @Nullable
    public String getError() {
        return error;
    }
}
