/*
 * Two-step startup callback with no arguments: one call at start, one when ready.
 */
package unnamed;

public interface AppStartupCallback {
    void onAppStart();

    void onAppReady();
}
