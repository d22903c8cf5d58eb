/*
 * Holds the speech screen's in-memory settings: voice type, screen configuration and an optional
 * configuration marker. It also saves a chosen voice type as a background task and reports that
 * task's progress as State values. saveVoiceType subscribes the update use case on ioScheduler
 * under the speech_configuration_task key. Subscription sets InProgress, completion sets Success,
 * and an error is logged and then sets Idle. Each change is stored in state and pushed to a
 * PublishSubject, so observeState subscribers see only later changes, while getState returns the
 * latest.
 */
package rosetta;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;

public final class SpeechConfigurationDataStore extends BaseDataStore implements SessionHandle {
   public static final String SPEECH_CONFIGURATION_TASK = "speech_configuration_task";
   public static final Companion Companion = new Companion(null);
   /**
    * A PublishSubject replays nothing, which is why the current value is also kept in state for
    * getState.
    */
   private final PublishSubject<State> stateSubject;
   private final CompletableFactory updateSpeechUseCase;
   private State state;
   private SpeechRecognitionScreenConfiguration screenConfiguration;
   /**
    * Stays null until setScreenConfiguration is called, which does not null-check it, so
    * getConfiguration can return null.
    */
   private EmptyMarker configuration;
   private VoiceType voiceType;

   public SpeechConfigurationDataStore(Scheduler backgroundScheduler, Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver, CompletableFactory updateSpeechUseCase) {
      super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
      Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
      Preconditions5.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
      Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
      Preconditions5.checkNotNullParameter(updateSpeechUseCase, "updateSpeechUseCase");
      this.updateSpeechUseCase = updateSpeechUseCase;
      PublishSubject<State> subject = PublishSubject.create();
      this.stateSubject = subject;
      this.state = State.Idle.INSTANCE;
      this.screenConfiguration = SpeechRecognitionScreenConfiguration.getDefault();
      this.voiceType = VoiceType.INDEPENDENT;
   }

   /**
    * The error goes only to logError; because the state then returns to Idle, the same as before
    * any save, a failure cannot be told apart from no attempt by state alone.
    */
   private static final void handleUpdateError(SpeechConfigurationDataStore store, Throwable error) {
      Preconditions5.checkNotNullParameter(store, "this$0");
      store.logError(error);
      store.setState(State.Idle.INSTANCE);
   }

   /**
    * The field is set before emitting, so a subscriber that calls getState inside onNext sees the
    * new value.
    */
   private final void setState(State newState) {
      this.state = newState;
      this.stateSubject.onNext(newState);
   }

   private static final void onUpdateStarted(SpeechConfigurationDataStore store, Subscription subscription) {
      Preconditions5.checkNotNullParameter(store, "this$0");
      store.setState(State.InProgress.INSTANCE);
   }

   private static final void onUpdateSucceeded(SpeechConfigurationDataStore store) {
      Preconditions5.checkNotNullParameter(store, "this$0");
      store.setState(State.Success.INSTANCE);
   }

   @Override
   public void setVoiceType(VoiceType voiceType) {
      Preconditions5.checkNotNullParameter(voiceType, "voiceType");
      this.voiceType = voiceType;
   }

   @Override
   public VoiceType getVoiceType() {
      return this.voiceType;
   }

   @Override
   public void setScreenConfiguration(EmptyMarker configuration, SpeechRecognitionScreenConfiguration screenConfiguration) {
      Preconditions5.checkNotNullParameter(screenConfiguration, "screenConfiguration");
      this.configuration = configuration;
      this.screenConfiguration = screenConfiguration;
   }

   @Override
   public void saveVoiceType(VoiceType selectedVoiceType) {
      Preconditions5.checkNotNullParameter(selectedVoiceType, "selectedVoiceType");
      SpeechConfigurationDataStore store = this;
      // The settings always carry true and the default difficulty, with only the voice type
      // varying. The voiceType field is not changed here, so getVoiceType keeps its old value
      // unless setVoiceType is also called.
      SpeechRecognitionSettings settings = new SpeechRecognitionSettings(true, selectedVoiceType, SpeechRecognitionSettings.DEFAULT_DIFFICULTY);
      // doOnSubscribe sets InProgress as soon as the subscription starts, before the use case runs
      // on ioScheduler.
      this.addSubscription(
              "speech_configuration_task",
              this.updateSpeechUseCase.create(settings).subscribeOn(this.ioScheduler).doOnSubscribe(subscription -> onUpdateStarted(store, subscription)).subscribe(() -> onUpdateSucceeded(store), error -> handleUpdateError(store, error)));
   }

   @Override
   public State getState() {
      return this.state;
   }

   @Override
   public SpeechRecognitionScreenConfiguration getScreenConfiguration() {
      return this.screenConfiguration;
   }

   @Override
   public Observable<State> observeState() {
      PublishSubject<State> subject = this.stateSubject;
      Preconditions5.checkNotNullExpressionValue(subject, "observableSpeechConfigurationState");
      return subject;
   }

   @Override
   public EmptyMarker getConfiguration() {
      return this.configuration;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }
   }

   /**
    * Each state is a stateless singleton, so callers compare by identity against each INSTANCE.
    */
   public abstract static class State {
      private State() {
      }

      public State(DefaultArgsMarker marker) {
         this();
      }

      public static final class Idle extends State {
         public static final Idle INSTANCE = new Idle();

         private Idle() {
            super(null);
         }
      }

      public static final class InProgress extends State {
         public static final InProgress INSTANCE = new InProgress();

         private InProgress() {
            super(null);
         }
      }

      public static final class Success extends State {
         public static final Success INSTANCE = new Success();

         private Success() {
            super(null);
         }
      }
   }
}
