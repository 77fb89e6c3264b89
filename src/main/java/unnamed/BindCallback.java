/*
 * Reports the outcome of a bind operation for a type code.
 */
package unnamed;

public interface BindCallback {
    void onBindCallback(int type, boolean success);
}
