package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends StatusBarController {
  public LightStatusBarController(Window window, View view) {
    super(window, view);
  }
  @Override
  public void setLightStatusBar(boolean light) {
    if(light) {
      // One window flag is cleared before another is added; unsetting only removes the UI flag.
      clearWindowFlag(67108864);
      addWindowFlag(Integer.MIN_VALUE);
      setSystemUiFlag(8192);
    } else {
      unsetSystemUiFlag(8192);
    }
  }
}
