/*
 * An X509TrustManager that asks the platform's default trust manager first and, only if it throws
 * CertificateException, asks a second manager built from the supplied key store. A chain is
 * accepted if either trusts it. When both reject, the error thrown is the local manager's.
 * Accepted issuers are the union of both sets, system ones first.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks against the system trust store first
 * and falls back to the certificates of the given key store.
 */
@SuppressLint("CustomX509TrustManager")
public class UnifiedTrustService implements X509TrustManager {

    @NonNull
    private final X509TrustManager localTrustManager;

    @NonNull
    private final X509TrustManager defaultTrustManager;

    /**
     * Instantiates a new Unified trust manager.
     *
     * @param localCrt the local crt
     * @throws Exception the exception
     */
    public UnifiedTrustService(@NonNull KeyStore localCrt) throws Exception {
        // A null key store makes TrustManagerFactory use the platform's default trust store, so
        // this manager reflects system CAs.
        this.defaultTrustManager = createTrustManager(null);
        this.localTrustManager = createTrustManager(localCrt);
    }

    @NonNull
    private X509TrustManager createTrustManager(@Nullable KeyStore localCrt)
            throws NoSuchAlgorithmException, KeyStoreException {
        // Uses the platform's default algorithm and takes the first manager the factory returns,
        // cast to X509TrustManager.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(localCrt);
        return (X509TrustManager) tmf.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(@NonNull X509Certificate[] chain, @NonNull String authType)
            throws CertificateException {
        // The local check runs only after the system check has thrown. The system manager's
        // exception is discarded, and the local manager's exception, if any, reaches the caller.
        try {
            defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            localTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(@NonNull X509Certificate[] chain, @NonNull String authType)
            throws CertificateException {

        // Same fallback as the client check: system store first, then the supplied key store.
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            localTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Concatenates the two issuer arrays. For example, 140 system issuers and 2 local ones
        // give an array of 142 with the local ones at indexes 140 and 141.
        X509Certificate[] systemAcceptedIssuers = defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] ourAcceptedIssuers = localTrustManager.getAcceptedIssuers();
        X509Certificate[] allTrustedCerts = Arrays.copyOf(systemAcceptedIssuers, systemAcceptedIssuers.length
                + ourAcceptedIssuers.length);
        System.arraycopy(ourAcceptedIssuers, 0, allTrustedCerts, systemAcceptedIssuers.length,
                ourAcceptedIssuers.length);
        return allTrustedCerts;
    }

    @NonNull
    public X509TrustManager getDefaultTrustManager() {
        // Exposes the system-only manager, which ignores the supplied key store.
        return defaultTrustManager;
    }
}
