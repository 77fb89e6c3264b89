/*
 * Holds one mutable size count and nothing else.
 */
package unnamed;

public class EntryMap {
    public int size;
}
