/*
 * Declares begin, pause and clear actions, plus isRunning, isComplete and isCleared queries.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();
}
