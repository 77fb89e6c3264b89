/*
 * Accepts only names made entirely of digits 0-9; an empty name fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class DigitsFilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.matches("\\d+");
    }
}
