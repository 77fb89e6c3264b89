package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Synchronous form POST; returns the reply body.
 */
public interface HttpRequest {
    String post(String url, Map<String, String> params) throws IOException;
}
