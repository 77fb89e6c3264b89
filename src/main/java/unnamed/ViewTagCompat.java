/*
 * Reads and writes one typed View property with a fallback. When SDK_INT is at or above minSdk,
 * the subclass's readFromView and applyValue do the work. Otherwise the value lives in the view
 * tag under tagKey. A tag write happens only when valuesEqual reports a change, and it is wrapped
 * by ensuring an accessibility delegate first and notifying accessibility with changeFlags
 * afterwards.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class ViewTagCompat<T>
{
    public final int changeFlags;

    public final int minSdk;

    public final int tagKey;

    public final Class<T> valueClass;

    /**
     * Uses 0 for changeFlags.
     */
    public ViewTagCompat(int tagKey, Class<T> valueClass, int minSdk) {
        this(tagKey, valueClass, 0, minSdk);
    }

    public ViewTagCompat(int tagKey, Class<T> valueClass, int changeFlags, int minSdk) {
        this.tagKey = tagKey;
        this.valueClass = valueClass;
        this.changeFlags = changeFlags;
        this.minSdk = minSdk;
    }

    public void setValueOnView(View view, T value)
    {
        if (isSdkAvailable()) {
            applyValue(view, value);
        } else if ((isTagSupported()) && (!valuesEqual(getValueFromView(view), value))) {
            ViewAccessibilityCompat.ensureAccessibilityDelegateCompat(view);
            view.setTag(tagKey, value);
            ViewAccessibilityCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeFlags);
        }
    }

    public T getValueFromView(View view) {
        T value = null;
        if (isSdkAvailable()) {
            value = readFromView(view);
        } else {
            if (isTagSupported()) {
                Object object = view.getTag(tagKey);
                // isInstance is false for null and for a tag of another type, so either case
                // yields null.
                if (valueClass.isInstance(object)) {
                    value = valueClass.cast(object);
                }
            }
        }
        return value;
    }

    public abstract T readFromView(View view);

    public abstract void applyValue(View view, T value);

    public abstract boolean valuesEqual(T first, T second);

    // Compares two nullable booleans, treating null as false.
    public boolean booleanValuesEqual(Boolean first, Boolean second) {
        // For example, null and FALSE compare equal, while null and TRUE do not.
        return (first != null && first) == (second != null && second);
    }

    public final boolean isSdkAvailable() {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    /**
     * Always true, so below minSdk the tag path is always taken.
     */
    public final boolean isTagSupported() {
        return true;
    }
}
