/*
 * Plain mutable holder for an int, an object, two floats and a flag.
 */
package unnamed;

public class ViewStateHolder {
    public int intValue;
    public Object objectValue;
    public float floatValueA;
    public float floatValueB;
    public boolean flagValue;
}
