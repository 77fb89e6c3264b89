/*
 * Holds four string resource ids; because they are assigned in a static block they are not
 * compile-time constants, so callers read the fields at run time.
 */
package unnamed;

public final class StringResourceIds {

    public static final int string00b2;

    public static final int string013e;
    public static final int string0139;

    public static final int string016c;

    static {
        string016c = 2131820908;
        string013e = 2131820862;
        string00b2 = 2131820722;
        string0139 = 2131820857;
    }
}
