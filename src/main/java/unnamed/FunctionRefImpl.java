/*
 * Implements FunctionRef without adding any members.
 */
package unnamed;

public class FunctionRefImpl implements FunctionRef {
}
