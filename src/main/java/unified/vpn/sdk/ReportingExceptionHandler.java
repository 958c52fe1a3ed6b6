package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns connection errors into EventError reports and decides which disconnect errors warrant a
 * network check.
 */
public interface ReportingExceptionHandler {

    /**
     * Wraps occurred exception in an EventError instance, which can be reported to servers
     *
     * @param error - occurred exception
     * @return - EventError - which can be reported to servers
     */
    @NonNull
    EventError handle(@Nullable Exception error);

    /**
     * Tells if network check should be performed on this error
     *
     * Some errors can occur because of network and should be processed further
     * Also errors that occurred because of internal issues should NOT be processed
     *
     * @param error - occurred exception
     * @return - true or false
     */
    boolean needNetworkTestOnDisconnect(@Nullable Exception error);
}
