/*
 * Single-method callback that receives an OAID string through onOaid.
 */
package unnamed;

public interface OaidCallback {
    void onOaid(String oaid);
}
