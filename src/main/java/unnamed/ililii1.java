package unnamed;

import android.graphics.Bitmap;

public class ililii1 implements jz<Bitmap> {
}
