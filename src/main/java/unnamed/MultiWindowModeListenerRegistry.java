package unnamed;

/**
 * Pairs add and remove calls for listeners of multi-window mode changes.
 */
public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(EventConsumer<MultiWindowModeInfo> listener);

    void removeOnMultiWindowModeChangedListener(EventConsumer<MultiWindowModeInfo> listener);
}
