/*
 * Marker interface with no methods, implemented by PackageRefImpl.
 */
package unnamed;

public interface PackageRef {
}
