package unnamed;

public class CharacterAdapter extends TypeAdapter<Character> {
    @Override
    public Character read(JsonReader in) {
        // A JSON null is consumed and read as a null Character.
        if (in.peek() == JsonReaderToken.NULL) {
            in.skipValue();
            return null;
        }

        String str = in.nextString();
        // Exactly one character is allowed, so an empty string also throws.
        if (str.length() != 1) {
            throw new InvalidJsonException("Expecting character, got: " + str);
        }

        return str.charAt(0);
    }

    @Override
    public void write(JsonWriter out, Character value) {
        out.value(value == null ? null : String.valueOf(value));
    }
}
