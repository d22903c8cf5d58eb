/*
 * Parses a string to a Double only when NumberValidator accepts it, and returns null for rejected
 * or unparseable input.
 */
package rosetta;

class StringNumberKt extends BaseSupportHelper {

    public static Double toDoubleOrNull(String toDoubleOrNull) {
        Preconditions5.checkNotNullParameter(toDoubleOrNull, "$this$toDoubleOrNull");
        Double doubleValue;
        try {
            if (NumberValidator.INSTANCE.isValidNumber(toDoubleOrNull)) {
                doubleValue = Double.parseDouble(toDoubleOrNull);
            } else {
                doubleValue = null;
            }
            return doubleValue;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
