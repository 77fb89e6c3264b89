/*
 * Keeps a ResultCallback in a public field that callers set or replace.
 */
package unnamed;

public class PayHandler {
    public ResultCallback resultCallback;
}
