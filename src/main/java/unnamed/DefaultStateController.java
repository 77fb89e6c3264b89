/*
 * StateController whose reset clears the volatile isReleased flag and whose setEnabled stores the
 * given value in that same flag.
 */
package unnamed;

public class DefaultStateController extends StateController {
    public volatile boolean isReleased;

    @Override
    public void reset() {
        isReleased = false;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        isReleased = isEnabled;
    }
}
