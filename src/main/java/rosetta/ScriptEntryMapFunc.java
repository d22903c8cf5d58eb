/*
 * ValueMapper4 adapter: apply casts its input to ScriptEntry, so other types throw
 * ClassCastException, and returns the captured mapper's provideFifthScreen result.
 */
package rosetta;

/**
 * Maps each ScriptEntry through the captured mapper.
 */
public final class ScriptEntryMapFunc implements ValueMapper4 {
    public final CourseDtoMapper2 mapper;

    public ScriptEntryMapFunc(CourseDtoMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.provideFifthScreen((ScriptEntry) obj);
    }
}
