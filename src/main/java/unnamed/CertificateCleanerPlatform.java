/*
 * Each get call creates a new instance. buildCertificateChainCleaner asks OkHttp's Platform for a
 * cleaner once per call, and returns an adapter that passes the certificate list and hostname to
 * it unchanged. The SSLPeerUnverifiedException it throws propagates to the caller.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

public class CertificateCleanerPlatform {
    public static CertificateCleanerPlatform get() {
        return new CertificateCleanerPlatform();
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        okhttp3.internal.tls.CertificateChainCleaner cleaner = Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> clean(List<Certificate> certificates, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(certificates, hostname);
            }
        };
    }
}
