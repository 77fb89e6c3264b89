/*
 * Turns a service interface method into an invokable ServiceMethod. parse builds the
 * RequestFactory, rejects return types that contain type variables or wildcards and then void, and
 * hands off to HttpServiceMethod.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import androidx.annotation.Nullable;

public abstract class ServiceMethod<T> {
    public static <T> ServiceMethod<T> parse(ServiceConfig config, Method method) {
        // Built before the return-type checks, so its errors surface first.
        RequestFactory requestFactory = RequestFactory.parse(config, method);
        Type type = method.getGenericReturnType();
        if (Utils.hasUnresolvableType(type)) {
            throw Utils.methodError(
                    method,
                    "Method return type must not include a type variable or wildcard: %s",
                    type);
        }
        if (type == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        }
        return HttpServiceMethod.parseAnnotations(config, method, requestFactory);
    }

    @Nullable
    public abstract T invoke(Object[] args);
}
