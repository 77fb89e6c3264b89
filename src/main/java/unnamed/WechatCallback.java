/*
 * Implements the login item's block check by forwarding to PhoneLoginFragment's static check for
 * the stored fragment. A true result makes WechatLoginItem skip the WeChat login.
 */
package unnamed;

public final class WechatCallback implements WechatLoginItem.Callback {
    public final PhoneLoginFragment fragment;

    public WechatCallback(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean block() {
        return PhoneLoginFragment.accessWarnIfProtocolUnchecked(fragment);
    }
}
