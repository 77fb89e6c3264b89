/*
 * Click listener that collapses the expanded action view of the Toolbar given at construction,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarNavigationClickListener implements View.OnClickListener {

    public final Toolbar toolbar;

    public ToolbarNavigationClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        toolbar.collapseActionView();
    }


}
