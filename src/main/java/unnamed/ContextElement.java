package unnamed;

/**
 * Empty marker interface for context elements; it declares no members.
 */
public interface ContextElement {
}
