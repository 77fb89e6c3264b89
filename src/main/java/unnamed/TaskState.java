/*
 * Lists task lifecycle states, each flagged terminal or not; only SUCCESS and FAILED are terminal.
 */
package unnamed;

public enum TaskState {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    public final boolean terminal;
    TaskState(boolean terminal) {
        this.terminal = terminal;
    }
    public boolean isTerminal() {
        return this.terminal;
    }
}
