/*
 * Tracks requests and drives their lifecycle through an isPaused flag. All requests sit in a
 * weakly keyed set, so a request no longer referenced elsewhere can drop out. Requests halted by a
 * pause are also held strongly in pendingRequests until resumeRequests or clearRequests empties
 * it. Every loop walks a snapshot from CollectionUtils rather than the live set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public boolean isPaused;
    public final Set<Request> requests =
            Collections.newSetFromMap(
                    new WeakHashMap<Request, Boolean>());

    public final List<Request> pendingRequests = new ArrayList<>();

    public void runRequest(Request request) {
        requests.add(request);
        // While paused, a new request is cleared and queued instead of started; resumeRequests
        // begins it later.
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            pendingRequests.add(request);
        }
    }

    public void resumeRequests() {
        // Starts every tracked request that is neither complete nor running, whether or not it was
        // queued, then drops the queue.
        isPaused = false;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    public void pauseAll() {
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    public void pauseAndClearRequests() {
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            // Unlike pauseAll, this clears finished requests as well as running ones.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    public void restartRequests() {
        for (Request request : CollectionUtils.snapshot(requests)) {
            // Completed and deliberately cleared requests are left alone; the others, failed ones
            // included, are cleared, then either started or queued depending on the pause state.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    public void clearRequests() {
        for (Request request : CollectionUtils.snapshot(requests)) {
            clearRequest(request);
        }
        pendingRequests.clear();
    }

    /**
     * Returns true for null. Otherwise it returns true only if the request was in either
     * collection, and only then clears it.
     */
    public boolean clearRequest(Request request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // pendingRequests.remove is on the left of || so it always runs. If the operands were
        // swapped, a hit in the set would skip removing the request from the queue.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
