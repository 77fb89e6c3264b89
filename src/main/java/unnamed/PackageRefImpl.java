/*
 * Pairs a Java class with a module name, both public and fixed at construction.
 */
package unnamed;

public class PackageRefImpl implements PackageRef {
    public final Class<?> jClass;
    public final String moduleName;

    public PackageRefImpl(Class<?> jClass, String moduleName) {
        this.jClass = jClass;
        this.moduleName = moduleName;
    }
}
