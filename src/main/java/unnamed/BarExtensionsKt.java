package unnamed;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers that read and apply status and navigation bar settings through the shared
 * BarManager.
 */
public final class BarExtensionsKt {
    public static final BarConfig getStatusBarConfig(Fragment $this$statusBarConfig) {
        Checks.checkNotNullParameter($this$statusBarConfig, "$this$statusBarConfig");
        return BarManager.getInstance().getStatusBarConfig($this$statusBarConfig);
    }

    public static final BarConfig getNavigationBarConfig(Fragment $this$navigationBarConfig) {
        Checks.checkNotNullParameter($this$navigationBarConfig, "$this$navigationBarConfig");
        return BarManager.getInstance().getNavigationBarConfig($this$navigationBarConfig);
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the callback is omitted and becomes
     * null. The last argument is unused.
     */
    public static void getStatusBar$default(Fragment fragment, SingleArgFunction singleArgFunction, int i, Object obj) throws IllegalAccessException {
        if ((i & 1) != 0) {
            singleArgFunction = null;
        }
        getStatusBar(fragment, singleArgFunction);
    }

    /**
     * Same bridge as above, for the navigation bar.
     */
    public static void getNavigationBar$default(Fragment fragment, SingleArgFunction singleArgFunction, int i, Object obj) throws IllegalAccessException {
        if ((i & 1) != 0) {
            singleArgFunction = null;
        }
        getNavigationBar(fragment, singleArgFunction);
    }

    /**
     * Applies the fragment's current status bar config, letting the callback edit it first.
     */
    public static final void getStatusBar(Fragment $this$statusBar, SingleArgFunction<? super BarConfig, UnitResult> statusBar) throws IllegalAccessException {
        Checks.checkNotNullParameter($this$statusBar, "$this$getStatusBar");
        statusBar($this$statusBar, getStatusBarConfig($this$statusBar), statusBar);
    }

    /**
     * Applies the fragment's current navigation bar config, letting the callback edit it first.
     */
    public static final void getNavigationBar(Fragment $this$navigationBar, SingleArgFunction<? super BarConfig, UnitResult> navigationBar) throws IllegalAccessException {
        Checks.checkNotNullParameter($this$navigationBar, "$this$getNavigationBar");
        navigationBar($this$navigationBar, getNavigationBarConfig($this$navigationBar), navigationBar);
    }

    @SuppressLint({"NewApi"})
    public static final void statusBar(Fragment $this$statusBar, BarConfig config, SingleArgFunction<? super BarConfig, UnitResult> statusBar) throws IllegalAccessException {
        Checks.checkNotNullParameter($this$statusBar, "$this$statusBar");
        Checks.checkNotNullParameter(config, "config");
        if (BarManager.isSupported()) {
            if (statusBar != null) {
                statusBar.invoke(config);
            }
            SystemBarsKt.applyStatusBar($this$statusBar, config);
        }
    }

    @SuppressLint({"NewApi"})
    public static final void navigationBar(Fragment $this$navigationBar, BarConfig config, SingleArgFunction<? super BarConfig, UnitResult> navigationBar) throws IllegalAccessException {
        Checks.checkNotNullParameter($this$navigationBar, "$this$navigationBar");
        Checks.checkNotNullParameter(config, "config");
        if (BarManager.isSupported()) {
            if (navigationBar != null) {
                navigationBar.invoke(config);
            }
            SystemBarsKt.applyNavigationBar($this$navigationBar, config);
        }
    }

    /**
     * Reads the height from the manager's context, whether or not the bar is shown.
     */
    public static final int getStatusBarHeight() {
        return BarSizes.getStatusBarHeight(BarManager.getInstance().getContext());
    }

    /**
     * Returns 0 when the detector reports no navigation bar, instead of the measured height.
     */
    public static final int getNavigationBarHeight() {
        return BarManager.getInstance().getNavigationBarDetector().hasNavigationBar(BarManager.getInstance().getContext()) ? BarSizes.getNavigationBarHeight(BarManager.getInstance().getContext()) : 0;
    }
}
