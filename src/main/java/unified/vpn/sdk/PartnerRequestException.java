package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A backend request that failed: NetworkException when no answer came, RequestException when the
 * backend refused it. ExceptionExtensions.exceptionFromApi turns either into the SDK's
 * VpnException.
 */
public class PartnerRequestException extends Exception {

    @NonNull
    private final ApiRequest request;

    public PartnerRequestException(@NonNull ApiRequest request, @NonNull String message, @Nullable Throwable cause) {
        super(ExceptionUtils.createMessage(request, message), cause);
        this.request = request;
    }

    @NonNull
    public ApiRequest getRequest() {
        return request;
    }
}
