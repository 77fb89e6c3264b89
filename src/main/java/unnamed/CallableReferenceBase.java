/*
 * Holds a callable reference's bound receiver, owner class, name, signature and top-level flag.
 * The no-argument constructor leaves every field null or false. The getters return the fields
 * unchanged; getReflected returns null in this base class, and isTopLevel has no getter.
 */
package unnamed;

public abstract class CallableReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase() {
        this(null, null, null, null, false);
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Class getOwner() { return owner; }
    public String getName() { return name; }
    public String getSignature() { return signature; }
    public Object getBoundReceiver() { return receiver; }
    public ReflectedCallable getReflected() { return null; }
}
