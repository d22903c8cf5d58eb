/*
 * Stateless singleton mapper that wraps each UnitSnapshot in a new CourseDownloadModel; an input
 * of any other type fails the cast.
 */
package rosetta;

public final class RowMapper implements ValueMapper4<Object, CourseDownloadModel> {
    public static final RowMapper INSTANCE = new RowMapper();

    private RowMapper() {
    }

    @Override
    public final CourseDownloadModel apply(Object unitSnapshot) {
        return new CourseDownloadModel((UnitSnapshot) unitSnapshot);
    }
}
