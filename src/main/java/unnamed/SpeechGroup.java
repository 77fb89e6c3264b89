/*
 * Plain JSON-shaped model with public fields and no logic; the two nested classes hold the inner
 * levels.
 */
package unnamed;

import java.util.List;

/**
 * {scene, items: [{lang_type, items: [{lang, appkey}]}]}
 */
public class SpeechGroup {
    public String scene;
    public List<LangType> items;

    public static class LangType {
        public String lang_type;
        public List<LangItem> items;
    }

    public static class LangItem {
        public String lang;
        public String appkey;
    }
}
