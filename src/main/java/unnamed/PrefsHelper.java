/*
 * Reads and writes strings in a named, private SharedPreferences file. Generic get, put and remove
 * calls go to SpStore, whether or not a Context is given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences读写
 */
public final class PrefsHelper {
    public static String getPrefString(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putPrefStrings(Context context, String fileName, Map<String, String> entries) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            // All entries are staged in one editor and written by a single synchronous commit
            // after the loop; the commit result is not checked.
            for (String key : entries.keySet()) {
                editor.putString(key, entries.get(key));
            }
            editor.commit();
        }
    }

    public static Object get(String key, Object defaultValue) {
        return SpStore.get(key, defaultValue);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return SpStore.get(key, defaultValue);
    }

    public static void put(String key, Object value) {
        SpStore.put(key, value);
    }

    public static void put(Context context, String key, Object value) {
        SpStore.put(key, value);
    }

    public static void remove(String key) {
        SpStore.put(key, null);
    }
}
