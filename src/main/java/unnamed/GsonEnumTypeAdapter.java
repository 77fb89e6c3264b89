/*
 * Builds both lookup maps once in the constructor by reflecting over the enum's constants, so
 * write and read are plain map lookups afterwards. JSON null maps to Java null in both directions,
 * and a string that matches no name reads as null instead of failing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Converts enum constants to and from JSON strings, using the @SerializedName value in place of
 * the constant name when one is present.
 */
public final class GsonEnumTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {
    public final Map<String, T> nameToValue = new HashMap<>();
    public final Map<T, String> valueToName = new HashMap<>();

    public GsonEnumTypeAdapter(Class<T> cls) {
        try {
            for (T constant : cls.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is backed by a public static field of the same name, which
                // is where @SerializedName sits. Because such a field always exists, a
                // NoSuchFieldException is turned into an AssertionError.
                SerializedName alias = cls.getField(name).getAnnotation(SerializedName.class);
                if (alias != null) {
                    name = alias.value();
                    // Alternate names only feed reading. A constant annotated with value r and
                    // alternate red reads from "r" or "red" but always writes "r".
                    for (String str : alias.alternate()) {
                        this.nameToValue.put(str, constant);
                    }
                }
                this.nameToValue.put(name, constant);
                this.valueToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter writer, T t) throws IOException {
        // A null constant is written as JSON null.
        writer.value(t == null ? null : this.valueToName.get(t));
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        T t = null;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            t = this.nameToValue.get(reader.nextString());
        }
        return t;
    }
}
