package rosetta;

import java.util.regex.Pattern;

/**
 * Screens text before Double.parseDouble: true only for the floating-point literals parseDouble
 * accepts (decimal or hexadecimal, NaN, Infinity, an optional sign, type suffix and surrounding
 * control or space characters).
 */
final class NumberValidator {
    static final NumberValidator INSTANCE = new NumberValidator();

    private static final Pattern NUMBER = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|(("
            + "(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)|(0[xX](\\p{XDigit}+\\.?\\p{XDigit}*|\\.\\p{XDigit}+)"
            + "[pP][+-]?\\d+))[fFdD]?)[\\x00-\\x20]*");

    private NumberValidator() {
    }

    boolean isValidNumber(String text) {
        return NUMBER.matcher(text).matches();
    }
}
