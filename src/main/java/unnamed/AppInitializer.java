/*
 * Singleton whose init tells PrivacyManager the privacy terms were agreed.
 */
package unnamed;

public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init() {
        PrivacyManager.getInstance().onPrivacyAgreed();
    }
}
