/*
 * Contract for an object whose state is set by an int code.
 */
package unnamed;

public interface StateMachine {
    void setState(int state);
}
