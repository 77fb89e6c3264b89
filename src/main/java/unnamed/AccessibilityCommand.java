/*
 * Single-method callback that takes a view and command arguments and returns a boolean.
 */
package unnamed;

import android.view.View;

public interface AccessibilityCommand {
    boolean onNextPage(View view, CommandArguments arguments);
}
