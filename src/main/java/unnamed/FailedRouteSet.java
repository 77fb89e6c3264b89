/*
 * Records routes that failed, and removes a route again once it succeeds. All three methods lock
 * the same instance, and the LinkedHashSet keeps routes in the order they were added.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.Route;

public final class FailedRouteSet {
    public final Set<Route> failedRoutes = new LinkedHashSet<>();

    public synchronized void markFailed(Route route) {
        this.failedRoutes.add(route);
    }

    public synchronized void markSucceeded(Route route) {
        this.failedRoutes.remove(route);
    }

    public synchronized boolean isFailed(Route route) {
        return this.failedRoutes.contains(route);
    }
}
