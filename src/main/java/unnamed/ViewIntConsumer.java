/*
 * Single-method callback that takes a view and an int, so a lambda can implement it.
 */
package unnamed;

import android.view.View;

public interface ViewIntConsumer {
    void onViewChanged(View view, int data);
}
