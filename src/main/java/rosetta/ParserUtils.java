package rosetta;

/**
 * Reads the numbers of the training plan files; a cell that holds no number reads as 0.
 */
public final class ParserUtils {

    public int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
