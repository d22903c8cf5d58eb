package rosetta;

public final class RowMapper implements ValueMapper4 {
    public static final RowMapper INSTANCE = new RowMapper();

    private RowMapper() {
    }

    @Override
    public final Object apply(Object unitSnapshot) {
        return new CourseDownloadModel((UnitSnapshot) unitSnapshot);
    }
}
