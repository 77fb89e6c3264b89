/*
 * Turns a Base64 string into a BitmapDrawable, telling BitmapFactory both the image's source
 * density and the screen's density so the bitmap is scaled between them. The default entry point
 * assumes a 480 dpi source. Any failure is swallowed: the stream is closed and the drawable
 * variable is returned as it stands.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import android.util.Base64;

public class DrawableDecoder {

    public static Drawable decodeDefaultDrawable(String encodedData, Context context) {
        return decodeDrawable(encodedData, context, 480);
    }

    public static Drawable decodeDrawable(String encodedData, Context context, int density) {
        ByteArrayInputStream bufferStream = null;
        Drawable drawable = null;
        try {
            bufferStream = new ByteArrayInputStream(Base64.decode(encodedData, Base64.DEFAULT));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A non-positive density falls back to 240 dpi.
            if (density <= 0) {
                density = 240;
            }
            options.inDensity = density;
            // BitmapFactory scales by target over source, so a 480 dpi image on a 240 dpi screen
            // is decoded at half width and half height.
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bufferStream, null, options);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            closeQuietly(bufferStream);
            return drawable;
        } catch (Throwable throwable) {
            closeQuietly(bufferStream);
            return drawable;
        }
    }

    /**
     * Does nothing for null and ignores any error thrown by close.
     */
    public static void closeQuietly(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (Throwable th) {
                // could not close the stream
            }
        }
    }
}
