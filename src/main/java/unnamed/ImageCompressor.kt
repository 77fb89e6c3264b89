package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Scales a picture down to at most [MAX_SIDE] pixels on its longer side and writes it as JPEG to
 * the listener's path, which the translation request then sends.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1920

    fun compress(context: Context, file: File, listener: ImageProgressListener): File {
        val dest = File(listener.destPath)
        dest.parentFile?.mkdirs()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        if (bitmap == null) {
            file.copyTo(dest, true)
            return dest
        }
        FileOutputStream(dest).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return dest
    }
}
