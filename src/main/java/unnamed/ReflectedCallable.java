/*
 * Empty interface with no methods, extended by ReflectedProperty.
 */
package unnamed;

public interface ReflectedCallable {
}
