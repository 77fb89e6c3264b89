package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A text file under external storage, or null when there is none. */
public final class StorageReader {
    /**
     * path is resolved against the external storage root. Null comes back when storage is not
     * mounted, when the path is not a regular file, or when reading fails, so callers cannot tell
     * these cases apart.
     */
    public static String read(String path) {
        if (!StorageUtils.isExternalStorageAvailable()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.isFile()) {
            return null;
        }
        try {
            // The whole file is read into memory and decoded as UTF-8, with malformed bytes turned
            // into replacement characters.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
