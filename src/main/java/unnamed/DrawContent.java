package unnamed;

/**
 * Empty marker interface for drawable content.
 */
public interface DrawContent {
}
