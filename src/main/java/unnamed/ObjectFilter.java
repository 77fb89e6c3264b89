/*
 * Single-method predicate that reports whether a given object is accepted.
 */
package unnamed;

public interface ObjectFilter {
    boolean accept(Object obj);
}
