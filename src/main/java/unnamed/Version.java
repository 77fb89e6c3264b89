/*
 * Version value ordered by major, then minor; label and codename are ignored when comparing.
 */
package unnamed;

public class Version implements Comparable<Version> {
	public final int major;
	public final int minor;
	public final String label;
	public final String codename;

	public Version(int major, int minor, String label, String codename) {
		this.major = major;
		this.minor = minor;
		this.label = label;
		this.codename = codename;
	}

	@Override
	public int compareTo(Version o) {
		int diff = this.major - o.major;
		// Example: 2.1 against 2.3 gives 1 - 3 = -2.
		return diff == 0 ? this.minor - o.minor : diff;
	}
}
