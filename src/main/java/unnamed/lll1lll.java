package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class lll1lll implements jz<Drawable> {
    public final jz<Bitmap> wrapped;
    public final boolean isRequired;

    public lll1lll(jz<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @SuppressWarnings("unchecked")
    public jz<BitmapDrawable> il111li() {
        return (jz<BitmapDrawable>) (jz<?>) this;
    }
}
