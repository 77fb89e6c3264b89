/*
 * Mutable holder for a string value and a line limit that starts at four.
 */
package unnamed;

public class AttributeHolder {
    public String value;
    public int maxLines = 4;

    @Override
    public String toString() {
        return super.toString();
    }

}
