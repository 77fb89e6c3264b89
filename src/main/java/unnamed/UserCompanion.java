/*
 * Declares a companion holder whose constructor takes any marker object and does nothing.
 */
package unnamed;

public final class UserCompanion {
    public UserCompanion(Object marker) {
    }
}
