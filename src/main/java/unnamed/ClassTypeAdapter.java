/*
 * A Gson adapter for java.lang.Class that rejects both directions: write and read each throw
 * UnsupportedOperationException, so any Class value reached during conversion stops it with that
 * message.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class ClassTypeAdapter extends TypeAdapter<Class> {
    @Override
    public void write(JsonWriter out, Class value) throws IOException {
        throw new UnsupportedOperationException(
                "Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?"
        );
    }

    @Override
    public Class read(JsonReader in) throws IOException {
        throw new UnsupportedOperationException(
                "Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?"
        );
    }
}
