/*
 * Receives start, stop and release notifications, none taking arguments or returning values.
 */
package unnamed;

public interface LifecycleListener {
  void onStart();

  void onStop();

  void onRelease();
}
