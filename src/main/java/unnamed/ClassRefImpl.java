/*
 * Wraps a Java Class object in a final field so it can be passed around as a ClassRef.
 */
package unnamed;

public class ClassRefImpl implements ClassRef {
    public final Class<?> jClass;

    public ClassRefImpl(Class<?> jClass) {
        this.jClass = jClass;
    }
}
