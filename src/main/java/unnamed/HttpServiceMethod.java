/*
 * ServiceMethod base for HTTP calls, with a static factory that takes a config, a reflected method
 * and a request factory.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class HttpServiceMethod<T> extends ServiceMethod<T> {
    public static <T> HttpServiceMethod<T> parseAnnotations(ServiceConfig config, Method method, RequestFactory requestFactory) {
        return null;
    }
}
