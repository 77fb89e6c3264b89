package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;
import java.util.List;

public final class u1d62u674 {
    public static ImageHeaderParser.ImageType l1il1l1(List<u1d62u2c8> parsers, InputStream source, ObjectStore arrayPool) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
