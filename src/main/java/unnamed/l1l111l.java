package unnamed;

import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class l1l111l {
    public final ProgressBar view;
    public Bitmap sampleTile;

    public l1l111l(ProgressBar view) {
        this.view = view;
    }

    public void il111li(AttributeSet attrs, int defStyleAttr) {
    }

    public Bitmap li1iiil() {
        return sampleTile;
    }
}
