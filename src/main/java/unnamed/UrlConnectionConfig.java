/*
 * Holds a request's URL, headers and body as final fields. toString shows the URL and headers but
 * leaves out the body.
 */
package unnamed;

import java.util.Map;

public final class UrlConnectionConfig {
    public final String url;
    public final byte[] body;
    public final Map<String, String> headers;

    public UrlConnectionConfig(String url, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public String toString() {
        return String.format("<UrlConnectionConfigure url=%s headers=%s>", new Object[]{this.url, this.headers});
    }
}
