package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyRefBase extends i11iil1 implements k0 {
	public PropertyRefBase() {
	}

	// The lowest bit of flags marks a synthetic reference.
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
			return lliiii1().equals(that.lliiii1()) && i1illl1().equals(that.i1illl1()) && i1i1iil().equals(that.i1i1iil()) && Intrinsics.areEqual(l1il1l1(), that.l1il1l1());
		}
		else if (other instanceof k0) {
			// Another k0 that is not a PropertyRefBase is compared against the result of l1l111i,
			// with the comparison delegated to that object.
			return other.equals(this.l1l111i());
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Leaves out l1il1l1, which stays consistent with equals, because objects that compare
		// equal still hash alike.
		return (lliiii1().hashCode() * 31 + i1illl1().hashCode()) * 31 + i1i1iil().hashCode();
	}

	@Override
	public String toString() {
		e0 reflected = this.l1l111i();
		// When l1l111i returns this object itself, fixed text naming i1illl1 is used instead.
		return reflected != this ? reflected.toString() : "property " + i1illl1() + " (Kotlin reflection is not available)";
	}

}
