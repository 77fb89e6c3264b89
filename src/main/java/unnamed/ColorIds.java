/*
 * Int constants for colors: five fixed literal values, then aliases for named color resources used
 * for picker text, selected text and focused or unfocused lines.
 */
package unnamed;

public final class ColorIds {

    public static final int color3B = 0x7F05003B;

    public static final int color35 = 0x7F050035;

    public static final int color2F1 = 0x7F0502F1;

    public static final int color21 = 0x7F050021;

    public static final int color33 = 0x7F050033;

    public static final int pickerSelectedText = R.color.picker_selected_text;
    public static final int pickerNormalText = R.color.picker_normal_text;
    public static final int selectedText = R.color.speed_selected_text;
    public static final int line_focused = R.color.user_line_focused;
    public static final int line_normal = R.color.user_line_normal;
    /**
     * Names the same two resources as line_focused and line_normal above, under a second pair of
     * names.
     */
    public static final int focusedColor = R.color.user_line_focused;
    public static final int unfocusedColor = R.color.user_line_normal;
}
