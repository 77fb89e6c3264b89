/*
 * Dispatcher contract: run a block for a given ExecutionContext.
 */
package unnamed;

public abstract class BaseDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);
}
