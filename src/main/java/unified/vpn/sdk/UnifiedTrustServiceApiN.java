/*
 * The extended, Android N and later version of the fallback trust manager. It holds one manager
 * backed by the platform's default trust store and one backed by the supplied key store. Each
 * check overload tries the system manager first and retries the local one only on
 * CertificateException. The Socket and SSLEngine overloads pass their connection objects through,
 * so the underlying managers can apply connection-aware checks. Accepted issuers are the union of
 * both managers, system ones first.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Extended implementation of the {@link javax.net.ssl.X509TrustManager} interface
 */
@SuppressLint("CustomX509TrustManager")
@RequiresApi(api = Build.VERSION_CODES.N)
public class UnifiedTrustServiceApiN extends X509ExtendedTrustManager {

    @NonNull
    private final X509ExtendedTrustManager localTrustManager;

    @NonNull
    private final X509ExtendedTrustManager defaultTrustManager;

    /**
     * Instantiates a new Unified trust manager.
     *
     * @param localCrt the local crt
     * @throws Exception the exception
     */
    public UnifiedTrustServiceApiN(@NonNull KeyStore localCrt) throws Exception {
        // The system manager comes from a null key store, i.e. the platform default. The local
        // manager trusts only what the supplied key store holds.
        this.defaultTrustManager = createTrustManager(null);
        this.localTrustManager = createTrustManager(localCrt);
    }

    @NonNull
    private X509ExtendedTrustManager createTrustManager(@Nullable KeyStore localCrt)
            throws NoSuchAlgorithmException, KeyStoreException {
        // The first factory manager is cast to X509ExtendedTrustManager so the Socket and
        // SSLEngine overloads can be forwarded.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(localCrt);
        return (X509ExtendedTrustManager) tmf.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // Fallback order: system trust first. If that throws, the local store decides, and its
        // exception is the one propagated.
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, authType);
        } catch (CertificateException e) {
            localTrustManager.checkClientTrusted(x509Certificates, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {

        // Same fallback for server chains without connection context.
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, authType);
        } catch (CertificateException e) {
            localTrustManager.checkServerTrusted(x509Certificates, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // System issuers come first, followed by the local ones, in one newly allocated array
        // sized to hold both.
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
        // Returns the system-only manager typed as the plain X509TrustManager interface.
        return defaultTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        // The socket is forwarded to both attempts, so each manager can use it for its own checks.
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, authType, socket);
        } catch (CertificateException e) {
            localTrustManager.checkClientTrusted(x509Certificates, authType, socket);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        // Server-side socket variant: a chain passes if either the system or the local manager
        // accepts it with this socket.
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, authType, socket);
        } catch (CertificateException e) {
            localTrustManager.checkServerTrusted(x509Certificates, authType, socket);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine sslEngine) throws CertificateException {
        // Engine-based client variant with the same order: system first, then local only on
        // CertificateException.
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, authType, sslEngine);
        } catch (CertificateException e) {
            localTrustManager.checkClientTrusted(x509Certificates, authType, sslEngine);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine sslEngine) throws CertificateException {
        // Engine-based server variant. The SSLEngine goes to both managers, and only the local
        // manager's rejection reaches the caller.
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, authType, sslEngine);
        } catch (CertificateException e) {
            localTrustManager.checkServerTrusted(x509Certificates, authType, sslEngine);
        }
    }

}
