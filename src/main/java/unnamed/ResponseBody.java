package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.Objects;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
  public static ResponseBody create(@Nullable MediaType contentType, long contentLength,
      ByteSource source) {
    // Null source fails at creation, not at first read.
    Objects.requireNonNull(source, "source == null");
    return new SimpleResponseBody(contentType, contentLength, source);
  }

  public static ResponseBody createFromBytes(@Nullable MediaType contentType, byte[] content) {
    // Content length comes from the array, so it is always exact for byte bodies.
    MemoryBuffer buffer = new MemoryBuffer().write(content);
    return create(contentType, content.length, buffer);
  }

  @Nullable public abstract MediaType contentType();

  public abstract long contentLength();

  public abstract ByteSource source();

  /** Returns the result of interpreting the response body as a string. */
  public final String string() {
    // Reads the whole body, then closes the source in finally, even when reading fails.
    ByteSource source = source();
    try {
      return source.readString(HttpUtil.detectCharset(source, charset()));
    } finally {
      HttpUtil.closeQuietly(source);
    }
  }

  public final Charset charset() {
    MediaType contentType = contentType();
    // UTF-8 when there is no content type. Otherwise the content type decides, with UTF-8 as its
    // default.
    return contentType != null ? contentType.charset(HttpUtil.UTF_8) : HttpUtil.UTF_8;
  }

  @Override
  public void close() {
    // Errors while closing are swallowed.
    HttpUtil.closeQuietly(source());
  }
}
