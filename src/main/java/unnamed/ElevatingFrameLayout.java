/*
 * FrameLayout base that passes elevation changes and window attachment on to MaterialShapeUtils,
 * and that unwraps a BundleSavedState before handing the saved state to FrameLayout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import com.google.android.material.shape.MaterialShapeUtils;

public abstract class ElevatingFrameLayout  extends FrameLayout {
    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // The platform setter runs first, then MaterialShapeUtils is given the same value.
        MaterialShapeUtils.setElevation(this, f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the superclass attach, so the view already has its parent when
        // MaterialShapeUtils reads the parent's elevation.
        MaterialShapeUtils.setParentAbsoluteElevation(this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BundleSavedState savedState = new BundleSavedState(superState);
        savedState.extraState = new Bundle();
        throw null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not wrapped in BundleSavedState goes to FrameLayout unchanged, and the method
        // returns.
        if (!(state instanceof BundleSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getWrappedState());
        throw null;
    }

    protected ElevatingFrameLayout() {
        super(null);
    }
}
