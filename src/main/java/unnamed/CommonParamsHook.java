/*
 * Callback that receives the common request parameter map together with the request's HttpUrl.
 */
package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;

public interface CommonParamsHook {
    void apply(Map<String, String> params, HttpUrl url);
}
