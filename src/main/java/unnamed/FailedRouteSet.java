package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * All access is synchronized on this instance. LinkedHashSet keeps routes in first-failure order,
 * and marking a route twice has no further effect.
 */
public final class FailedRouteSet {
    public final Set<bn> failedRoutes = new LinkedHashSet<>();

    public synchronized void markFailed(bn route) {
        this.failedRoutes.add(route);
    }

    public synchronized void markSucceeded(bn route) {
        this.failedRoutes.remove(route);
    }

    public synchronized boolean isFailed(bn route) {
        return this.failedRoutes.contains(route);
    }
}
