package rosetta;

import com.flagstone.transform.exception.IllegalArgumentRangeException;

/**
 * Register stores a number between 0 and 255 inclusive.
 */
public final class RegisterNumber {
	/** The register number. */
    private final transient int number;

	/**
	 * Creates a Register object with the specified register number.
	 * 
	 * @param number
	 * 	the register number.
	 */
	public RegisterNumber(int number) {
		super();

        // The range is inclusive: 0 and 255 are accepted, while -1 or 256 throw before any field
        // is set.
        if ((number < 0) || (number > 255)) {
			throw new IllegalArgumentRangeException(0, 255, number);
		}
		this.number = number;
	}

	@Override
    public String toString() {
		return String.format("Register: { number=%d}", number);
	}
}
