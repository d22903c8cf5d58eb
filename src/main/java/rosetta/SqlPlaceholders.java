/*
 * Builds comma-separated SQL bind placeholders into a StringBuilder.
 */
package rosetta;

public class SqlPlaceholders {
    public static void appendPlaceholders(StringBuilder builder, int numberPlaceholders) {
        int i = 0;
        // A count of 3 appends ?,?,? with no trailing comma; zero or a negative count appends
        // nothing.
        while (i < numberPlaceholders) {
            builder.append("?");
            if (i < numberPlaceholders - 1) {
                builder.append(",");
            }
            i++;
        }
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
