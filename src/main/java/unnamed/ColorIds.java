package unnamed;

/**
 * Color resource ids; they must match the app's generated resource values.
 */
public final class ColorIds {

    public static final int color3B = 0x7F05003B;

    public static final int color35 = 0x7F050035;

    public static final int color2F1 = 0x7F0502F1;

    public static final int color21 = 0x7F050021;

    public static final int color33 = 0x7F050033;

}
