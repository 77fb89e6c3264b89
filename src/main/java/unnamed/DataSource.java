/*
 * Abstract source that is opened with a DataSpec and then reports its length and media type; open
 * and getLength may throw FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;

public abstract class DataSource {
    public abstract void open(DataSpec dataSpec) throws FileNotFoundException;

    public abstract long getLength() throws FileNotFoundException;

    public abstract MediaType getMediaType();
}
