/*
 * Process-wide singleton; refresh asks the user repository to load the user info again.
 */
package unnamed;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        UserRepository.instance.loadUserInfo();
    }
}
