/*
 * Abstract base for a pull-style JSON reader, plus a static JSON string writer. Subclasses
 * implement the token methods. The base keeps three parallel stacks of scope codes, path names and
 * path indices; getPath formats them for error text and pushScope grows them. writeEscapedString
 * writes a quoted string into a DataSpec sink, copying unchanged runs whole and substituting
 * escapes from a table built once when the class loads.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.util.Arrays;
import okio.BufferedSource;

public abstract class JsonCodec implements Closeable {
    public int stackSize;
    /**
     * All three stacks start at 32 entries and pushScope doubles them together, so their lengths
     * stay equal.
     */
    public int[] scopes = new int[32];
    public String[] pathNames = new String[32];
    public int[] pathIndices = new int[32];
    public boolean lenient;
    public boolean failOnUnknown;

    public abstract TokenType peek() throws EOFException, JsonFormatException;

    public abstract void beginObject() throws EOFException, JsonFormatException;

    public abstract void endObject() throws EOFException, JsonFormatException;

    public abstract void beginArray() throws EOFException, JsonFormatException;

    public abstract void endArray() throws EOFException, JsonFormatException;

    public abstract boolean hasNext() throws EOFException, JsonFormatException;

    public abstract String nextName() throws EOFException, JsonFormatException;

    public abstract void skipName() throws EOFException, JsonFormatException;

    public abstract String nextString() throws EOFException, JsonFormatException;

    public abstract boolean nextBoolean() throws EOFException, JsonFormatException;

    public abstract double nextDouble() throws EOFException, JsonFormatException;

    public abstract int nextInt() throws EOFException, JsonFormatException;

    public abstract int selectName(NameOptions options) throws EOFException, JsonFormatException;

    public abstract void skipValue() throws EOFException, JsonFormatException;

    public final void pushScope(int newTop) {
        int size = this.stackSize;
        int[] currentScopes = this.scopes;
        // Grows only when full: capacities go 32, 64, 128, 256, and a push onto a full 256-entry
        // stack throws JsonDataError instead, capping nesting at 256 levels.
        if (size == currentScopes.length) {
            if (size == 256) {
                throw new JsonDataError("Nesting too deep at " + this.getPath());
            }

            this.scopes = Arrays.copyOf(currentScopes, currentScopes.length * 2);
            String[] names = this.pathNames;
            this.pathNames = Arrays.copyOf(names, names.length * 2);
            int[] indices = this.pathIndices;
            this.pathIndices = Arrays.copyOf(indices, indices.length * 2);
        }

        this.scopes[this.stackSize++] = newTop;
    }

    public final String getPath() {
        return PathFormatter.format(this.stackSize, this.scopes, this.pathNames, this.pathIndices);
    }

    /**
     * Always throws; the declared return type lets callers write throw syntaxError(...) so the
     * compiler sees that branch end.
     */
    public final JsonFormatException syntaxError(String message) throws JsonFormatException {
        throw new JsonFormatException(message + " at path " + this.getPath());
    }

    public static JsonCodec ofSource(BufferedSource source) {
        return new Utf8JsonCodec(source);
    }

    /**
     * Indexed by character code below 128; a null entry means the character is written unchanged.
     */
    public static final String[] REPLACEMENT_CHARS;

    static {
        REPLACEMENT_CHARS = new String[128];

        for (int code = 0; code <= 31; ++code) {
            REPLACEMENT_CHARS[code] = String.format("\\u%04x", code);
        }

        // 34 is the double quote and 92 the backslash, the only printable ASCII characters that
        // are escaped.
        REPLACEMENT_CHARS[34] = "\\\"";
        REPLACEMENT_CHARS[92] = "\\\\";
        REPLACEMENT_CHARS[9] = "\\t";
        REPLACEMENT_CHARS[8] = "\\b";
        REPLACEMENT_CHARS[10] = "\\n";
        REPLACEMENT_CHARS[13] = "\\r";
        REPLACEMENT_CHARS[12] = "\\f";
    }

    public static void writeString(DataSpec sink, String value) {
        writeEscapedString(sink, value);
    }

    public static void writeEscapedString(DataSpec sink, String value) {
        String[] replacements = REPLACEMENT_CHARS;
        sink.writeByte(34);
        int length = value.length();
        int last = 0;

        for (int i = 0; i < length; ++i) {
            char c = value.charAt(i);
            String replacement;
            // ASCII characters use the table; above ASCII only U+2028 and U+2029 are escaped,
            // since JavaScript treats them as line terminators inside strings.
            if (c < 128) {
                replacement = replacements[c];
                if (replacement == null) {
                    continue;
                }
            } else if (c == 8232) {
                replacement = "\\u2028";
            } else {
                if (c != 8233) {
                    continue;
                }

                replacement = "\\u2029";
            }

            // Flushes the unchanged run before the escape. For the three characters a, quote, b:
            // at i = 1 the run from 0 to 1 is written, then the escaped quote, last becomes 2, and
            // the final b is written after the loop.
            if (last < i) {
                sink.writeRange(value, last, i);
            }

            sink.writeText(replacement);
            last = i + 1;
        }

        if (last < length) {
            sink.writeRange(value, last, length);
        }

        sink.writeByte(34);
    }
}
