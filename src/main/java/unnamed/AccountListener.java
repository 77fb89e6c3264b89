/*
 * Callback that AccountManager calls with the new user, or with null after logout.
 */
package unnamed;

public interface AccountListener {
    void onAccountChanged(User user);
}
