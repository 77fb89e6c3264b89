package unnamed;

public final class ii1lil1 implements m0 {
    private static final ii1lil1 INSTANCE = new ii1lil1();

    public static ii1lil1 il111li() {
        return INSTANCE;
    }
}
