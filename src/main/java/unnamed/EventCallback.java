package unnamed;

/**
 * An interface that should be implemented by anyone looking to receive event related updates
 */

public interface EventCallback {
    /**
     * Method to receive event state updates.
     * @param event The instance of the event triggered.
     */
    void onEvent(Event event);
}
