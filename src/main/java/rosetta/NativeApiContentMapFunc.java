/*
 * Adapts CourseDtoMapper2.providePathPlayerScreen to the ValueMapper4 interface.
 */
package rosetta;

/**
 * Maps each ApiWord through the captured mapper.
 */
public final class NativeApiContentMapFunc implements ValueMapper4 {
    public final CourseDtoMapper2 mapper;

    public NativeApiContentMapFunc(CourseDtoMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // A value that is not an ApiWord throws ClassCastException.
        return this.mapper.providePathPlayerScreen((ApiWord) obj);
    }
}
