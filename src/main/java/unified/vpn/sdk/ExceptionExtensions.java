/*
 * Maps a throwable from an API call to a VpnException: request errors keep their HTTP code, result
 * and error, network errors become network exceptions, and anything else goes through
 * VpnException.cast.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface ExceptionExtensions {

    @NonNull
    static VpnException exceptionFromApi(@NonNull Throwable throwable) {
        if (throwable instanceof RequestException) {
            RequestException requestException = (RequestException) throwable;
            return new PartnerApiException(
                    requestException.getHttpCode(),
                    requestException.getResult(),
                    requestException.getError()
            );
        } else if (throwable instanceof NetworkException) {
            return VpnException.network(throwable);
        } else {
            return VpnException.cast(throwable);
        }
    }
}
