/*
 * Mutable holder for a flag and a counter, starting at false and zero.
 */
package unnamed;

public class ValueHolder {
    public boolean enabled = false;

    public int count = 0;
}
