package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Cleans a peer's certificate chain for a given hostname.
 */
public abstract class CertificateChainCleaner {
    /**
     * @param certificates the chain of certificates presented by the peer.
     */
    public abstract List<Certificate> clean(List<Certificate> certificates, String hostname)
        throws SSLPeerUnverifiedException;

    /**
     * Returns a certificate cleaner for {@code trustManager}.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        // The cleaner chosen for trustManager is decided entirely by whatever
        // CertificateCleanerPlatform.get() returns.
        return CertificateCleanerPlatform.get().buildCertificateChainCleaner(trustManager);
    }
}
