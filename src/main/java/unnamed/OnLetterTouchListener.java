/*
 * Callback for touches on a letter, passing the action, position, letter and y.
 */
package unnamed;

public interface OnLetterTouchListener {
    void onLetterTouch(int action, int position, String letter, int y);
}
