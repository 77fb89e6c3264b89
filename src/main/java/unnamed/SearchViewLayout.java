/*
 * Search overlay layout whose clippable container is shown or hidden through setShown, which then
 * refreshes the toolbar navigation icon, hides or restores accessibility for the rest of the
 * window, and notifies state listeners. While addToContainer is set, added children go into the
 * touch-observer layout instead of this view. Saved state holds the edit text and container
 * visibility, and restoring replays them through setEditableText and setShown. Setting elevation
 * recolors the background view through the elevation overlay.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SearchViewLayout extends FrameLayout implements BehaviorProvider {

  public static final int DEFAULT_STYLE_RES = Styles.searchView;

  public boolean addToContainer;
  public View backgroundView;
  public EditText editText;
  public Set<StateChangeListener> listeners = new LinkedHashSet<>();
  /**
   * Prior importance of each sibling hidden while the container is shown; exists only between a
   * hide and the matching restore.
   */
  public Map<View, Integer> importantForAccessibilityMap;
  public TransitionListener transitionListener;
  public ClippableRoundedCornerLayout clippableContainer;
  public TransitionState currentState;
  public int originalSoftInputMode;
  public TouchObserverFrameLayout touchObserverFrameLayout;
  public ElevationOverlay elevationOverlay;
  public MaterialToolbar toolbar;

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (addToContainer) {
      touchObserverFrameLayout.addView(child, index, params);
    } else {
      super.addView(child, index, params);
    }
  }

  public boolean hasTransitionListener() {
    return transitionListener != null;
  }

  /**
   * Recurses into any child that contains the clippable container, matched by id, so only its
   * other branches are hidden; this view itself is skipped. Hiding needs the map, which
   * updateAccessibilityForChildren creates beforehand.
   */
  @SuppressLint("InlinedApi")
  public final void updateAccessibilityImportance(ViewGroup root, boolean hide) {
    for (int i = 0; i < root.getChildCount(); i++) {
      View child = root.getChildAt(i);
      if (child == this) {
        continue;
      }

      if (child.findViewById(clippableContainer.getId()) != null) {
        updateAccessibilityImportance((ViewGroup) child, hide);
      } else {
        if (!hide) {
          // Restores only children recorded when hiding; with no map nothing changes.
          if (importantForAccessibilityMap != null && importantForAccessibilityMap.containsKey(child)) {
            AccessibilityViews.setImportance(child, importantForAccessibilityMap.get(child));
          }
        } else {
          importantForAccessibilityMap.put(child, child.getImportantForAccessibility());
          AccessibilityViews.setImportance(child, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
      }
    }
  }

  public void dispatchStateChange(TransitionState newState) {
    // Does nothing when the state is unchanged, so listeners see only real transitions. Before the
    // first change currentState is null.
    if (currentState == newState) {
      return;
    }
    TransitionState previousState = currentState;
    currentState = newState;

    // Iterates a copy so a listener can add or remove listeners during its callback; the set keeps
    // registration order and ignores duplicates.
    for (StateChangeListener listener : new LinkedHashSet<>(listeners)) {
      listener.onStateChanged(this, previousState, newState);
    }
  }

  @SuppressLint("KotlinPropertyAccess")
  public Editable getEditableText() {
    return editText.getText();
  }

  public void saveSoftInputMode() {
    Window window = getHostWindow();
    if (window != null) {
      originalSoftInputMode =
          window.getAttributes().softInputMode;
    }
  }

  public final void updateNavigationIcon() {
    ImageButton navigationIconButton = ToolbarViews.findNavigationButton(toolbar);
    if (navigationIconButton == null) {
      return;
    }

    // Both drawable kinds get the same value: 1 while the container is visible, 0 otherwise.
    int progress = clippableContainer.getVisibility() == VISIBLE ? 1 : 0;
    Drawable navigationIcon = DrawableWrappers.unwrap(navigationIconButton.getDrawable());
    if (navigationIcon instanceof ArrowIconDrawable) {
      ((ArrowIconDrawable) navigationIcon).setProgress(progress);
    }

    if (navigationIcon instanceof ProgressDrawable) {
      ((ProgressDrawable) navigationIcon).applyProgress(progress);
    }
  }

  public void updateAccessibilityForChildren(boolean setupMap) {
    // The root view must be a ViewGroup. The map is created before hiding and dropped only after
    // restoring, since restoring reads it.
    ViewGroup parent = (ViewGroup) getRootView();
    if (setupMap) {
      importantForAccessibilityMap = new HashMap<>(parent.getChildCount());
    }
    updateAccessibilityImportance(parent, setupMap);
    if (!setupMap) {
      importantForAccessibilityMap = null;
    }
  }

  @Override
  public ViewBehavior<SearchViewLayout> createBehavior() {
    return new ViewBehavior<>();
  }

  @SuppressLint("KotlinPropertyAccess")
  public void setEditableText(CharSequence text) {
    editText.setText(text);
  }

  public final Window getHostWindow() {
    Activity activity = ActivityResolver.findActivity(getContext());
    return activity == null ? null : activity.getWindow();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    ElevationUtils.applyParentElevation(this);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // Records the host window's soft input mode once inflation finishes; with no activity the
    // field keeps its current value.
    saveSoftInputMode();
  }

  public void setShown(boolean shown) {
    boolean wasShown = clippableContainer.getVisibility() == VISIBLE;
    clippableContainer.setVisibility(shown ? VISIBLE : GONE);
    updateNavigationIcon();
    // Accessibility changes only on a real visibility change, so a repeated setShown(true) cannot
    // overwrite the saved importances with the hidden values; dispatchStateChange then ignores the
    // repeat too.
    if (wasShown != shown) {
      updateAccessibilityForChildren(shown);
    }
    dispatchStateChange(shown ? TransitionState.SHOWN : TransitionState.HIDDEN);
  }

  public final void updateBackgroundColor(float elevation) {
    // Does nothing until both the overlay and the background view are set.
    if (elevationOverlay == null || backgroundView == null) {
      return;
    }

    int color = elevationOverlay.colorForElevation(elevation);
    backgroundView.setBackgroundColor(color);
  }

  public void setTransitionListener(TransitionListener transitionListener) {
    this.transitionListener = transitionListener;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // State not produced by onSaveInstanceState goes straight to the superclass.
    if (!(state instanceof SearchViewSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    SearchViewSavedState savedState = (SearchViewSavedState) state;
    super.onRestoreInstanceState(savedState.getParentState());
    setEditableText(savedState.text);
    // Any saved visibility other than VISIBLE, such as GONE, restores the hidden state.
    setShown(savedState.visibility == VISIBLE);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    SearchViewSavedState savedState = new SearchViewSavedState(super.onSaveInstanceState());
    CharSequence text = getEditableText();
    savedState.text = (text == null) ? null : text.toString();
    savedState.visibility = clippableContainer.getVisibility();
    return savedState;
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    updateBackgroundColor(elevation);
  }

  protected SearchViewLayout() {
    super(null);
  }
}
