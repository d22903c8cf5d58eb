/*
 * Mapping function that casts its input to ActivityEvent and hands it, with the stored presenter,
 * to CueChoicePresenter.createStepFor.
 */
package rosetta;

public final class CueStepMapper implements ValueMapper4 {
    public final CueChoicePresenter presenter;

    public CueStepMapper(CueChoicePresenter cueChoicePresenter) {
        this.presenter = cueChoicePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        return CueChoicePresenter.createStepFor(this.presenter, (ActivityEvent) obj);
    }
}
