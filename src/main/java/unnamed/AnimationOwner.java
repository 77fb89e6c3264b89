/*
 * Holds a running flag that the static helper sets on a given owner.
 */
package unnamed;

public class AnimationOwner {
    public boolean running;

    public static void setRunning(AnimationOwner owner, boolean running) {
        owner.running = running;
    }
}
