package unnamed;

public class ll1i11i {
    public static final ll1i11i l1il1l1 = new ll1i11i();
}
