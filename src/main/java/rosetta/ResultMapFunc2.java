package rosetta;

/**
 * Maps each CourseDto through the captured mapper.
 */
public final class ResultMapFunc2 implements ValueMapper4 {
    public final CourseDtoMapper2 mapper;

    public ResultMapFunc2(CourseDtoMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.map((CourseDto) obj);
    }
}
