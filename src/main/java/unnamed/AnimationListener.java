/*
 * Single no-argument callback for a change in value.
 */
package unnamed;

public interface AnimationListener {
    void onValueChanged();
}
