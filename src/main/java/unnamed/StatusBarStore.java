package unnamed;

import android.content.Context;
import android.view.Window;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Per-owner bar state is kept in eight lazily built maps, each created on first access. Keys are
 * String.valueOf(owner.hashCode()), so owners with the same hash code share entries.
 */
public final class StatusBarStore {
    public static final ConfigAccessor configAccessor = new ConfigAccessor(null);
    public Context context;
    public final Lazy amStore$delegate;
    public final Lazy configMapA$delegate;
    public final Lazy configMapB$delegate;
    public final Lazy fieldStore$delegate;
    public final Lazy flagMapA$delegate;
    public final Lazy flagMapB$delegate;
    public final Lazy flagMapC$delegate;
    public final Lazy flagMapD$delegate;

    public StatusBarStore() {
        this.amStore$delegate = LazyKt.lazy(AmProvider.instance);
        this.fieldStore$delegate = LazyKt.lazy(FieldFactory.INSTANCE);
        this.flagMapB$delegate = LazyKt.lazy(FlagMapFactoryB.INSTANCE);
        this.flagMapA$delegate = LazyKt.lazy(FlagMapFactoryA.INSTANCE);
        this.flagMapC$delegate = LazyKt.lazy(FlagMapFactoryC.INSTANCE);
        this.flagMapD$delegate = LazyKt.lazy(FlagMapFactoryD.INSTANCE);
        this.configMapA$delegate = LazyKt.lazy(ConfigMapFactory.INSTANCE);
        this.configMapB$delegate = LazyKt.lazy(StringMapFactory.INSTANCE);
    }

    public /* synthetic */ StatusBarStore(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Throws if read before setContext; the trailing return null is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final AmStore getAmStore() {
        return (AmStore) this.amStore$delegate.getValue();
    }

    public final Map<String, Boolean> getFlagMapA() {
        return (Map) this.flagMapA$delegate.getValue();
    }

    public final Map<String, Boolean> getFlagMapB() {
        return (Map) this.flagMapB$delegate.getValue();
    }

    public final Map<String, Boolean> getFlagMapC() {
        return (Map) this.flagMapC$delegate.getValue();
    }

    public final Map<String, Boolean> getFlagMapD() {
        return (Map) this.flagMapD$delegate.getValue();
    }

    public final Map<String, BarConfig> getConfigMapA() {
        return (Map) this.configMapA$delegate.getValue();
    }

    public final Map<String, BarConfig> getConfigMapB() {
        return (Map) this.configMapB$delegate.getValue();
    }

    public final Field getFieldStore() {
        return (Field) this.fieldStore$delegate.getValue();
    }

    public final boolean isFlagSetA(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A missing key reads as false, the same as an unset flag.
        Boolean bool = this.getFlagMapA().get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean isFlagSetB(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Boolean bool = this.getFlagMapB().get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean isFlagSetC(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Boolean bool = this.getFlagMapC().get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean isFlagSetD(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Boolean bool = this.getFlagMapD().get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * The mark methods only ever store true, so removing the key in clearOwnerState is what resets
     * a flag.
     */
    public final void markFlagB(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.getFlagMapB().put(String.valueOf(owner.hashCode()), Boolean.valueOf(true));
    }

    public final void markFlagA(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.getFlagMapA().put(String.valueOf(owner.hashCode()), Boolean.valueOf(true));
    }

    public final void markFlagC(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.getFlagMapC().put(String.valueOf(owner.hashCode()), Boolean.valueOf(true));
    }

    public final void markFlagD(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.getFlagMapD().put(String.valueOf(owner.hashCode()), Boolean.valueOf(true));
    }

    /**
     * The default is returned without being stored, so a caller that changes it must put it back
     * to keep the change.
     */
    public final BarConfig getConfigForOwner(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        BarConfig barConfig = this.getConfigMapA().get(String.valueOf(owner.hashCode()));
        return barConfig == null ? BarConfig.Companion.getDefault() : barConfig;
    }

    public final BarConfig getConfigForActivity(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        BarConfig barConfig = this.getConfigMapB().get(String.valueOf(owner.hashCode()));
        return barConfig == null ? BarConfig.Companion.getDefault() : barConfig;
    }

    public final void putConfigForOwner(ScreenOwner owner, BarConfig config) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(config, "config");
        this.getConfigMapA().put(String.valueOf(owner.hashCode()), config);
    }

    public final void putConfigForActivity(ScreenOwner owner, BarConfig config) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(config, "config");
        this.getConfigMapB().put(String.valueOf(owner.hashCode()), config);
    }

    /**
     * Removes the owner's key from all six maps; keys that are absent are ignored.
     */
    public final void clearOwnerState(ScreenOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        String key = String.valueOf(owner.hashCode());
        this.getFlagMapB().remove(key);
        this.getFlagMapA().remove(key);
        this.getFlagMapC().remove(key);
        this.getFlagMapD().remove(key);
        this.getConfigMapA().remove(key);
        this.getConfigMapB().remove(key);
    }

    /**
     * This is a signed compare against 0xFF000000 (-16777216). For example, 0xFF000001 gives true,
     * 0xFF000000 gives false, 0x80FFFFFF (negative) gives false, and 0 gives true.
     */
    public final boolean isOpaqueColor(int i) {
        return i > -16777216;
    }

    /**
     * Records the window's status bar color in the owner config and its navigation bar color in
     * the activity config; a null window records 0. Opacity is derived from the navigation color
     * only.
     */
    public final void applyStatusAndNavColors(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        int statusBarColor = window != null ? window.getStatusBarColor() : 0;
        Window window2 = activity.getWindow();
        int navigationBarColor = window2 != null ? window2.getNavigationBarColor() : 0;
        BarConfig barConfig = getConfigForOwner(activity);
        barConfig.getBarColor().setColor(statusBarColor);
        // This put is required: a config returned as the default is not yet in the map, so without
        // it the new color would be lost.
        putConfigForOwner(activity, barConfig);
        BarConfig barConfig2 = this.getConfigForActivity(activity);
        barConfig2.getBarColor().setColor(navigationBarColor);
        barConfig2.setOpaque(this.isOpaqueColor(navigationBarColor));
        this.putConfigForActivity(activity, barConfig2);
    }
}
