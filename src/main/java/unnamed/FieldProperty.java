/*
 * A property reference that also acts as a value source: getValue reads through get(), and
 * asAnimatable passes this same object to PropertyDelegates.asDelegate to get a Delegate.
 */
package unnamed;

public abstract class FieldProperty extends PropertyRefBase implements ValueSource {
    public FieldProperty(Object owner, Class ownerClass, String name, String signature, int reflectedSignature) {
        super(owner, ownerClass, name, signature, reflectedSignature);
    }

    @Override
    public Delegate asAnimatable() {
        return PropertyDelegates.asDelegate(this);
    }

    @Override
    public Object getValue() {
        return get();
    }
}
