/*
 * Immutable holder for a raw backend reply. The body is kept unparsed so each caller chooses how
 * to read it, and toString prints both the body and the code.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * A backend answer as received: its body and HTTP status code.
 */
public class CallbackData {

    @NonNull
    private final String body;
    private final int httpCode;

    public CallbackData(@NonNull String body, int httpCode) {
        this.body = body;
        this.httpCode = httpCode;
    }

    @NonNull
    public String getBody() {
        return body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "CallbackData{body='" + body + "', httpCode=" + httpCode + '}';
    }
}
