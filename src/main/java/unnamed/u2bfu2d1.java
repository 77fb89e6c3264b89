package unnamed;

import android.view.View;

public abstract class u2bfu2d1 {
    public abstract View il111li(int id);

    public abstract boolean i1111il();
}
