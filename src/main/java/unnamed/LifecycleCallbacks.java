/*
 * Pair of hooks that an owner calls when it starts and when it stops.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
