/*
 * Holds string fragments that callers concatenate into SQL statements. Each fragment carries its
 * own spacing, so pieces join without extra separators.
 */
package rosetta;

/**
 * SQL keyword fragments used to build query strings.
 */
public final class SqlKeywords {

    /**
     * Leading keywords have only a trailing space, while joining ones have spaces on both sides.
     * For example, SELECT + "name" + FROM + "t" + WHERE + "id" + PLACEHOLDER_EQUALS gives "SELECT
     * name FROM t WHERE id = ? ".
     */
    public static final String SELECT = "SELECT ";

    public static final String INSERT_OR_REPLACE_INTO = "INSERT OR REPLACE INTO ";
    public static final String INSERT_INTO = "INSERT INTO ";
    public static final String UPDATE = "UPDATE ";

    public static final String SET = " SET ";
    public static final String COMMA = ", ";

    public static final String FROM = " FROM ";
    public static final String DELETE_FROM = "DELETE FROM ";
    public static final String WHERE = " WHERE ";

    public static final String EQUALS = " = ";
    public static final String ON = " ON ";
    public static final String JOIN = " JOIN ";
    /**
     * DOT has no spaces, so table and column names join as "t.col".
     */
    public static final String DOT = ".";
    public static final String ALL_COLUMNS = " * ";
    public static final String ALL_TABLE_COLUMNS = ".* ";
    public static final String AS = " AS ";
    public static final String AND = " AND ";

    /**
     * Evaluates to " = ? ", a comparison against a bound parameter whose value is supplied
     * separately as a query argument.
     */
    public static final String PLACEHOLDER_EQUALS = EQUALS + "? ";
}
