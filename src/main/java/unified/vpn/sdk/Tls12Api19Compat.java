package unified.vpn.sdk;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Android 4.4 has TLS 1.2 but does not offer it by default; there the client is told to use it.
 */
public final class Tls12Api19Compat {

    private Tls12Api19Compat() {
    }

    public static void enableTls12OnPreLollipop(@NonNull OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.connectionSpecs(Collections.singletonList(
                    new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build()));
        }
    }
}
