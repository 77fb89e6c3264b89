/*
 * GIF ResourceTransformation that holds the Bitmap transformation passed in at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableTransformation implements ResourceTransformation<GifDrawable> {
    public final ResourceTransformation<Bitmap> wrapped;

    public GifDrawableTransformation(ResourceTransformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }
}
