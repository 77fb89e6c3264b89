/*
 * Shared base for inset implementations. Each one holds its owning InsetsCompat and the platform
 * WindowInsets, and subclasses supply the consume and stable-inset behaviour.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImplBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /**
     * Reuses the other implementation's platformInsets reference instead of taking new insets, so
     * other must not be null.
     */
    public InsetsImplBase(InsetsCompat host, InsetsImplBase other) {
        this(host, other.platformInsets);
    }

    public abstract InsetsCompat consumeSystemWindowInsets();

    public abstract void setStableInsets(InsetValues insets);

    public abstract boolean isConsumed();

    public abstract InsetsCompat consumeStableInsets();

    public abstract InsetValues getStableInsets();
}
