/*
 * Mapping function that casts each input to LessonSection and converts it with
 * CourseDtoMapper.toCourseManifest.
 */
package rosetta;

public final class ProgressMapper implements ValueMapper4 {

    public final CourseDtoMapper mapper;

    public ProgressMapper(CourseDtoMapper courseDtoMapper) {
        this.mapper = courseDtoMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.toCourseManifest((LessonSection) obj);
    }
}
