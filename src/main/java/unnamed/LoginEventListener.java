/*
 * Receives login events described by page, action, type and attribute strings.
 */
package unnamed;

public interface LoginEventListener {
    void onEvent(String page, String action, String type, String attr);
}
