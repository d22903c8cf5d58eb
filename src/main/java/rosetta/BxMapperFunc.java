/*
 * Adapts CourseDtoMapper.mapObject to the ValueMapper4 callback, passing the held mapper and each
 * incoming object straight through.
 */
package rosetta;

public final class BxMapperFunc implements ValueMapper4 {
    public final CourseDtoMapper mapper;

    public BxMapperFunc(CourseDtoMapper this$0) {
        this.mapper = this$0;
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.mapObject(this.mapper, obj);
    }
}
