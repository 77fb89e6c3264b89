/*
 * An empty public class with no fields or methods, only Java's default constructor.
 */
package unnamed;

public class PlaceholderContainerBase {
}
