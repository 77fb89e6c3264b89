/*
 * Static file helpers: reading an asset as UTF-8 text, creating directories, checking whether a
 * path exists, writing bytes to a file and reading a modification time.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop. Each chunk is at most
            // 8192 bytes.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset gives null instead of an exception, so callers must
            // check for null.
            return null;
        }
    }

    public static boolean mkdirs(String path) {
        File dir = new File(path);
        // True if the directory already exists or was just created. It is false when a plain file
        // occupies the path.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        File parent = file.getParentFile();
        // A file with no parent component, such as a bare name, needs no directory. A failure to
        // create the parents is not checked here and shows up when the stream is opened.
        if (parent != null) {
            parent.mkdirs();
        }
        // Any existing file is truncated and overwritten, and try-with-resources closes the stream
        // even if the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    public static long getFileModifyTime(String path) {
        // File.lastModified returns 0 when the file does not exist or cannot be read.
        return new File(path).lastModified();
    }
}
