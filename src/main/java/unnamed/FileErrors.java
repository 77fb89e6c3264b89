/*
 * Builds a readable file error message in the form "file -> other: reason". For example, a.txt,
 * b.txt and "exists" give "a.txt -> b.txt: exists".
 */
package unnamed;

import java.io.File;

public final class FileErrors {
    public static String getMessage(File file, File other, String reason) {
        // file must not be null, while a null other or reason just drops that part of the message.
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
