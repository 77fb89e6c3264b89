package unnamed;

public final class Lt {
    public static final Object NONE = new Object();
    public static final Object PENDING = new Object();

    public static Object li1iiil() {
        return NONE;
    }

    public static Object il111li() {
        return PENDING;
    }
}
