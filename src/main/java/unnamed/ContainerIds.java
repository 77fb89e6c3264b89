/*
 * Re-exposes the containerId view id resource as a static int constant.
 */
package unnamed;

public final class ContainerIds {
    public static final int containerId = R.id.containerId;
}
