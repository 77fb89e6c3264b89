/*
 * Eagerly created singleton whose start only tells PrivacyManager that privacy was agreed.
 */
package unnamed;

public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        PrivacyManager.getInstance().onPrivacyAgreed();
    }
}
