package unnamed;
import com.bumptech.glide.load.model.LazyHeaderFactory;

/**
 * A simple {@link LazyHeaderFactory} that returns a constant string value for
 * its header each time {@link #buildHeader()} is called.
 */
public final class StringHeaderFactory implements LazyHeaderFactory {

	public final String value;

	public StringHeaderFactory(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof StringHeaderFactory) {
			StringHeaderFactory other = (StringHeaderFactory) o;
			// Equality and hashCode both use value alone, so they stay consistent; both expect
			// value to be non-null.
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String buildHeader() {
		return value;
	}

	@Override
	public String toString() {
		return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
	}
}
