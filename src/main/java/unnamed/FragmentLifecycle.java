/*
 * Lifecycle hooks for start, stop and destroy, each of which does nothing here.
 */
package unnamed;

public class FragmentLifecycle {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
