/*
 * Base class for window insets implementations, bound to a CompatWindowInsets host and a platform
 * WindowInsets. The copy constructor pairs a new host with the previous object's platform insets.
 * Subclasses supply insetting by four edges, tappable-element and system-gesture insets, and an
 * insets override.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase {
    public final CompatWindowInsets host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(CompatWindowInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImplBase(CompatWindowInsets host, WindowInsetsImplBase previous) {
        // The same platform WindowInsets reference is shared with the previous object, and no copy
        // is made.
        this(host, previous.platformInsets);
    }

    public abstract CompatWindowInsets inset(int left, int top, int right, int bottom);

    public abstract CompatInsets getTappableElementInsets();

    public abstract void overrideInsets(CompatInsets insets);

    public abstract CompatInsets getMandatorySystemGestureInsets();

    public abstract CompatInsets getSystemGestureInsets();
}
