/*
 * Adapts ProtocolDialogFragment to WechatLoginItem.Callback: block() answers with the fragment's
 * static isAgreementChecked check for the fragment held here.
 */
package unnamed;

public final class ClickHandler implements WechatLoginItem.Callback {
    public final ProtocolDialogFragment fragment;

    public ClickHandler(ProtocolDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean block() {
        return ProtocolDialogFragment.isAgreementChecked(fragment);
    }
}
