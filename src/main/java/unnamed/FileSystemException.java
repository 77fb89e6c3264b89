package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Exception related to a filesystem operation on {@link #file} and, if any, {@link #other}.
 */
public class FileSystemException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public FileSystemException(File file, File other, String reason) {
        // The message is built from all three arguments. other is the optional second file.
        super(FileErrors.getMessage(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }
}
