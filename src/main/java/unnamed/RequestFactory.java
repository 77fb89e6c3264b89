/*
 * Wraps a reflected Method. parse ignores the config and creates a new factory for that method.
 */
package unnamed;

import java.lang.reflect.Method;

public class RequestFactory {
    public final Method method;

    public RequestFactory(Method method) {
        this.method = method;
    }

    public static RequestFactory parse(ServiceConfig config, Method method) {
        return new RequestFactory(method);
    }
}
