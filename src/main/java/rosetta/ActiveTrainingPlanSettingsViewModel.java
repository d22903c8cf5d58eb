/*
 * Holds the state of a training plan settings screen and publishes it on a stream that replays the
 * latest value, plus a second stream that fires each time the delete use case completes. pause()
 * zips the active plan with its reminder time, maps the pair to screen content and stores it.
 * startRecording() runs the delete use case. Both jobs run on the background scheduler, switch the
 * loading flag on subscribe and off on unsubscribe, and write any error into the state. Every
 * state change passes through setViewState under the object's lock, because results arrive on
 * background threads.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

public final class ActiveTrainingPlanSettingsViewModel extends ViewModel implements RecordingController {

   private final Scheduler backgroundScheduler;
   private final LearningItemLoader activeTrainingPlanUseCase;
   private final TrainingPlanReminderLoader reminderTimeUseCase;
   private final LessonSessionFactory settingsMapper;
   private final SetActivePlanAndCancelReminderUseCase deleteActiveTrainingPlanIdUseCase;
   /**
    * Replays the latest state to each new observer, so a view that subscribes late still gets the
    * current screen at once.
    */
   private final BehaviorSubject<ActiveTrainingPlanSettingsState> viewStateSubject;
   /**
    * Emits true once per successful delete but keeps nothing, so an observer that subscribes after
    * the delete has finished never sees it.
    */
   private final PublishSubject<Boolean> deleteSuccessSubject;
   /**
    * The base that every copy starts from; it is read and written only inside synchronized
    * methods.
    */
   private ActiveTrainingPlanSettingsState viewState;
   /**
    * Starts as an already-unsubscribed handle, so the first call to pause() passes its guard.
    */
   private Subscription activeTrainingPlanSubscription;
   /**
    * Starts as an already-unsubscribed handle for the same reason, so the first call to
    * startRecording() passes its guard.
    */
   private Subscription deleteSubscription;

   public ActiveTrainingPlanSettingsViewModel(
      Scheduler backgroundScheduler,
      LearningItemLoader getActiveTrainingPlanUseCase,
      TrainingPlanReminderLoader getTrainingPlanReminderTimeUseCase,
      LessonSessionFactory activeTrainingPlanSettingsViewModelMapper,
      SetActivePlanAndCancelReminderUseCase deleteActiveTrainingPlanIdUseCase
   ) {

      super();
      Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
      Preconditions5.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
      Preconditions5.checkNotNullParameter(getTrainingPlanReminderTimeUseCase, "getTrainingPlanReminderTimeUseCase");
      Preconditions5.checkNotNullParameter(activeTrainingPlanSettingsViewModelMapper, "activeTrainingPlanSettingsViewModelMapper");
      Preconditions5.checkNotNullParameter(deleteActiveTrainingPlanIdUseCase, "deleteActiveTrainingPlanIdUseCase");
      this.backgroundScheduler = backgroundScheduler;
      this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
      this.reminderTimeUseCase = getTrainingPlanReminderTimeUseCase;
      this.settingsMapper = activeTrainingPlanSettingsViewModelMapper;
      this.deleteActiveTrainingPlanIdUseCase = deleteActiveTrainingPlanIdUseCase;
      BehaviorSubject<ActiveTrainingPlanSettingsState> stateSubject = BehaviorSubject.create();
      Preconditions5.checkNotNullExpressionValue(stateSubject, "create()");
      this.viewStateSubject = stateSubject;
      PublishSubject<Boolean> successSubject = PublishSubject.create();
      Preconditions5.checkNotNullExpressionValue(successSubject, "create()");
      this.deleteSuccessSubject = successSubject;
      // The subject is created without a value and this field is set without onNext, so observers
      // get nothing until the first setViewState.
      this.viewState = ActiveTrainingPlanSettingsState.Companion.getEmpty();
      Subscription activeSubscription = Subscriptions.unsubscribed();
      Preconditions5.checkNotNullExpressionValue(activeSubscription, "unsubscribed()");
      this.activeTrainingPlanSubscription = activeSubscription;
      Subscription removeSubscription = Subscriptions.unsubscribed();
      Preconditions5.checkNotNullExpressionValue(removeSubscription, "unsubscribed()");
      this.deleteSubscription = removeSubscription;
   }

   /**
    * In the mask, each set bit keeps that parameter's current value: 14 = 2+4+8 keeps the error,
    * the loading flag and the fourth flag, so only the content is replaced.
    */
   private synchronized void onActiveTrainingPlanLoaded(ActiveTrainingPlanContent activeTrainingPlan) {

      this.setViewState(ActiveTrainingPlanSettingsState.copy$default(
         this.viewState, activeTrainingPlan, (Throwable)null, false, false, 14, (Object)null
      ));
   }

   /**
    * Not synchronized because it touches no state; observers receive the value on the thread that
    * finished the delete, which is the background scheduler's thread.
    */
   private void onDeleteSucceeded() {

      this.deleteSuccessSubject.onNext(Boolean.valueOf(true));
   }

   /**
    * Mask 13 = 1+4+8 keeps the content, the loading flag and the fourth flag, so only the error is
    * replaced.
    */
   private synchronized void onError(Throwable e) {

      this.setViewState(ActiveTrainingPlanSettingsState.copy$default(
         this.viewState, (ActiveTrainingPlanContent)null, e, false, false, 13, (Object)null
      ));
   }

   /**
    * The single write point: it updates the field and emits the same object while holding the
    * lock, so emissions follow the order of the changes.
    */
   private synchronized void setViewState(ActiveTrainingPlanSettingsState state) {

      this.viewState = state;
      this.viewStateSubject.onNext(state);
   }

   /**
    * The loading flag, copied from the current state under the same lock as every other change.
    */
   private synchronized void setLoading(boolean loading) {

      // Mask 11 = 1+2+8 keeps the content, the error and the fourth flag, so only the loading flag
      // changes.
      this.setViewState(ActiveTrainingPlanSettingsState.copy$default(
         this.viewState, (ActiveTrainingPlanContent)null, (Throwable)null, loading, false, 11, (Object)null
      ));
   }

   /**
    * Hooked to doOnSubscribe of the delete chain, so loading turns on before the use case starts.
    */
   private static final void showDeleteLoading(ActiveTrainingPlanSettingsViewModel this$0, Subscription it) {

      Preconditions5.checkNotNullParameter(this$0, "this$0");
      this$0.setLoading(true);
   }

   /**
    * Hooked to doOnUnsubscribe, so loading turns off when the delete subscription is released.
    */
   private static final void hideDeleteLoading(ActiveTrainingPlanSettingsViewModel this$0) {

      Preconditions5.checkNotNullParameter(this$0, "this$0");
      this$0.setLoading(false);
   }

   /**
    * Load-chain counterpart of showDeleteLoading, hooked to doOnSubscribe of the zipped Single.
    */
   private static final void showActiveLoading(ActiveTrainingPlanSettingsViewModel this$0) {

      Preconditions5.checkNotNullParameter(this$0, "this$0");
      this$0.setLoading(true);
   }

   private static final void hideActiveLoading(ActiveTrainingPlanSettingsViewModel this$0) {

      Preconditions5.checkNotNullParameter(this$0, "this$0");
      this$0.setLoading(false);
   }

   /**
    * Mask 13 with a null error clears the error and keeps the content, the loading flag and the
    * fourth flag.
    */
   @Override
   public synchronized void finishScreen() {

      this.setViewState(ActiveTrainingPlanSettingsState.copy$default(
         this.viewState, (ActiveTrainingPlanContent)null, (Throwable)null, false, false, 13, (Object)null
      ));
   }

   @Override
   public Observable<ActiveTrainingPlanSettingsState> observeEvents() {

      // asObservable hides the subject, so callers can observe the state but cannot push states
      // into it.
      Observable<ActiveTrainingPlanSettingsState> observable = this.viewStateSubject.asObservable();
      Preconditions5.checkNotNullExpressionValue(observable, "viewStateObservable.asObservable()");
      return observable;
   }

   @Override
   public Observable<Boolean> observeActive() {

      // Hands out the delete-success subject itself, cast to Observable.
      return (Observable)this.deleteSuccessSubject;
   }

   @Override
   public void startRecording() {

      // Ignores the call while an earlier delete is still running; the handle reports unsubscribed
      // only once that run has been released.
      if (!deleteSubscription.isUnsubscribed()) {
         return;
      }

      // There is no observeOn, so the success and error callbacks run on the background thread;
      // this is why the state writers they reach are synchronized.
      deleteSubscription = deleteActiveTrainingPlanIdUseCase.execute()
            .subscribeOn(backgroundScheduler)
            .doOnSubscribe(s -> showDeleteLoading(this, s))
            .doOnUnsubscribe(() -> hideDeleteLoading(this))
            .subscribe(
                  () -> onDeleteSucceeded(),
                  t -> onError(t)
            );
   }

   /**
    * Mask 7 = 1+2+4 keeps the content, the error and the loading flag, and sets the fourth flag to
    * false; resume() uses the same mask to set it to true.
    */
   @Override
   public synchronized void stopRecording() {

      setViewState(ActiveTrainingPlanSettingsState.copy$default(
         viewState, (ActiveTrainingPlanContent)null, (Throwable)null, false, false, 7, (Object)null
      ));
   }

   @Override
   public synchronized void resume() {

      setViewState(ActiveTrainingPlanSettingsState.copy$default(
         viewState, (ActiveTrainingPlanContent)null, (Throwable)null, false, true, 7, (Object)null
      ));
   }

   @Override
   public void pause() {

      // Same guard as startRecording(): a load that is still running makes this call do nothing.
      if (!activeTrainingPlanSubscription.isUnsubscribed()) {
         return;
      }

      // Both loads are subscribed together. The mapper runs only when both succeed, and a failure
      // of either one goes to onError without storing any content.
      activeTrainingPlanSubscription = Single.zip(
            activeTrainingPlanUseCase.load(),
            reminderTimeUseCase.load(),
            (activePlan, reminderTime) -> settingsMapper.create(activePlan, reminderTime)
      )
            .subscribeOn(backgroundScheduler)
            .doOnSubscribe(() -> showActiveLoading(this))
            .doOnUnsubscribe(() -> hideActiveLoading(this))
            .subscribe(
                  content -> onActiveTrainingPlanLoaded(content),
                  t -> onError(t)
            );
   }

   @Override
   protected void onCleared() {

      // Unsubscribing both handles also fires their doOnUnsubscribe hooks, so a job that is still
      // running ends with loading set back to false.
      super.onCleared();
      activeTrainingPlanSubscription.unsubscribe();
      deleteSubscription.unsubscribe();
   }
}
