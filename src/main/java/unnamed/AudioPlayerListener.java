/*
 * Callbacks that AudioPlayer fires on start, on completion or stop, and on error.
 */
package unnamed;

public interface AudioPlayerListener {
    void onStart();

    void onComplete();

    void onError();
}
