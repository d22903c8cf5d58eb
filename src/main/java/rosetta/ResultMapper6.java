package rosetta;

public final class ResultMapper6 implements ValueMapper4 {
    public final CueChoicePresenter presenter;

    public ResultMapper6(CueChoicePresenter cueChoicePresenter) {
        this.presenter = cueChoicePresenter;
    }

    /**
     * Any input that is not an ActivityEvent fails the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return CueChoicePresenter.createStepFor(this.presenter, (ActivityEvent) obj);
    }
}
