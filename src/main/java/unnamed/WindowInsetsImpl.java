/*
 * Wraps platform WindowInsets. The tappable-element, system-gesture and mandatory-system-gesture
 * insets are converted to CompatInsets on first request and cached in fields. inset delegates to
 * the platform object and wraps the result, and overrideInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {
    /**
     * null means not yet computed; each getter fills its own field on its first call and returns
     * the cached value afterwards.
     */
    public CompatInsets systemGestureInsets = null;
    public CompatInsets mandatorySystemGestureInsets = null;
    public CompatInsets tappableElementInsets = null;

    public WindowInsetsImpl(CompatWindowInsets insets,
                     WindowInsetsImpl previous) {
        super(insets, previous);
    }

    public WindowInsetsImpl(CompatWindowInsets insets,
                     WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        // Returns a newly wrapped CompatWindowInsets built from the platform result; this object
        // and its cached fields stay unchanged.
        return CompatWindowInsets.wrap(platformInsets.inset(left, top,
                right, bottom));
    }

    @Override
    public CompatInsets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = CompatInsets.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }
    @Override
    public void overrideInsets(CompatInsets insets) {
        // Intentionally a no-op.
    }

    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    CompatInsets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public CompatInsets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = CompatInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }
}
