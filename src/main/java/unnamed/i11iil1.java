package unnamed;

public abstract class i11iil1 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public i11iil1() {
        this(null, null, null, null, false);
    }

    public i11iil1(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Class lliiii1() { return owner; }
    public String i1illl1() { return name; }
    public String i1i1iil() { return signature; }
    public Object l1il1l1() { return receiver; }
    public e0 l1l111i() { return null; }
}
