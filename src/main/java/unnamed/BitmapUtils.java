/*
 * Compresses a bitmap into a file with the given format and quality and returns compress's result.
 * An IOException from opening, writing or closing deletes the file and returns false.
 * Try-with-resources always closes the stream.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
    public static boolean saveToFile(Bitmap bitmap, File file, int quality, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }
}
