/*
 * Gson adapter that reads with the delegate for the declared type. When writing, it may switch to
 * the adapter for the value's actual class, so that subclass fields get serialized. Gson supplies
 * the runtime adapter on demand for each write whose value class differs from the declared type.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
   public final Gson gson;
   public final TypeAdapter<T> delegate;
   public final Type type;

   public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
      this.gson = gson;
      this.delegate = delegate;
      this.type = type;
   }

   @Override
   public T read(JsonReader reader) throws IOException {
      // Reading always goes through the declared-type delegate.
      return this.delegate.read(reader);
   }

   public final Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
      // Uses the value's class when the value is non-null and the declared type is a type variable
      // or any Class. A parameterized type such as List<String> is kept. For example, a declared
      // Number holding an Integer gives Integer.class.
      return value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class<?>) ? value.getClass() : type;
   }

   @Override
   public void write(JsonWriter writer, T value) throws IOException {
      TypeAdapter chosen = this.delegate;
      Type runtimeType = this.getRuntimeTypeIfMoreSpecific(this.type, value);
      // This is an identity comparison, so when the value's class equals the declared class, as
      // with a String holding a String, the delegate is used without a lookup.
      if (runtimeType != this.type) {
         TypeAdapter runtimeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
         // A reflective runtime adapter only wins if the declared adapter is reflective too.
         if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
            chosen = runtimeAdapter;
         }
      }

      chosen.write(writer, value);
   }
}
