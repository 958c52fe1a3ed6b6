/*
 * Builds error message strings for a failed API request, from either an HTTP response or a
 * free-text message.
 */
package unified.vpn.sdk;

import okhttp3.Response;

public class ExceptionUtils {

    public static String createMessage(ApiRequest request, Response response) {
        StringBuilder sb = new StringBuilder();

        sb.append("Error on request ")
                .append(request.toString())
                .append(" with response:  ")
                .append(response.toString());

        return sb.toString();

    }

    /**
     * Uses the same prefix as the response variant, but appends the message after a single space.
     */
    public static String createMessage(ApiRequest request, String message) {
        StringBuilder sb = new StringBuilder();

        sb.append("Error on request ")
                .append(request.toString())
                .append(" ")
                .append(message);
        return sb.toString();
    }

}
