package unnamed;

/**
 * Listeners receive a ConfigurationState when picture-in-picture mode changes.
 */
public interface PictureInPictureListeners {
    void addOnPictureInPictureModeChangedListener(ValueConsumer<ConfigurationState> listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer<ConfigurationState> listener);
}
