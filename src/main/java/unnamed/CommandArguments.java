/*
 * Empty class with no fields or methods, so instances hold no arguments themselves.
 */
package unnamed;

public class CommandArguments {
}
