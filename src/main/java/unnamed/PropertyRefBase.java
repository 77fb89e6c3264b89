package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyRefBase extends CallableReferenceBase implements ReflectedProperty {
	public PropertyRefBase() {
	}

	// The lowest bit of flags marks a top-level declaration.
	public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, (flags & 1) == 1);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		else if (other instanceof PropertyRefBase) {
			PropertyRefBase that = (PropertyRefBase) other;
			return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
		}
		else if (other instanceof ReflectedProperty) {
			// Another ReflectedProperty that is not a PropertyRefBase is compared against getReflected(),
			// with the comparison delegated to that object.
			return other.equals(this.getReflected());
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Leaves out the bound receiver, which stays consistent with equals, because objects that compare
		// equal still hash alike.
		return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
	}

	@Override
	public String toString() {
		ReflectedCallable reflected = this.getReflected();
		// When getReflected returns this object itself, fixed text naming the property is used instead.
		return reflected != this ? reflected.toString() : "property " + getName() + " (Kotlin reflection is not available)";
	}

}
