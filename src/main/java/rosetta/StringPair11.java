/*
 * Immutable holder for two strings exposed as public final fields.
 */
package rosetta;

public final class StringPair11 {
	public final String first;
	public final String second;

	public StringPair11(String first, String second, int index) {
		this.first = first;
		this.second = second;
	}
}
