/*
 * Sends page events to whichever LoginEventListener is currently stored in the static field, and
 * drops them while none is set.
 */
package unnamed;

public final class EventTracker {
    public static volatile LoginEventListener listener;

    public static void report(String page, String action, String type, String attr) {
        // Reads the volatile field once, so a listener cleared by another thread between the null
        // check and the call cannot cause a NullPointerException.
        LoginEventListener target = listener;
        if (target != null) {
            target.onEvent(page, action, type, attr);
        }
    }

    /**
     * When bit 8 of mask is set, attr is replaced by an empty string. The marker argument is never
     * read.
     */
    public static void report$default(String page, String action, String type, String attr, int mask, Object marker) {
        report(page, action, type, (mask & 8) != 0 ? "" : attr);
    }
}
