/*
 * Forwards each consumed value to the presenter's onStep handler as an ActivityEvent.
 */
package rosetta;

public final class CueStepConsumer implements ValueConsumer3 {

    public final CueChoicePresenter handler;

    public CueStepConsumer(CueChoicePresenter cueChoicePresenter) {
        this.handler = cueChoicePresenter;
    }

    @Override
    public final void accept(Object object) {
        // A value of any other type throws ClassCastException.
        handler.onStep((ActivityEvent) object);
    }
}
