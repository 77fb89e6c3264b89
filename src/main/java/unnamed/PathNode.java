/*
 * A path command character and its float parameters, both public and mutable.
 */
package unnamed;

import android.graphics.Path;

public class PathNode {
    public char type;
    public float[] params;

    public static void applyToPath(PathNode[] nodes, Path path) {
    }
}
