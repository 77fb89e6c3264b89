/*
 * Marker interface with no methods; implementers share only its type.
 */
package unnamed;

public interface MutablePropertyRef {
}
