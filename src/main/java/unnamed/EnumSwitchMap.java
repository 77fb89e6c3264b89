package unnamed;

/**
 * Ordinal lookup tables for enum switch statements.
 */
public class EnumSwitchMap {
    /**
     * Each array is indexed by enum ordinal and holds the case number; a zero slot matches no case
     * label.
     */
    public static final int[] $SwitchMap$unnamed$l1l1lll = new int[l1l1lll.values().length];
    public static final int[] $SwitchMap$unnamed$lillil1;
    public static final int[] $SwitchMap$unnamed$lli1ll1;

    static {
        // Each store sits in its own try so that a missing enum constant leaves only its slot at
        // zero instead of failing class initialization.
        try {
            $SwitchMap$unnamed$l1l1lll[l1l1lll.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$l1l1lll[l1l1lll.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from values().length so every current ordinal has a slot, even constants with no
        // case.
        $SwitchMap$unnamed$lillil1 = new int[lillil1.values().length];
        try {
            $SwitchMap$unnamed$lillil1[lillil1.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lillil1[lillil1.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lillil1[lillil1.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lillil1[lillil1.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lillil1[lillil1.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lli1ll1 = new int[lli1ll1.values().length];
        try {
            $SwitchMap$unnamed$lli1ll1[lli1ll1.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lli1ll1[lli1ll1.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$lli1ll1[lli1ll1.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
