package unnamed;

import androidx.fragment.app.Fragment;

public final class SystemBarsKt {
    /**
     * Steps run in a fixed order: prepare the window and decor fit, apply dark mode and config,
     * then update insets, and request layout last.
     */
    public static final void applyNavigationBar(Fragment fragment, BarConfig config) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(fragment, "$this$applyNavigationBar");
        Intrinsics.checkNotNullParameter(config, "config");

        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        WindowInsetsHelper.prepareWindow(activity);
        WindowInsetsHelper.ensureDecorFit(fragment);

        boolean isDark = BarStyleProvider.getInstance().navigationStyle(fragment).isDark();
        FragmentActivity activity2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
        // Argument order is the reverse of applyStatusBar: the provider's flag comes first and the
        // config's flag second.
        BarColorHelper.applyDarkMode(activity2, isDark, config.isDark());
        WindowInsetsHelper.applyNavigationConfig(fragment, config);

        FragmentActivity activity3 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
        // This variant restores the window where applyStatusBar calls prepareStatusBar at the same
        // step.
        WindowInsetsHelper.restoreWindow(activity3);
        WindowInsetsHelper.updateInsets(fragment);

        FragmentActivity activity4 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity()");
        WindowInsetsHelper.requestLayout(activity4);
    }

    public static final void applyStatusBar(Fragment fragment, BarConfig config) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(fragment, "$this$applyStatusBar");
        Intrinsics.checkNotNullParameter(config, "config");

        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        WindowInsetsHelper.prepareWindow(activity);
        WindowInsetsHelper.ensureDecorFit(fragment);

        boolean isDark = BarStyleProvider.getInstance().statusStyle(fragment).isDark();
        FragmentActivity activity2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
        BarColorHelper.applyDarkMode(activity2, config.isDark(), isDark);
        WindowInsetsHelper.applyStatusConfig(fragment, config);

        FragmentActivity activity3 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
        WindowInsetsHelper.prepareStatusBar(activity3);
        WindowInsetsHelper.updateInsets(fragment);

        FragmentActivity activity4 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity()");
        WindowInsetsHelper.requestLayout(activity4);
    }
}
