/*
 * Declares a subclass that adds no members to PlaceholderContainerBase.
 */
package unnamed;

public class PlaceholderContainer extends PlaceholderContainerBase {}
