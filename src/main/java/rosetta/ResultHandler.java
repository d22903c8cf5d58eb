/*
 * Consumer that casts each received event to ActivityEvent and passes it to the presenter's
 * onStep.
 */
package rosetta;

public final class ResultHandler implements ValueConsumer3 {
   public final BaseLessonPresenter presenter;

   public ResultHandler(BaseLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object event) {
      this.presenter.onStep((ActivityEvent)event);
   }
}
