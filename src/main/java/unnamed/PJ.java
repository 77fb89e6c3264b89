package unnamed;

import android.graphics.PorterDuff;

public final class PJ {
    public static final PorterDuff.Mode i1i1iil = PorterDuff.Mode.SRC_IN;
}
