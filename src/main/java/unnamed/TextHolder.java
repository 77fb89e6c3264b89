package unnamed;

public class TextHolder {
    /**
     * Public, mutable and with no initializer, so it starts as null.
     */
    public String text;
}
