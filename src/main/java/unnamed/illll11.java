package unnamed;

public class illll11 {
    public static final Bc<illll11> lliiii1 = new Bc<>();
    public static final illll11 l1il1l1 = new illll11();
    public static final illll11 i1111il = new illll11();
    public static final illll11 il111li = new illll11();
}
