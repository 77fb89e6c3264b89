/*
 * Mutable holder for one IOException, which stays null until one is stored.
 */
package unnamed;

import java.io.IOException;

public class IoErrorRecorder {
    public IOException ioException;
}
