/*
 * Gson adapter for BigDecimal: writing hands the value straight to the writer, and reading turns a
 * JSON null into null and parses any other token's text into a BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BigDecimal value = null;
        try {
            // Gson's nextString also accepts number tokens, so both 1.50 and "1.50" parse to the
            // same BigDecimal, keeping scale 2.
            value = new BigDecimal(jsonReader.nextString());
        } catch (NumberFormatException e) {
            // Malformed numbers are rethrown wrapped in JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
        return value;
    }
}
