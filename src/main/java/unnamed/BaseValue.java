/*
 * Base class with no members.
 */
package unnamed;

public class BaseValue {
}
