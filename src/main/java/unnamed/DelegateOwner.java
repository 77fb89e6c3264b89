package unnamed;

/**
 * Empty marker interface that declares no members.
 */
public interface DelegateOwner {
}
