package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The backend answered with an error: its HTTP code, its "result" code (for example
 * NOT_AUTHORIZED) and its error text.
 */
public class RequestException extends PartnerRequestException {

    private final int httpCode;
    @NonNull
    private final String result;
    @NonNull
    private final String error;

    public RequestException(@NonNull ApiRequest request, int httpCode, @NonNull String result, @NonNull String error) {
        super(request, httpCode + " " + result + " " + error, null);
        this.httpCode = httpCode;
        this.result = result;
        this.error = error;
    }

    public int getHttpCode() {
        return httpCode;
    }

    @NonNull
    public String getResult() {
        return result;
    }

    @NonNull
    public String getError() {
        return error;
    }
}
