/*
 * Returns UNKNOWN as the image type for any parsers and source, without reading the stream.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderTypes {
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream source, ObjectStore arrayPool) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
