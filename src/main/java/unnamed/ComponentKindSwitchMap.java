/*
 * Each ComponentKind ordinal maps to a switch case number: PROVIDER gives 1, FRAGMENT gives 2, and
 * others keep 0. Each entry has its own try, so a NoSuchFieldError skips only that entry.
 */
package unnamed;

/**
 * Maps {@link ComponentKind} constants to switch case indices.
 */
public class ComponentKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ComponentKind = new int[ComponentKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$ComponentKind[ComponentKind.PROVIDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ComponentKind[ComponentKind.FRAGMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
