/*
 * Adds stable insets to the base window-insets wrapper. Consuming and the consumed check go
 * straight to the platform WindowInsets. Stable insets are read from the platform on first use and
 * cached, unless a value was set first. The copy constructor carries over the other instance's
 * cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi21Impl extends InsetsImplBase {
    public InsetValues stableInsets = null;

    public WindowInsetsApi21Impl(InsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public WindowInsetsApi21Impl(InsetsCompat host, WindowInsetsApi21Impl other) {
        super(host, other);
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.wrap(this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.wrap(this.platformInsets.consumeStableInsets());
    }

    @Override
    public final InsetValues getStableInsets() {
        // A value that was set or copied in takes priority over the platform's, because the
        // platform is read only while the cache is null.
        if (this.stableInsets == null) {
            this.stableInsets = InsetValues.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }
}
