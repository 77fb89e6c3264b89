package unnamed;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(JsonWriter out, BigDecimal value) {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader jsonReader) {
        // JSON null is consumed and returned as null instead of being parsed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BigDecimal value = null;
        try {
            // Parsing the text directly keeps every digit and the scale, e.g. "1.50" stays 1.50.
            value = new BigDecimal(jsonReader.nextString());
        } catch (NumberFormatException e) {
            // Malformed numbers are rethrown wrapped in S.
            throw new S(e);
        }
        return value;
    }
}
