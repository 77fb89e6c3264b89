/*
 * Checks that a TLS peer's leaf certificate names the host. An IP-literal host must equal an IP
 * subject alternative name. Any other host must match a DNS alternative name, where a single
 * wildcard first label is allowed. The common name is never consulted, and a certificate whose
 * alternative names are absent or fail to parse matches nothing.
 */
package unnamed;
import okhttp3.internal.Util;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class StrictHostnameVerifier implements HostnameVerifier {
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    public static List<String> getSubjectAltNames(X509Certificate x509Certificate) {
        // Type 7 is iPAddress and type 2 is dNSName in the X.509 GeneralName choice, and the IP
        // names come first in the combined list.
        List<String> ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(x509Certificate, 2);
        List<String> altNames = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        altNames.addAll(ipAddresses);
        altNames.addAll(dnsNames);
        return altNames;
    }

    public static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int type) {
        List<String> arrayList = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Each entry is a type and value pair. Entries that are too short, of another type
                // or with a null value are skipped.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == type) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public boolean matchDomainName(String hostname, String pattern) {
        // Rejects an empty name, a leading dot or a trailing double dot on either side before
        // normalising.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
            // Both sides get a trailing dot so absolute and relative forms compare equal, e.g.
            // example.com matches example.com. as well.
            if (!hostname.endsWith(".")) {
                hostname = hostname + '.';
            }
            if (!pattern.endsWith(".")) {
                pattern = pattern + '.';
            }
            // Only the pattern is lowercased here; verifyDnsName has already lowercased the host.
            pattern = pattern.toLowerCase(Locale.US);
            if (!pattern.contains("*")) {
                return hostname.equals(pattern);
            }
            // The star must be the whole first label and the only star, and the pattern "*." alone
            // is refused. So *.example.com. passes this check, while f*.example.com. and *.*.com.
            // fail.
            if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1 || hostname.length() < pattern.length() || "*.".equals(pattern)) {
                return false;
            }
            // Dropping the star leaves a suffix such as .example.com. that the host must end with.
            pattern = pattern.substring(1);
            if (!hostname.endsWith(pattern)) {
                return false;
            }
            // The star covers exactly one label. For foo.example.com. the prefix foo has no dot,
            // so it matches; a.b.example.com. leaves a.b and fails.
            int length = hostname.length() - pattern.length();
            if (length <= 0 || hostname.lastIndexOf('.', length - 1) == -1) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean verifyHostname(String str, X509Certificate x509Certificate) {
        // Util.verifyAsIpAddress chooses the IP or the DNS path from the form of the host string.
        return Util.verifyAsIpAddress(str) ? verifyIpAddress(str, x509Certificate) : verifyDnsName(str, x509Certificate);
    }

    public final boolean verifyDnsName(String str, X509Certificate x509Certificate) {
        str = str.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNamesOfType(x509Certificate, 2)) {
            if (matchDomainName(str, altName)) {
                return true;
            }
        }
        return false;
    }

    public final boolean verifyIpAddress(String str, X509Certificate x509Certificate) {
        List<String> altNames = getSubjectAltNamesOfType(x509Certificate, 7);
        int size = altNames.size();
        for (int i = 0; i < size; i++) {
            // Compares the address text as written, ignoring case, so hex letters in an IPv6
            // address may differ in case.
            if (str.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            // Only the leaf certificate at index 0 is checked.
            return verifyHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
