/*
 * Helpers over PathNode arrays. copyNodes makes a shallow copy that shares the node objects, and
 * canMorph requires both arrays to be non-null and of equal length. updateNodes overwrites
 * target's first source.length slots and throws ArrayIndexOutOfBoundsException when target is
 * shorter.
 */
package unnamed;

public final class PathNodeUtils {
    public static PathNode[] copyNodes(PathNode[] source) {
        return source == null ? null : source.clone();
    }

    public static boolean canMorph(PathNode[] from, PathNode[] to) {
        return from != null && to != null && from.length == to.length;
    }

    public static void updateNodes(PathNode[] target, PathNode[] source) {
        System.arraycopy(source, 0, target, 0, source.length);
    }
}
