/*
 * Glide resource that presents a bitmap resource as a BitmapDrawable. Size, recycling and
 * initialization are all passed to the wrapped bitmap resource, while each get builds a fresh
 * drawable over that same bitmap with the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource that wraps a {@link BitmapDrawable} around a bitmap resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public static Resource<BitmapDrawable> obtain(Resources resources,
                                                  Resource<Bitmap> bitmapResource) {
        // A null bitmap resource yields null here rather than reaching the constructor's null
        // checks.
        return bitmapResource == null ? null
                : new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(
            Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call creates a new drawable object, but all of them share the one wrapped bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Forwards initialization only when the wrapped resource supports it; otherwise this does
        // nothing.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}
