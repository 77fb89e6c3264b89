/*
 * Collects bytes and UTF-8 text in an okio Buffer held in sink. writeByte keeps only the low 8
 * bits. writeRange encodes the characters from beginIndex up to, but not including, endIndex.
 */
package unnamed;

public class DataSpec {
    public final okio.Buffer sink = new okio.Buffer();

    public void writeByte(int b) {
        sink.writeByte(b);
    }

    public void writeRange(String value, int beginIndex, int endIndex) {
        sink.writeUtf8(value, beginIndex, endIndex);
    }

    public void writeText(String value) {
        sink.writeUtf8(value);
    }
}
