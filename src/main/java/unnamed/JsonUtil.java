/*
 * Wraps one shared Gson for converting objects to and from JSON; instance and getInstance return
 * the same object, though the public constructor allows others.
 */
package unnamed;

import com.google.gson.Gson;

public class JsonUtil {
    public static final JsonUtil instance = new JsonUtil();

    public final Gson gson;

    public JsonUtil() {
        gson = new Gson();
    }

    public static JsonUtil getInstance() {
        return instance;
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public <T> T fromJson(String json, java.lang.reflect.Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Class<T> clz) {
        return gson.fromJson(json, clz);
    }
}
