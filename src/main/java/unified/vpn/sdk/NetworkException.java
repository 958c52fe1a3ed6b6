package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The backend could not be reached, or its answer could not be read.
 */
public class NetworkException extends PartnerRequestException {

    public NetworkException(@NonNull ApiRequest request, @NonNull Throwable cause) {
        super(request, String.valueOf(cause.getMessage()), cause);
    }
}
