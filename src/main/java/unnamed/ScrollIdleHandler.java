/*
 * Interface with one no-argument onScrollIdle callback.
 */
package unnamed;

public interface ScrollIdleHandler {
    void onScrollIdle();
}
