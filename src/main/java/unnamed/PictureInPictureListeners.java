/*
 * Contract for registering and unregistering consumers of picture-in-picture mode changes, which
 * are delivered as ConfigurationState.
 */
package unnamed;
import androidx.core.util.Consumer;

public interface PictureInPictureListeners {
    void addOnPictureInPictureModeChangedListener(Consumer<ConfigurationState> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<ConfigurationState> listener);
}
