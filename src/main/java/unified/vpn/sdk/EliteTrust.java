package unified.vpn.sdk;

import android.os.Build;

import androidx.annotation.NonNull;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Makes the backend client trust the platform's trust store through the SDK's own trust managers
 * (UnifiedTrustService, UnifiedTrustServiceApiN on API 24+), with an empty local store: the SDK
 * ships no certificate of its own here.
 */
public class EliteTrust {

    private static final Logger LOGGER = Logger.create("EliteTrust");

    public static void addEliteSocketFactory(@NonNull OkHttpClient.Builder builder) {
        try {
            KeyStore local = KeyStore.getInstance(KeyStore.getDefaultType());
            local.load(null, null);
            X509TrustManager trustManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? new UnifiedTrustServiceApiN(local)
                    : new UnifiedTrustService(local);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (Throwable e) {
            // The client keeps OkHttp's default trust.
            LOGGER.error(e, "addEliteSocketFactory");
        }
    }
}
