/*
 * Mutable pair of a Target that accepts a result, and the result object itself.
 */
package unnamed;

public class TaskResult {
    public Target task;
    public Object result;

    public interface Target {
        void setResult(Object result);
    }
}
