/*
 * A Glide bitmap transformation that crops images to a circle by delegating to Glide's circleCrop
 * helper.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CircleCropTransform extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * All instances compare equal and share one constant hash, so Glide's memory cache treats any
     * two of them as the same transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeding the same fixed bytes into the digest makes the disk cache key identical for
        // every instance, which matches equals and hashCode.
        messageDigest.update(ID_BYTES);
    }
}
