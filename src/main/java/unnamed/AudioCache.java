/*
 * Singleton whose contains method is true only for a non-null, non-empty path naming an existing
 * regular file.
 */
package unnamed;

import java.io.File;

public final class AudioCache {
    private static final AudioCache INSTANCE = new AudioCache();

    public static AudioCache getInstance() {
        return INSTANCE;
    }

    public boolean contains(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
