/*
 * Converts an exception into an EventError made of a tracker name, a numeric code and the stack
 * trace text, and decides which disconnect errors warrant a network test.
 */
package unified.vpn.sdk;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportingExceptionHandlerImpl implements ReportingExceptionHandler {

    @NonNull
    private String wrapExceptionDetails(@NonNull Throwable error) {
        return Log.getStackTraceString(error);
    }

    @NonNull
    @Override
    public EventError handle(@Nullable Exception e) {
        int errorCode;
        String errorMessage = "";
        Throwable vpnError = e;

        // A null exception yields the name "ok", code 0 and an empty details string.
        if (vpnError == null) {
            return new EventError("ok", 0, errorMessage);
        }

        // Only one level of cause is unwrapped, and only for TrackableException.
        if (vpnError instanceof TrackableException && vpnError.getCause() != null) {
            vpnError = vpnError.getCause();
        }

        // This code survives only for a VpnTransportException whose code isTransportError accepts.
        // Every other branch overwrites it: a NetworkChangeVpnException or CaptivePortalException
        // gives 4, ConnectionCancelledException gives 6, and anything else gives 1.
        errorCode = VpnException.trackerErrorCode(vpnError);
        errorMessage = wrapExceptionDetails(vpnError);
        String vpnErrorMessage = VpnException.formatTrackerName(vpnError);

        if (vpnError instanceof VpnTransportException) {
            VpnTransportException transportException = (VpnTransportException) vpnError;
            errorCode = VpnTransportException.isTransportError(transportException.getCode()) ? errorCode : 1;
        } else if (vpnError instanceof NetworkChangeVpnException) {
            errorCode = 4;
        } else if (vpnError instanceof ConnectionCancelledException) {
            errorCode = 6;
        } else if (vpnError instanceof CaptivePortalException) {
            errorCode = 4;
        } else {
            errorCode = 1;
        }

        // Any name shorter than five characters, including an empty one, is replaced with a fixed
        // placeholder.
        if (TextUtils.isEmpty(vpnErrorMessage) || vpnErrorMessage.length() < 5) {
            vpnErrorMessage = "UnknownError: check details";
        }

        return new EventError(vpnErrorMessage, errorCode, errorMessage);
    }

    @Override
    public boolean needNetworkTestOnDisconnect(@Nullable Exception error) {
        // A null error is not a VpnException, so it returns false, as do the two permission
        // exceptions.
        return error instanceof VpnException &&
                !(error instanceof VpnPermissionDeniedException) &&
                !(error instanceof VpnPermissionRevokedException);
    }
}
