/*
 * Wraps a Drawable as a Glide resource with no recycling and a size estimated from its pixels.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
   public SimpleDrawableResource(Drawable drawable) {
      super(drawable);
   }

   @Override
   public void recycle() {
   }

   @Override
   public Class<Drawable> getResourceClass() {
      // Reports the drawable's concrete class, such as BitmapDrawable, rather than Drawable.
      return (Class<Drawable>)this.drawable.getClass();
   }

   // Estimated as four bytes per pixel, at least one.
   @Override
   public int getSize() {
      // For example, 100x50 gives 20000. A drawable with no intrinsic size reports -1 on each
      // side, giving 4, while a single -1 side gives a negative product that is clamped to 1.
      return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
   }

   public static Resource<Drawable> create(Drawable drawable) {
      // A null input gives null instead of a resource, so callers must check the result.
      return drawable != null ? new SimpleDrawableResource(drawable) : null;
   }
}
