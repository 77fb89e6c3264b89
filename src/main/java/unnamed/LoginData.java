/*
 * Fluent holder for two login flags. Each setter returns this so calls can chain, and both flags
 * start false.
 */
package unnamed;

public final class LoginData {
    private boolean showLoginStatus;
    private boolean loggedOut;

    public LoginData setShowLoginStatus(boolean showLoginStatus) {
        this.showLoginStatus = showLoginStatus;
        return this;
    }

    public boolean isShowLoginStatus() {
        return showLoginStatus;
    }

    public LoginData setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
        return this;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}
