/*
 * Holds one resource id constant for other code to refer to.
 */
package unnamed;

public final class LayoutResourceIds {

    public static final int id005f = 2131099743;
}
