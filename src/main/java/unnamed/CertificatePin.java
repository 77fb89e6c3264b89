/*
 * Holds one pin: a host pattern, an algorithm prefix and a key hash. It has value equality and
 * checks whether a hostname falls under the pin.
 */
package unnamed;

import okio.ByteString;

/**
 * Associates a hostname pattern with the hash of a certificate's public key.
 */
public final class CertificatePin {
    public String pattern;
    public String algorithmPrefix;
    public ByteString hash;
    public String hostname;

    /**
     * The hostname field is left out of equality and hashCode, so two pins that differ only there
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CertificatePin
            && pattern.equals(((CertificatePin) o).pattern)
            && algorithmPrefix.equals(((CertificatePin) o).algorithmPrefix)
            && hash.equals(((CertificatePin) o).hash);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + pattern.hashCode();
        result = 31 * result + algorithmPrefix.hashCode();
        result = 31 * result + hash.hashCode();
        return result;
    }

    public boolean matches(String hostname) {
        if (!pattern.startsWith("*.")) {
            return hostname.equals(this.hostname);
        }

        // Wildcard match.
        int firstDot = hostname.indexOf('.');
        return (hostname.length() - firstDot - 1) == this.hostname.length()
            && hostname.regionMatches(false, firstDot + 1, this.hostname, 0, this.hostname.length());
    }

    @Override
    public String toString() {
        return algorithmPrefix + hash.base64();
    }
}
