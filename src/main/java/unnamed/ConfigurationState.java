/*
 * Holds whether the window is in multi-window mode, with an optional Configuration that the
 * one-argument constructor leaves null.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationState {
  public final boolean multiWindow;
  public final Configuration configuration;

  public ConfigurationState(boolean multiWindow) {
    this.multiWindow = multiWindow;
    this.configuration = null;
  }

  public ConfigurationState(boolean multiWindow, Configuration configuration) {
    this.multiWindow = multiWindow;
    this.configuration = configuration;
  }

  public boolean isMultiWindow() {
    return multiWindow;
  }
}
