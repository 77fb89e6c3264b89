/*
 * Empty marker interface for child tasks; implementers must provide no methods.
 */
package unnamed;

public interface ChildTask {
}
