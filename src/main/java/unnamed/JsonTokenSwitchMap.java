/*
 * Builds a table from TokenType ordinals to case numbers: NUMBER is 1, BEGIN_ARRAY is 2,
 * BEGIN_OBJECT is 3, and all other constants stay 0. Each assignment is guarded, so a constant
 * without a field leaves its slot at 0.
 */
package unnamed;

public class JsonTokenSwitchMap {

    public static final int[] $SwitchMap$unnamed$JsonToken = new int[TokenType.values().length];

    static {
        try {
            $SwitchMap$unnamed$JsonToken[TokenType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonToken[TokenType.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonToken[TokenType.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
