/*
 * Forwards to CharSequence.chars and codePoints, giving a char-unit or a code-point stream of the
 * same sequence.
 */
package unnamed;

import java.util.stream.IntStream;

public class CharSequences {
    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static IntStream codePoints(CharSequence charSequence) {
        return charSequence.codePoints();
    }
}
