package unnamed;

// Maps InterceptPolicy constants to the case indices used by switch statements over them.
public class PreventModeSwitchMap {
    /**
     * Indexed by ordinal and filled during class initialisation. Unset slots stay 0.
     */
    public static final int[] $SwitchMap$unnamed$InterceptPolicy = new int[InterceptPolicy.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0
        // instead of failing initialisation.
        try {
            $SwitchMap$unnamed$InterceptPolicy[InterceptPolicy.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InterceptPolicy[InterceptPolicy.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
