/*
 * Maps fixed route paths to implementation class names and lazily builds one instance per path
 * with a no-argument constructor. navigate caches each instance and, at creation, gives a
 * ContextInitializer the application context. If init was never called, it uses
 * AppContext.getContext instead. On every call, navigate attaches ContextInitializer instances to
 * the postcard. init stores the Application and clears the cache only when a different one
 * arrives.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RouteManager {
    public static final RouteManager instance = new RouteManager();
    private static final Map<String, String> ROUTES = new HashMap<>();
    private static Application application;
    private final Map<String, Object> services = new HashMap<>();

    static {
        ROUTES.put("/vip/VipServiceImpl", "com.norrinix.vip.VipServiceImpl");
        ROUTES.put("/mine/MineServiceImpl", "com.norrinix.vip.mine.mine.service.MineServiceImpl");
        ROUTES.put("/nui/AuthRepository", "com.norrinix.autils.NuiServiceImpl");
        ROUTES.put("/pay/PayServiceImpl", "com.norrinix.trans.pay.PayServiceImpl");
    }

    public static RouteManager getInstance() {
        return instance;
    }

    public static RouteManager router() {
        return instance;
    }

    public static void init(Application app) {
        synchronized (instance) {
            if (application != app) {
                application = app;
                instance.services.clear();
            }
        }
    }

    public Postcard build(String path) {
        // The group is the text between the first and second slash; for example,
        // /vip/VipServiceImpl gives vip. A path without a second slash makes substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        return new Postcard(path, group);
    }

    public synchronized Object navigate(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        String path = postcard.getPath();
        Object service = services.get(path);
        if (service == null) {
            String className = ROUTES.get(path);
            if (className == null) {
                throw new IllegalArgumentException("No route for " + path);
            }
            try {
                service = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
            if (service instanceof ContextInitializer) {
                ((ContextInitializer) service).initialize(application != null ? application : AppContext.getContext());
            }
            // The instance is cached only after construction and initialize succeed, so a failed
            // creation is tried again on the next navigate.
            services.put(path, service);
        }
        if (service instanceof ContextInitializer) {
            postcard.withProvider((ContextInitializer) service);
        }
        return service;
    }
}
