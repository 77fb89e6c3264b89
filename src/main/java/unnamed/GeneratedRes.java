/*
 * Constants that alias the view ids of the agreement screen: the agree and close buttons, the
 * message text, the checkbox, its container and its label.
 */
package unnamed;

public final class GeneratedRes {
    public static final int agreeButton = R.id.agreement_agree;
    public static final int closeButton = R.id.agreement_close;
    public static final int messageText = R.id.agreement_message;
    public static final int agreeContainer = R.id.agreement_check_container;
    public static final int agreeCheckBox = R.id.agreement_check;
    public static final int agreementText = R.id.agreement_check_text;
}
