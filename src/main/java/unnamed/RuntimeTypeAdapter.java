package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes with the adapter for the value's actual class; reading always uses the delegate.
 */
public final class RuntimeTypeAdapter<T> extends JsonTypeAdapter<T> {
   public final JsonCodec2 gson;
   public final JsonTypeAdapter<T> delegate;
   public final Type type;

   public RuntimeTypeAdapter(JsonCodec2 gson, JsonTypeAdapter<T> delegate, Type type) {
      this.gson = gson;
      this.delegate = delegate;
      this.type = type;
   }

   @Override
   public T read(JsonInput reader) {
      return this.delegate.read(reader);
   }

   /**
    * Any Class, type variable or Object gives the value's class; a null value keeps the declared
    * type.
    */
   public final Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
      return value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class<?>) ? value.getClass() : type;
   }

   @Override
   public void write(JsonOutput writer, T value) {
      JsonTypeAdapter chosen = this.delegate;
      Type runtimeType = this.getRuntimeTypeIfMoreSpecific(this.type, value);
      // The codec is consulted only when the runtime type differs from the declared type.
      if (runtimeType != this.type) {
         JsonTypeAdapter runtimeAdapter = this.gson.getAdapter(TypeDescriptor.get(runtimeType));
         // A reflective runtime adapter only wins if the declared adapter is reflective too.
         if (!(runtimeAdapter instanceof ReflectiveAdapter) || this.delegate instanceof ReflectiveAdapter) {
            chosen = runtimeAdapter;
         }
      }

      chosen.write(writer, value);
   }
}
