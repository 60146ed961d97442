/*
 * Supplies the SSL pieces for an HTTP client: the platform's default hostname verifier, an
 * X509TrustManager that hands every check to the platform's default trust manager, and a TLS
 * socket factory built on such a manager. initSSLSocketFactory makes its own trust manager through
 * initTrustManager, so that manager and one from a separate initTrustManager call are different
 * objects. Both delegate to the same kind of system default manager, so they accept the same
 * certificates.
 */
package com.dorvivia.api.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL settings of the OkHttp client built by Api: checks certificates and host names with the platform defaults.
 */
public class HttpsUtil {

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static X509TrustManager initTrustManager() {
        // This looks up the default manager once per wrapper; if none can be found, it throws
        // IllegalStateException here.
        final X509TrustManager platform = defaultTrustManager();
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Throws CertificateException when the platform rejects the server's chain; the
                // wrapper adds no checks of its own.
                platform.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platform.getAcceptedIssuers();
            }
        };
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                // The first X509TrustManager that the factory returns is the one used.
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory produced no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static SSLSocketFactory initSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered during the handshake.
            context.init(null, new TrustManager[]{initTrustManager()}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            // Wraps any failure, including an IllegalStateException from defaultTrustManager, in
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
