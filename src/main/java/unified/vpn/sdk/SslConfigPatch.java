/*
 * Writes a fixed set of TLS settings into the Hydra config at the modules\tranceport\ssl path.
 * generateSSL builds the JSON object from the defaults in Constants. The options and credentials
 * passed to apply are not used, so every call writes the same object.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SslConfigPatch implements HydraConfigPatch {
    @NonNull
    private JSONObject generateSSL() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(SslConfigPatch.Constants.KEY_SERVER_AUTH, SslConfigPatch.Constants.DEFAULT_SERVER_AUTH);
        // The cipher list is joined with colons into one string in list order, e.g.
        // "ECDHE-RSA-AES256-GCM-SHA384:ECDHE-ECDSA-AES256-GCM-SHA384:…"; curves and sigalgs are
        // already colon-joined strings.
        jsonObject.put(SslConfigPatch.Constants.KEY_CIPHERS, TextUtils.join(":", SslConfigPatch.Constants.DEFAULT_CIPHERS));
        jsonObject.put(SslConfigPatch.Constants.KEY_CURVES, SslConfigPatch.Constants.DEFAULT_CURVES);
        jsonObject.put(SslConfigPatch.Constants.KEY_SIGALGS, SslConfigPatch.Constants.DEFAULT_SIGALGS);
        jsonObject.put(SslConfigPatch.Constants.KEY_ALPN_ON, SslConfigPatch.Constants.DEFAULT_ALPN_ON);
        jsonObject.put(SslConfigPatch.Constants.KEY_EXTENDED_MS_ON, SslConfigPatch.Constants.DEFAULT_EXTENDED_MS_ON);
        jsonObject.put(SslConfigPatch.Constants.KEY_ALPNNS, SslConfigPatch.Constants.DEFAULT_ALPNNS);
        return jsonObject;
    }

    @Override
    public void apply(
            @NonNull JsonPatchHelper helper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials credentials) throws JSONException, IOException {
        // Applied unconditionally, so this replaces whatever ssl settings the config held at this
        // path.
        helper.patch("modules\\tranceport\\ssl", generateSSL());
    }

    public static class Constants {
        /**
         * Written as integers rather than booleans; 1 turns ALPN on.
         */
        public static final int DEFAULT_ALPN_ON = 1;
        public static final int DEFAULT_EXTENDED_MS_ON = 1;
        public static final int DEFAULT_SERVER_AUTH = 2;
        @NonNull
        public static final String KEY_CURVES = "curves";
        @NonNull
        public static final String DEFAULT_CURVES = "P-256:P-384";

        @NonNull
        public static final String KEY_SIGALGS = "sigalgs";
        @NonNull
        public static final String DEFAULT_SIGALGS = "RSA+SHA1:ECDSA+SHA1:ECDSA+SHA256:RSA+SHA256:ECDSA+SHA384:RSA+SHA384";

        @NonNull
        public static final String KEY_CIPHERS = "ciphers";

        @NonNull
        public static final String KEY_SERVER_AUTH = "server_auth";
        @NonNull
        public static final String KEY_ALPN_ON = "alpn_on";
        @NonNull
        public static final String KEY_EXTENDED_MS_ON = "extended_ms_on";
        @NonNull
        public static final String KEY_ALPNNS = "alpns";
        /**
         * Comma-separated, unlike the colon-separated curves, sigalgs and ciphers.
         */
        @NonNull
        public static final String DEFAULT_ALPNNS = "spdy/2,http/1.1,h2";

        /**
         * A public mutable list filled once at class load; its insertion order is the order of the
         * ciphers string, and any change made before generateSSL runs shows up in the output.
         */
        @NonNull
        public static final List<String> DEFAULT_CIPHERS = new ArrayList<>();

        static {
            DEFAULT_CIPHERS.add("ECDHE-RSA-AES256-GCM-SHA384");
            DEFAULT_CIPHERS.add("ECDHE-ECDSA-AES256-GCM-SHA384");
            DEFAULT_CIPHERS.add("DHE-RSA-AES256-GCM-SHA384");
            DEFAULT_CIPHERS.add("ECDHE-RSA-AES256-SHA");
            DEFAULT_CIPHERS.add("ECDHE-ECDSA-AES128-GCM-SHA256");
            DEFAULT_CIPHERS.add("DHE-RSA-AES256-SHA256");
            DEFAULT_CIPHERS.add("ECDHE-ECDSA-AES256-SHA384");
            DEFAULT_CIPHERS.add("ECDHE-RSA-AES128-GCM-SHA256");
            DEFAULT_CIPHERS.add("ECDHE-ECDSA-AES128-SHA256");
            DEFAULT_CIPHERS.add("ECDHE-RSA-AES128-SHA256");
            DEFAULT_CIPHERS.add("DHE-RSA-AES128-GCM-SHA256");
            DEFAULT_CIPHERS.add("ECDHE-ECDSA-AES128-SHA");
        }

        /**
         * Private, so the holder cannot be instantiated.
         */
        private Constants() {

        }
    }
}
