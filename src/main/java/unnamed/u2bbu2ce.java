package unnamed;

import android.graphics.Bitmap;

public class u2bbu2ce implements jz<Bitmap> {
}
