/*
 * Holds a ProgressBar and a public sampleTile bitmap, which getSampleTile returns unchanged.
 * loadFromAttributes reads nothing, so the tile stays null unless it is set directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarTileHelper {
    public final ProgressBar view;
    public Bitmap sampleTile;

    public ProgressBarTileHelper(ProgressBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public Bitmap getSampleTile() {
        return sampleTile;
    }
}
