/*
 * When run, it sets the owner state machine's state to 3.
 */
package unnamed;

public class StateRunnable implements Runnable {
    public final StateMachine owner;

    public StateRunnable(StateMachine owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.setState(3);
    }
}
