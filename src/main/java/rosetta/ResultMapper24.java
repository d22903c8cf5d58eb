package rosetta;

/**
 * See {@link CourseDtoMapper#provideFourthScreen(CourseDto)}
 */
public final class ResultMapper24 implements ValueMapper4 {

    public final CourseDtoMapper mapper;

    public ResultMapper24(CourseDtoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object courseDto) {
        // The input must be a CourseDto; any other type fails here with ClassCastException.
        return this.mapper.provideFourthScreen((CourseDto) courseDto);
    }
}
