/*
 * Holds a string array: of clones its arguments, while the constructor keeps the caller's own
 * array.
 */
package unnamed;

public final class NameOptions {
    public final String[] strings;

    public NameOptions(String[] strings) {
        this.strings = strings;
    }

    public static NameOptions of(String... strings) {
        return new NameOptions(strings.clone());
    }
}
