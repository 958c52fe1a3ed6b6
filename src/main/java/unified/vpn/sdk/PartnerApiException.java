package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * A partner api error as callers see it: content is the "result" code of the answer, e.g.
 * USER_SUSPENDED.
 */
public class PartnerApiException extends VpnException {

    private final int httpCode;
    @NonNull
    private final String content;
    @NonNull
    private final String error;

    public PartnerApiException(int httpCode, @NonNull String content, @NonNull String error) {
        super(content + ": " + error);
        this.httpCode = httpCode;
        this.content = content;
        this.error = error;
    }

    public int getHttpCode() {
        return httpCode;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public String getError() {
        return error;
    }
}
