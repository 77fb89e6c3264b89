package unnamed;

/**
 * This adapter refuses Class values in both directions, so such a value stops the conversion with
 * UnsupportedOperationException.
 */
public class ClassTypeAdapter extends TypeAdapter<Class> {
    @Override
    public void write(JsonWriter out, Class value) {
        throw new UnsupportedOperationException(
                "Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?"
        );
    }

    @Override
    public Class read(JsonReader in) {
        throw new UnsupportedOperationException(
                "Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?"
        );
    }
}
