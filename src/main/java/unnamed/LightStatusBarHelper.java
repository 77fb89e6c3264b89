package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarHelper extends LightStatusBarController {
    public LightStatusBarHelper(Window window, View decorView) {
        super(window, decorView);
    }

    @Override
    public void setLightStatusBar(boolean dark) {
        if (dark) {
            clearWindowFlags(134217728);
            addWindowFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        // Turning off clears only the UI flag; the window flags set above stay.
        clearSystemUiFlags(16);
    }
}
