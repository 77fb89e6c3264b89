/*
 * Base class whose subclasses decide through accept whether a piece of text passes.
 */
package unnamed;

public abstract class TextFilter {
    public abstract boolean accept(CharSequence text);
}
