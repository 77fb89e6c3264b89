/*
 * Abstract ConstraintLayout helper view that can push its own visibility and elevation onto the
 * views it references. initAttributes turns each behaviour on when its XML attribute appears. When
 * the view is attached to a ConstraintLayout parent, it copies its visibility to each referenced
 * view and adds its elevation to that view's translationZ. The visibility and elevation setters
 * trigger refreshReferencedViews after storing the new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintElevationView extends ConstraintItemBase {
  public boolean syncVisibility;
  public boolean syncElevation;

  public ConstraintElevationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void onChildChanged(WidgetLayout widget, int index, int flag) {

  }

  @Override
  public void resolveLayout(ConstraintLayout layout) {applyToReferencedViews(layout);}

  @Override
  public void initAttributes(AttributeSet attrs) {
    super.initAttributes(attrs);
    if (attrs != null) {
      Context context = this.getContext();
      TypedArray types = context.obtainStyledAttributes(attrs, AttributeIds.layoutHelperAttrs);
      int count = types.getIndexCount();
      for (int i = 0; i < count; i++) {
        int index = types.getIndex(i);
        // A flag is set merely because the attribute is present; the attribute's value is never
        // read.
        if (index == AttributeIds.applyVisibilityAttr) {
          this.syncVisibility = true;
        } else if (index == AttributeIds.applyElevationAttr) {
          this.syncElevation = true;
        }
      }
      types.recycle();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Nothing is looked up when neither flag is set.
    if (this.syncVisibility || this.syncElevation) {
      ViewParent parent = this.getParent();
      if (parent instanceof ConstraintLayout) {
        ConstraintLayout layout = (ConstraintLayout) parent;
        int visibility = this.getVisibility();
        float elevation = this.getElevation();
        for (int i = 0; i < referencedCount; i++) {
          View view = layout.getViewById(referencedIds[i]);
          // Ids that the parent layout cannot resolve are skipped.
          if (view != null) {
            if (this.syncVisibility) {
              view.setVisibility(visibility);
            }
            if (this.syncElevation && elevation > 0) {
              // The elevation is added to the existing translationZ rather than replacing it, so
              // elevation 4 on a view at translationZ 2 gives 6.
              view.setTranslationZ(view.getTranslationZ() + elevation);
            }
          }
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    // The superclass stores the new elevation before refreshReferencedViews is invoked.
    refreshReferencedViews();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    refreshReferencedViews();
  }
}
