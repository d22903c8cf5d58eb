/*
 * A mapper that casts each input to ParsedResponse and returns the stored CourseDtoMapper2's
 * provideThirdScreen result for it.
 */
package rosetta;

public final class ResultMapper implements ValueMapper4 {
    public final CourseDtoMapper2 target;

    public ResultMapper(CourseDtoMapper2 courseDtoMapper2) {
        this.target = courseDtoMapper2;
    }

    @Override
    public final Object apply(Object obj) {
        return this.target.provideThirdScreen((ParsedResponse) obj);
    }
}
