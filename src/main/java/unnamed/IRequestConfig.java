package unnamed;

import java.util.Map;

/**
 * Gives the common parameters sent with every account request to the given URL.
 */
public interface IRequestConfig {
    Map<String, String> getHeaders(String url);
}
