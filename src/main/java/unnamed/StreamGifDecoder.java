/*
 * Glide decoder that turns an InputStream into a GifDrawable. It reads the whole stream into
 * memory and hands a ByteBuffer over those bytes to the wrapped ByteBuffer decoder. handles
 * accepts a stream only when the animation-disable option is off and the header parsers classify
 * the data as GIF.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements GlideResourceDecoder<InputStream, GifDrawable> {
    private static final int BUFFER_SIZE = 16384;

    public final GlideResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ObjectStore arrayPool;
    public final List<ImageHeaderParser> parsers;

    /**
     * Reads to end of stream in 16384-byte chunks into a growing buffer; an IOException returns
     * null and drops any bytes already read. The stream is not closed here.
     */
    public static byte[] toByteArray(InputStream in) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(BUFFER_SIZE);
        try {
            byte[] data = new byte[BUFFER_SIZE];
            int count;
            while ((count = in.read(data)) != -1) {
                buffer.write(data, 0, count);
            }
            buffer.flush();
        } catch (IOException ioe) {
            return null;
        }
        return buffer.toByteArray();
    }

    public StreamGifDecoder(List<ImageHeaderParser> delegateParsers, GlideResourceDecoder<ByteBuffer, GifDrawable>
            byteBufferDecoder, ObjectStore arrayPool) {
        this.parsers = delegateParsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(InputStream source, DecodeOptions options) throws IOException {
        if (options.isEnabled(GifOption.DISABLE_ANIMATION)) {
            return false;
        }
        // Type detection uses the shared parser list and array pool; any type other than GIF
        // returns false.
        return ImageHeaderTypes.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public GlideResource<GifDrawable> decode(InputStream source, int width, int height, DecodeOptions options) throws IOException {
        byte[] data = toByteArray(source);
        // A failed read produces null, which decode returns as its resource.
        if (data == null) {
            return null;
        }
        // ByteBuffer.wrap shares the array without copying; the wrapped decoder does the GIF work
        // with the same width, height and options.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }
}
