/*
 * Single shared instance that answers whether a language code is in a fixed set of eleven codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Languages whose text the speech service can voice.
 */
public final class PlayerSupport {
    private static final PlayerSupport INSTANCE = new PlayerSupport();
    private final Set<String> codes = new HashSet<>(Arrays.asList("zh", "en", "jp", "kor", "fra", "de", "spa", "ru", "pt", "it", "yue"));

    public static PlayerSupport getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(String code) {
        // Exact, case-sensitive match; null gives false, and so do "EN" or a code with a region
        // suffix.
        return code != null && codes.contains(code);
    }
}
