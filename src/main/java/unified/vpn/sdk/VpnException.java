package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of every error the SDK hands to callbacks. It is Serializable, so it travels in a Bundle
 * between the processes.
 */
public class VpnException extends Exception {

    /**
     * Bundle key of the tracking parameters a provider attaches to an exception.
     */
    @NonNull
    private static final String KEY_TRACKING_PARAMS = "tracking_params";

    /**
     * Kept only within the process: a Bundle is not Serializable.
     */
    @Nullable
    private transient Bundle trackingParams;

    public VpnException(@NonNull String message) {
        super(message);
    }

    public VpnException(@NonNull Throwable cause) {
        super(cause);
    }

    public VpnException(@NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    /**
     * A VpnException is returned as it is; anything else is wrapped.
     */
    @NonNull
    public static VpnException cast(@NonNull Throwable throwable) {
        if (throwable instanceof VpnException) {
            return (VpnException) throwable;
        }
        return unexpected(throwable);
    }

    @NonNull
    public static VpnException unexpected(@NonNull Throwable throwable) {
        return new VpnException(throwable);
    }

    @NonNull
    public static VpnException network(@NonNull Throwable throwable) {
        return new NetworkRelatedException(throwable);
    }

    /**
     * The tracker reports a PartnerApiException by its http code; every other error by -1.
     */
    public static int trackerErrorCode(@NonNull Throwable throwable) {
        if (throwable instanceof PartnerApiException) {
            return ((PartnerApiException) throwable).getHttpCode();
        }
        return -1;
    }

    /**
     * The simple class name of the error, with the partner error content for api errors, e.g.
     * "PartnerApiException:USER_SUSPENDED".
     */
    @NonNull
    public static String formatTrackerName(@NonNull Throwable throwable) {
        String name = throwable.getClass().getSimpleName();
        if (throwable instanceof PartnerApiException) {
            return name + ":" + ((PartnerApiException) throwable).getContent();
        }
        return name;
    }

    /**
     * Attaches the tracking parameters found in response to a VpnException. Other exceptions and
     * a missing response leave the exception unchanged.
     */
    @Nullable
    public static Exception addTrackingParamsToException(@Nullable Exception exception, @Nullable Bundle response) {
        if (exception instanceof VpnException && response != null) {
            Bundle params = response.getBundle(KEY_TRACKING_PARAMS);
            if (params != null) {
                ((VpnException) exception).setTrackingParams(params);
            }
        }
        return exception;
    }

    /**
     * Writes the exception's tracking parameters into replace, then returns the exception.
     */
    @Nullable
    public static Exception handleTrackingException(@Nullable Exception exception, @NonNull Bundle replace) {
        if (exception instanceof VpnException) {
            Bundle params = ((VpnException) exception).getTrackingParams();
            if (params != null) {
                replace.putAll(params);
            }
        }
        return exception;
    }

    @Nullable
    public Bundle getTrackingParams() {
        return trackingParams;
    }

    public void setTrackingParams(@Nullable Bundle trackingParams) {
        this.trackingParams = trackingParams;
    }
}
