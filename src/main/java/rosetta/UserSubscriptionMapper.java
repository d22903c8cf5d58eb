/*
 * Maps each LessonTag to a unit entry through CourseDtoMapper.toUnitEntry, always passing the key
 * fixed at construction as the first argument.
 */
package rosetta;

public final class UserSubscriptionMapper implements ValueMapper4 {

    public final CourseDtoMapper mapper;
    public final String key;

    public UserSubscriptionMapper(CourseDtoMapper courseDtoMapper,String key) {
        this.mapper = courseDtoMapper;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.toUnitEntry(this.key,(LessonTag) obj);
    }
}
