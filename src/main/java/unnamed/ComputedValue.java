/*
 * Empty class with no members; it holds no value or computation of its own.
 */
package unnamed;

public class ComputedValue {
}
