/*
 * Callback contract with a no-argument action hook and a hook that reports progress as an int.
 */
package unnamed;

public interface ActionListener {

    void onAction();

    void onProgress(int progress);

}
