/*
 * Callbacks fired with the view when it is attached or detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
  void onViewAttached(View v);

  void onViewDetached(View v);
}
