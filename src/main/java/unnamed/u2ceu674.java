package unnamed;

import android.graphics.Bitmap;

public class u2ceu674 implements jz<u2ceu2cf> {
    public final jz<Bitmap> wrapped;

    public u2ceu674(jz<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }
}
