/*
 * Int constants: three fixed literal values plus aliases for a Material checkbox style and the app
 * name string.
 */
package unnamed;

public final class StyleIds {

    public static final int styleBD = 0x7F1100BD;

    public static final int style21 = 0x7F110021;

    public static final int styleBC = 0x7F1100BC;

    public static final int materialCheckBox = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    public static final int appName = R.string.app_name;
}
