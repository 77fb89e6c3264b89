package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ReportHelper {
  /**
   * Encrypt and write a string value to a specific key in the preferences.
   *
   * @param context context for writing
   * @param prefs preferences filename
   * @param key   preferences key
   * @param value the value to encrypt
   */
  public static synchronized void reportValue(
      Context context,
      String prefs,
      String key,
      String value) {
    // An empty prefs name or key, or no context, makes this a silent no-op.
    if (StringUtils.isEmpty(prefs) || StringUtils.isEmpty(key) || context == null) {
      return;
    }
    // Any failure in encrypting or writing is swallowed, so callers cannot tell whether the value
    // was stored.
    try {
      String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
      Map<String, String> stringStringMap = new HashMap<>();
      stringStringMap.put(key, encrypted);
      PrefsHelper.putPrefStrings(context, prefs, stringStringMap);
    } catch (Throwable e) {
      // do nothing
    }
  }
}
