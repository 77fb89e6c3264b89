package unnamed;

public final class StringResourceIds {

    /**
     * Fixed resource IDs; must match the packaged resource table.
     */
    public static final int confirm;

    public static final int string013e;
    public static final int string0139;

    public static final int string016c;

    static {
        string016c = 2131820908;
        string013e = 2131820862;
        confirm = R.string.ps_confirm;
        string0139 = 2131820857;
    }
}
