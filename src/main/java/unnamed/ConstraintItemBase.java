/*
 * Base View for a ConstraintLayout helper that refers to sibling views by id and copies its own
 * visibility onto each of them. Subclasses fill referencedIds and referencedCount, and only the
 * first referencedCount ids are visited.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintItemBase extends View {
    /**
     * The array starts empty, so referencedCount must stay 0 until ids are stored; otherwise the
     * loop would index past the array.
     */
    public int[] referencedIds = new int[0];
    public int referencedCount;

    public ConstraintItemBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An overridable method is called from the constructor, so a subclass override runs before
        // that subclass's own field initializers.
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attrs) {
    }

    public void resolveLayout(ConstraintLayout layout) {
    }

    public void applyToReferencedViews(ConstraintLayout layout) {
        for (int i = 0; i < referencedCount; i++) {
            // Ids the layout cannot find return null and are skipped.
            View view = layout.getViewById(referencedIds[i]);
            if (view != null) {
                view.setVisibility(getVisibility());
            }
        }
    }

    public void refreshReferencedViews() {
        // Does nothing while the view is detached or sits inside any other kind of parent.
        if (getParent() instanceof ConstraintLayout) {
            applyToReferencedViews((ConstraintLayout) getParent());
        }
    }
}
