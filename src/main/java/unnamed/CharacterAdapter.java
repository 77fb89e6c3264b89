/*
 * Converts a Character to and from a one-character JSON string, and maps JSON null to null in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class CharacterAdapter extends TypeAdapter<Character> {
    @Override
    public Character read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            in.skipValue();
            return null;
        }

        String str = in.nextString();
        // Empty or longer text is rejected. Gson's nextString also accepts number tokens, so 7
        // reads as '7' while 12 fails.
        if (str.length() != 1) {
            throw new JsonSyntaxException("Expecting character, got: " + str);
        }

        return str.charAt(0);
    }

    @Override
    public void write(JsonWriter out, Character value) throws IOException {
        out.value(value == null ? null : String.valueOf(value));
    }
}
