/*
 * Exposes the link colour resource id for spans such as AgreementLinkSpan.
 */
package unnamed;

public final class AppColors {
    public static final int linkColor = R.color.user_link_color;
}
