/*
 * Login outcome callbacks; the not-logged-in and bound cases do nothing by default.
 */
package unnamed;

public interface LoginHelper {
    void onSuccess();

    void onFailure();

    default void onNotLoggedIn() {
    }

    default void onBound() {
    }
}
