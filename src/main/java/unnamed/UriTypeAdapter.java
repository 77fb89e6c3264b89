/*
 * Gson adapter converting java.net.URI to and from JSON strings, mapping JSON null both ways.
 */
package unnamed;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Type adapter that reads and writes URIs.
 */
public class UriTypeAdapter extends TypeAdapter<URI> {

  @Override
  public URI read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      // Consumes the null token so the reader moves past it.
      in.skipValue();
      return null;
    }

    try {
      String nextString = in.nextString();
      // The literal string "null" also yields null; malformed text becomes a JsonSyntaxException
      // wrapping the parse error.
      return "null".equals(nextString) ? null : new URI(nextString);
    } catch (URISyntaxException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public void write(JsonWriter out, URI value) throws IOException {
    // toASCIIString percent-encodes non-ASCII characters, so é is written as %C3%A9.
    out.value(value == null ? null : value.toASCIIString());
  }

}
