package unnamed;

import android.graphics.Bitmap;

public class i1i1ill implements jz<Bitmap> {
}
