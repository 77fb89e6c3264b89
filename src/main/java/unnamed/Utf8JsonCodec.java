/*
 * Adapts a Gson JsonReader, reading a UTF-8 okio source, to the JsonCodec token API. Every read
 * delegates to the reader and converts I/O failures through wrap. A one-name lookahead,
 * unselectedName, lets selectName consume a field name it did not recognise and still hand it
 * back. peek, hasNext, nextName and skipValue all check that buffer before they use the reader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

public final class Utf8JsonCodec extends JsonCodec {
    public final JsonReader reader;
    /**
     * Holds a name that selectName read but that matched no option; while it is set, it stands in
     * for the reader's current NAME token.
     */
    public String unselectedName;

    public Utf8JsonCodec(BufferedSource source) {
        reader = new JsonReader(new InputStreamReader(source.inputStream(), StandardCharsets.UTF_8));
    }

    /**
     * Returns rather than throws, so callers write throw wrap(e). End of input stays an
     * EOFException, while other I/O errors become format errors naming the JSON path, such as
     * $.items[2].
     */
    public JsonFormatException wrap(IOException e) throws EOFException {
        if (e instanceof EOFException) {
            throw (EOFException) e;
        }
        return new JsonFormatException(e.getMessage() + " at path " + reader.getPath());
    }

    @Override
    public TokenType peek() throws EOFException, JsonFormatException {
        try {
            // Gson's token is mapped by enum constant name, so TokenType must declare every name
            // JsonToken uses, or valueOf throws IllegalArgumentException.
            return unselectedName != null ? TokenType.NAME : TokenType.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void beginObject() throws EOFException, JsonFormatException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void endObject() throws EOFException, JsonFormatException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void beginArray() throws EOFException, JsonFormatException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void endArray() throws EOFException, JsonFormatException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public boolean hasNext() throws EOFException, JsonFormatException {
        try {
            return unselectedName != null || reader.hasNext();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public String nextName() throws EOFException, JsonFormatException {
        String name = unselectedName;
        // The buffer is cleared before reading, so a buffered name is returned once and the next
        // call reads from the stream.
        unselectedName = null;
        try {
            return name != null ? name : reader.nextName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void skipName() throws EOFException, JsonFormatException {
        // Skipping a name means reading and dropping it, including a buffered one.
        nextName();
    }

    @Override
    public String nextString() throws EOFException, JsonFormatException {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public boolean nextBoolean() throws EOFException, JsonFormatException {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public double nextDouble() throws EOFException, JsonFormatException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public int nextInt() throws EOFException, JsonFormatException {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public int selectName(NameOptions options) throws EOFException, JsonFormatException {
        // Example: with options ["id", "name"], the field "name" returns 1. The field "age"
        // returns -1 and is buffered, so a following nextName still yields "age", or skipValue
        // discards its value.
        String name = nextName();
        for (int i = 0; i < options.strings.length; i++) {
            if (options.strings[i].equals(name)) {
                return i;
            }
        }
        unselectedName = name;
        return -1;
    }

    @Override
    public void skipValue() throws EOFException, JsonFormatException {
        // The buffered name was already consumed from the reader, so dropping it and skipping the
        // reader's next item removes that field's value.
        unselectedName = null;
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
