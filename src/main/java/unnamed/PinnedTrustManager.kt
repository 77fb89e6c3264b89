/*
 * Checks server chains with the platform's default trust managers first. Then, unless SslSettings
 * reports it disabled, a leaf certificate whose subject names the checked domain must have an
 * issuer name containing GeoTrust. No accepted issuers are reported.
 */
package unnamed

import java.security.KeyStore
import java.security.Principal
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class PinnedTrustManager : X509TrustManager {

    override fun getAcceptedIssuers(): Array<X509Certificate>? {
        return arrayOf()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(
        chain: Array<X509Certificate?>, authType: String
    ) {
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(
        chain: Array<X509Certificate>, authType: String
    ) {
        // Every default trust manager must accept the chain; any failure is rethrown wrapped in a
        // CertificateException.
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance("X509")
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            for (trustManager in trustManagers) {
                (trustManager as X509TrustManager).checkServerTrusted(chain, authType)
            }
        } catch (e: Exception) {
            throw CertificateException(e)
        }

        if (SslSettings.isDisabled()) return
        val principal: Principal = chain[0].subjectDN
        val subject = principal.name
        val issuerPrincipal: Principal = chain[0].issuerDN
        val issuer = issuerPrincipal.name
        // Only the first certificate in the chain is inspected, and subjects without the domain
        // are accepted at this point.
        if (!subject.contains("shuzilm.cn")) return
        if (!issuer.contains("GeoTrust")) {
            throw CertificateException("server's certificate exception")
        }
    }
}
