/*
 * Singleton whose init runs the same step as agreeing to privacy, PrivacyManager.onPrivacyAgreed.
 */
package unnamed;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        PrivacyManager.getInstance().onPrivacyAgreed();
    }
}
