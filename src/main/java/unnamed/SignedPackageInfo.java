/*
 * Converts package records to and from JSON objects keyed pn, v and pk, singly or as arrays. Null
 * input gives null at every level, and missing keys read back as empty strings and version 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package name, version and key of an app, convertible to and from JSON.
 *
 */
public final class SignedPackageInfo {
  public final String packageName;
  public final int versionCode;
  public final String publicKey;

  public SignedPackageInfo(String packageName, int versionCode, String publicKey) {
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.publicKey = publicKey;
  }

  public static JSONObject toJson(SignedPackageInfo data) {
    if (data == null) {
      return null;
    }
    JSONObject obj = null;
    // A JSONException is reported, and null is returned instead of a partial object.
    try {
      obj = new JSONObject().put("pn", data.packageName).put("v", data.versionCode)
          .put("pk", data.publicKey);
    } catch (JSONException e) {
      ErrorReporter.report(e);
    }
    return obj;
  }

  public static JSONArray toJsonArray(List<SignedPackageInfo> collection) {
    if (collection == null) {
      return null;
    }
    JSONArray jsonArray = new JSONArray();
    for (SignedPackageInfo data : collection) {
      // A null entry in the list is put as is, so the array keeps one element per list entry.
      jsonArray.put(SignedPackageInfo.toJson(data));
    }
    return jsonArray;
  }

  public static SignedPackageInfo fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    return new SignedPackageInfo(json.optString("pn"), json.optInt("v", 0), json.optString("pk"));
  }

  public static List<SignedPackageInfo> fromJsonArray(JSONArray array) {
    if (array == null) {
      return null;
    }
    List<SignedPackageInfo> collection = new ArrayList<>();
    for (int i = 0, l = array.length(); i < l; i++) {
      // optJSONObject gives null for entries that are not objects, so those are dropped and the
      // list may be shorter than the array.
      SignedPackageInfo info = SignedPackageInfo.fromJson(array.optJSONObject(i));
      if (info != null) {
        collection.add(info);
      }
    }
    return collection;
  }

  @Override
  public String toString() {
    // Prints the JSON form, or the text null if serialization failed.
    return String.valueOf(SignedPackageInfo.toJson(this));
  }
}
