/*
 * Wraps a symbol that toString shows in angle brackets, so "x" becomes "<x>".
 */
package unnamed;

public final class NullSentinel {
    public final String symbol;

    public NullSentinel(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
