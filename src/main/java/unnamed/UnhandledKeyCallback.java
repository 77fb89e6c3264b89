/*
 * Declares a hook receiving a view and an unhandled key event, returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public interface UnhandledKeyCallback {
    boolean onUnhandledKeyEvent(View view, KeyEvent event);
}
