/*
 * Holds the raw Cache-Control header value, which is null when the header is absent.
 */
package unnamed;

public class HttpCacheControl {
    public final String headerValue;

    public HttpCacheControl(String headerValue) {
        this.headerValue = headerValue;
    }

    public static HttpCacheControl parse(HttpHeaders headers) {
        // The lookup is an exact map key, so a header stored under different capitalisation is not
        // found.
        return new HttpCacheControl(headers.get("Cache-Control"));
    }
}
