package unnamed;

/**
 * One instance for the whole process, with a single codec shared by every call.
 */
public class JsonUtil {
    public static final JsonUtil instance = new JsonUtil();

    public final JsonCodec2 gson;

    public JsonUtil() {
        gson = new JsonCodec2();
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
