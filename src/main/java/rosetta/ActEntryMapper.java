package rosetta;

/**
 * See {@link CourseDtoMapper2#provideFourthScreen(ActEntry)}
 */
public final class ActEntryMapper implements ValueMapper4 {

    public final CourseDtoMapper2 mapper;

    public ActEntryMapper(CourseDtoMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object courseDto) {
        // The input must be an ActEntry; any other type fails here with ClassCastException.
        return this.mapper.provideFourthScreen((ActEntry) courseDto);
    }
}
