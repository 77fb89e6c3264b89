package unnamed;

import java.util.Map;

public final class UrlConnectionConfig {
    public final String url;
    public final byte[] body;
    public final Map<String, String> headers;

    public UrlConnectionConfig(String str, Map<String, String> map, byte[] bArr) {
        this.url = str;
        this.body = bArr;
        this.headers = map;
    }

    @Override
    public String toString() {
        // The body is left out of this text; only the url and headers appear.
        return String.format("<UrlConnectionConfigure url=%s headers=%s>", new Object[]{this.url, this.headers});
    }
}
