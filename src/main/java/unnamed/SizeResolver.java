/*
 * Single-method interface: checkSize takes no arguments and returns nothing.
 */
package unnamed;

public interface SizeResolver {
    void checkSize();
}
