/*
 * Single test that decides whether a FilterTarget item passes, returning true when it matches.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(FilterTarget item);
}
