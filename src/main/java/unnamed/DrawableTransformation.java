/*
 * Holds a Bitmap transformation and an isRequired flag under a Drawable transformation type.
 * asBitmapDrawable only re-types this same object through a wildcard cast; it creates no new
 * wrapper, and because generics are erased nothing is checked at run time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawableTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> wrapped;
    public final boolean isRequired;

    public DrawableTransformation(ResourceTransformation<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @SuppressWarnings("unchecked")
    public ResourceTransformation<BitmapDrawable> asBitmapDrawable() {
        return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation<?>) this;
    }
}
