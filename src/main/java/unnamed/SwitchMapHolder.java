/*
 * Lookup tables that map LineJoinType and LineCapType ordinals to case numbers 1 to 3, so a switch
 * over either enum can branch on plain ints.
 */
package unnamed;

public class SwitchMapHolder {

    /**
     * Sized by values().length, so any constant that gets no entry maps to 0, the default case.
     */
    public static final int[] $SwitchMap$unnamed$LineJoinType = new int[LineJoinType.values().length];
    public static final int[] $SwitchMap$unnamed$LineCapType;

    static {
        // Each store is guarded against NoSuchFieldError, so a missing enum constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$LineJoinType[LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LineJoinType[LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$LineJoinType[LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$LineCapType = new int[LineCapType.values().length];
        try {
            $SwitchMap$unnamed$LineCapType[LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$LineCapType[LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$unnamed$LineCapType[LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }

}
