/*
 * Loads the speaker catalogue once and caches it. getGroups reads the asset text, parseGroups
 * builds one SpeakerGroup for each array entry, and parseSpeakers builds each Speaker. toJson
 * writes a Speaker back using the same keys.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The speaker catalogue, read from the bundled assets/speakers.json (a small sample list shipped
 * with the app); sample paths there are relative to ApiHost.getBaseUrl().
 */
public final class SpeakerRepository {
    public static final String FILE = "speakers.json";
    /**
     * Cache filled by the first successful read and shared by every caller. A failed read leaves
     * it null, so the next call tries again.
     */
    public static List<SpeakerGroup> groups;

    /**
     * Synchronized, so callers that arrive together before the first load still read and parse the
     * file only once.
     */
    public static synchronized List<SpeakerGroup> getGroups(Context context) {
        if (groups == null) {
            try {
                groups = parseGroups(new JSONArray(FileUtils.readAsset(context, FILE)));
            } catch (Exception e) {
                // Any read or parse error returns null instead of throwing, so callers must handle
                // a null result.
                return null;
            }
        }
        return groups;
    }

    public static List<SpeakerGroup> parseGroups(JSONArray array) {
        List<SpeakerGroup> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // A non-object entry gives null here, so the next line throws, and getGroups turns
            // that into a null result.
            JSONObject item = array.optJSONObject(i);
            SpeakerGroup group = new SpeakerGroup();
            group.setTitle(item.optString("title"));
            group.setData(parseSpeakers(item.optJSONArray("speakers")));
            result.add(group);
        }
        return result;
    }

    public static List<Speaker> parseSpeakers(JSONArray array) {
        List<Speaker> speakers = new ArrayList<>();
        // A missing speakers array gives an empty list instead of an error.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            String sample = item.optString("sample");
            // Only a sample that starts with a slash gets the base URL in front, so "/a.mp3"
            // becomes the base URL followed by "/a.mp3"; any other value is kept as it is.
            String url = sample.startsWith("/") ? ApiHost.getBaseUrl() + sample : sample;
            speakers.add(new Speaker(item.optString("name"), item.optString("title"), item.optString("type"), url));
        }
        return speakers;
    }

    /**
     * Writes url back under the key "sample", so a path that was expanded during parsing is stored
     * in its full form.
     */
    public static JSONObject toJson(Speaker speaker) throws Exception {
        return new JSONObject().put("name", speaker.getName()).put("title", speaker.getTitle())
                .put("type", speaker.getType()).put("sample", speaker.getUrl());
    }
}
