/*
 * Holds four style resource IDs as integer literals; each name spells its value in hexadecimal.
 */
package unnamed;

public final class PackagedStyleIds {

    public static final int ID_7F120219 = 2131886617;
    public static final int ID_7F120218 = 2131886616;
    public static final int ID_7F120004 = 2131886084;
    public static final int ID_7F12020C = 2131886604;
}
