/*
 * Runs a conversation practice player as a state machine over integer player states held in
 * ConversationPracticePlayerStore. onStart asks the view for confirmation, then subscribes to the
 * store's player-state stream, and dispatchState routes each state change to a handler. Handlers
 * play step sounds, run short timers, start speech recognition, merge answers into the bubble view
 * models and then set the next state, which feeds back through the same stream. View callbacks
 * such as showTitle, showMessage and showEmptyState also write states into the store. Timer, sound
 * and recognition work is kept in fields so each can be replaced or cancelled, and onStop releases
 * them together. Moving past the last step loads the path descriptor, shows an end card, and after
 * two seconds shows practice complete.
 */
package com.galneno.conversationpractice.ui.player;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import kotlin.Unit;

import rosetta.ActionCallback;
import rosetta.Analytics;
import rosetta.AnalyticsTracker2;
import rosetta.ChallengeBubbleStepViewModel;
import rosetta.ChunkMerger;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import rosetta.ConversationPracticePath;
import rosetta.ConversationPracticePathStep;
import rosetta.ConversationPracticePlayerStore;
import rosetta.CourseLesson;
import rosetta.IdResolver;
import rosetta.JukeboxStopper;
import rosetta.OnlineStatusProvider;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.PathStepMapper;
import rosetta.LessonPathViewModel;
import rosetta.Preconditions5;
import rosetta.PurchaseRequest;
import rosetta.Sound;
import rosetta.SpeechRecognitionController;
import rosetta.SpeechRecognitionListener2;
import rosetta.StringResources3;
import rosetta.UnitInfo;
import rosetta.ValueSupplier2;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Conversation practice player.
 */
public final class ConversationPracticePlayerPresenter extends BasePresenter<PlayerView2> implements PlayerPresenter {

	/**
	 * Shared mutable player state that every handler reads and writes; changes seen on its
	 * player-state subject are what drive dispatchState.
	 */
	private final ConversationPracticePlayerStore dataStore2;
	private final PathDescriptorByIdUseCase getPathDescriptorUseCase;
	private final PathStepMapper imageScrollerViewModelsMapper;
	private final ChunkMerger bubbleStepViewModelsMapper;
	private final ActionCallback conversationPracticeRouter;
	private final Analytics playSoundUseCase;
	private final SpeechRecognitionController startListeningForPhraseUseCase;
	private final JukeboxStopper stopSoundUseCase;
	/**
	 * Carries partial recognition updates from the listener callback onto the observe scheduler
	 * through subscribeToStepChanges; as a PublishSubject it drops updates sent while nothing is
	 * subscribed.
	 */
	private final PublishSubject<SpeechRecognitionListener2.RecognitionUpdate> recognitionEvents;
	private final IdResolver stepTypeMapper;
	/**
	 * Holds every pending playback; clear() in unsubscribeAll cancels them but leaves the
	 * composite usable for later sounds.
	 */
	private final CompositeSubscription soundSubscription = new CompositeSubscription();
	/**
	 * Each single subscription starts already unsubscribed, so unsubscribing it before its first
	 * assignment does nothing, and each is unsubscribed before reassignment so at most one timer
	 * of each kind is pending.
	 */
	private Subscription stepTimerSubscription = Subscriptions.unsubscribed();
	private Subscription bubbleTimerSubscription = Subscriptions.unsubscribed();
	private Subscription advanceSubscription = Subscriptions.unsubscribed();
	private Subscription recognitionSubscription = Subscriptions.unsubscribed();
	private Subscription stepSubscription = Subscriptions.unsubscribed();
	/**
	 * Non-null only while a recognition is running; stopPhraseRecognition cancels it and sets it
	 * back to null.
	 */
	private SpeechRecognitionListener2 recognitionListener;

	public ConversationPracticePlayerPresenter(
			ConversationPracticePlayerStore dataStore,
			OnlineStatusProvider connectivityReceiver,
			@Named("main_scheduler") Scheduler observerScheduler,
			@Named("background_scheduler") Scheduler subscriberScheduler,
			ResourceProvider resourceUtils,
			RetryScheduler rxUtils,
			AnalyticsTracker2 mainErrorHandler,
			ActionCallback conversationPracticeRouter,
			PathStepMapper imageScrollerViewModelsMapper,
			ChunkMerger bubbleStepViewModelsMapper,
			Analytics playSoundUseCase,
			IdResolver stepTypeMapper,
			PathDescriptorByIdUseCase getPathDescriptorUseCase,
			SpeechRecognitionController startListeningForPhraseUseCase,
			JukeboxStopper stopSoundUseCase
	) {
		// The base class supplies observeScheduler, subscribeScheduler, stringResources,
		// addSubscription and the error helpers used below.
		super(connectivityReceiver,
				observerScheduler,
				subscriberScheduler,
				rxUtils,
				resourceUtils,
				mainErrorHandler);

		this.dataStore2 = dataStore;
		this.conversationPracticeRouter = conversationPracticeRouter;
		this.imageScrollerViewModelsMapper = imageScrollerViewModelsMapper;
		this.bubbleStepViewModelsMapper = bubbleStepViewModelsMapper;
		this.playSoundUseCase = playSoundUseCase;
		this.stepTypeMapper = stepTypeMapper;
		this.getPathDescriptorUseCase = getPathDescriptorUseCase;
		this.startListeningForPhraseUseCase = startListeningForPhraseUseCase;
		this.stopSoundUseCase = stopSoundUseCase;

		recognitionEvents = PublishSubject.create();
	}

	@Override
	public void showPosition(int itemPos) {
	}

	/**
	 * Acts only in state 11, set by showEmptyState; an id that is not in the path's step map
	 * leaves the state at 11.
	 */
	@Override
	public void showTitle(String scrolledToItemId) {
		Intrinsics.checkNotNullParameter(scrolledToItemId, "scrolledToItemId");
		ConversationPracticePlayerStore dataStore = dataStore2;

		if (dataStore.getPlayerState() != 11) {
			return;
		}

		ConversationPracticePathStep newFocusedStep = dataStore2.getConversationPath()
				.getSteps()
				.get(scrolledToItemId);

		if (newFocusedStep == null) {
			return;
		}

		// indexOf relies on equals, so the step from the map must also be an element of
		// getPathSteps; state 12 then makes advanceOrRetryStep read this index.
		dataStore.setLastStepIndex(dataStore.getPathSteps().indexOf(newFocusedStep));
		dataStore.setPlayerState(12);
	}

	@Override
	public void showSubtitle(String pathId) {
		Intrinsics.checkNotNullParameter(pathId, "pathId");
		dataStore2.setPathId(pathId);
	}

	/**
	 * Handles one tapped word while waiting for an answer in state 6; other states ignore the tap.
	 */
	@Override
	public void showMessage(String confuserText) {
		Intrinsics.checkNotNullParameter(confuserText, "confuserText");
		ConversationPracticePlayerStore dataStore = dataStore2;

		if (dataStore.getPlayerState() != 6) {
			return;
		}

		// Setting 7 first makes further taps and recognition results return early until this
		// answer is resolved; on the early returns below the state stays 7.
		dataStore.setPlayerState(7);

		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());
		Object bubble = dataStore2.getStepsById().get(currentStep.getId());
		ChallengeBubbleStepViewModel currentBubble = bubble instanceof ChallengeBubbleStepViewModel
				? (ChallengeBubbleStepViewModel) bubble
				: null;

		if (currentBubble == null) {
			return;
		}

		// Visibility state 0 counts as an already filled word, so with states [0, 0, 1, 1] the
		// cursor ends at 2 and the expected word is getTextWords().get(2).
		List<Integer> tileStates = currentBubble.getChallengeBubbleViewModel().getPhraseWordVisibilityStates();
		// Position of the next word to fill
		int tileCursor = 0;
		for (Integer state : tileStates) {
			// Kotlin's count-overflow guard: the cursor would only go negative after wrapping past
			// Integer.MAX_VALUE, and then it throws instead.
			if (state == 0 && ++tileCursor < 0) {
				CollectionsKt.throwCountOverflow();
			}
		}

		// All words already filled, so there is no expected word to compare against.
		if (tileCursor == currentStep.getTextWords().size()) {
			return;
		}

		String expectedText = currentStep.getTextWords().get(tileCursor);

		// Case-insensitive comparison, so "Hola" matches "hola".
		boolean matches = StringsKt.equals(expectedText, confuserText, true);

		// mergeByLabel receives state 7, set above, plus the tapped text, the result, the cursor
		// and the expected word, and updates the view models in the store's map.
		bubbleStepViewModelsMapper.mergeByLabel(
				dataStore.getStepsById(),
				dataStore.getPathSteps().get(dataStore.getCurrentStepIndex()),
				dataStore.getPlayerState(),
				confuserText,
				matches,
				tileCursor,
				expectedText
		);

		refreshBubbleViews(true);
		// 8 leads to handleBubbleTimeout, 9 to scheduleAdvance.
		dataStore.setPlayerState(matches ? 8 : 9);
	}

	@Override
	public void onStart() {
		super.onStart();
		// refreshPathView runs only when the view's confirmation succeeds; a refusal becomes an
		// error that goes to handleLoadError.
		addSubscription(
				requestMicrophonePermission()
						.andThen(Completable.fromAction(this::refreshPathView))
						.subscribe(
								() -> {
								},
								this::handleLoadError
						)
		);
	}

	@Override
	public void onStop() {
		// Only the field-held subscriptions are cancelled here; ones added through addSubscription
		// are not touched.
		unsubscribeAll();
		super.onStop();
	}

	@Override
	public void onPlaybackComplete() {
		conversationPracticeRouter.execute();
	}

	@Override
	public void showError(String pathStepId) {
		// Plays the sound of the step with this id without changing state; an unknown id does
		// nothing.
		Intrinsics.checkNotNullParameter(pathStepId, "pathStepId");
		ConversationPracticePathStep pathStep = dataStore2.getConversationPath()
				.getSteps()
				.get(pathStepId);

		if (pathStep != null) {
			playSoundForStep(pathStep.getSound());
		}
	}

	@Override
	public void showEmptyState() {
		// State 11 makes resetAndStop halt timers, sound and recognition, and lets showTitle
		// select a step.
		dataStore2.setPlayerState(11);
	}

	private void refreshPathView() {
		// Both subscriptions are made before the empty-path check, so any state change that
		// startPlayer causes already reaches dispatchState.
		subscribeToDataStoreChanges();
		subscribeToStepChanges();
		// Identity comparison against the shared empty path instance, not a check of the step
		// count.
		if (dataStore2.getConversationPath() == ConversationPracticePath.Companion.getEmptyPath()) {
			handleNoSteps();
			return;
		}

		PlayerView2 view = getView();
		if (view == null) {
			return;
		}
		// Draws segments from the step types, scrolls to the current index and shows every view
		// model with isInstant true.
		view.showSegments(dataStore2.getStepTypes(), 0);
		view.scrollToItem(dataStore2.getCurrentStepIndex());
		view.showItems(CollectionsKt.toList(dataStore2.getStepsById().values()), true);
	}

	private void unsubscribeAll() {
		recognitionSubscription.unsubscribe();
		stepSubscription.unsubscribe();
		soundSubscription.clear();
		stepTimerSubscription.unsubscribe();
		bubbleTimerSubscription.unsubscribe();
		advanceSubscription.unsubscribe();
	}

	/**
	 * Passes the error together with the router's execute action to handleErrorWith.
	 */
	private void handleLoadError(Throwable e) {
		handleErrorWith(e, conversationPracticeRouter::execute);
	}

	/**
	 * State 2: rebuilds the step types from the path, replaces the view models with a fresh empty
	 * map and moves to state 3.
	 */
	private void refreshPathSteps() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		dataStore.getStepTypes().clear();
		dataStore.getStepTypes().addAll(imageScrollerViewModelsMapper.mapPath(dataStore2.getConversationPath()));
		dataStore.setStepsById(bubbleStepViewModelsMapper.createEmptyMap());
		dataStore.setPlayerState(3);
	}

	private void handleNoSteps() {
		dataStore2.startPlayer();
	}

	/**
	 * State 3: redraws, then puts the index at 0 before state 4, because startStepByType reads the
	 * current index.
	 */
	private void resetToFirstStep() {
		PlayerView2 view = getView();
		if (view != null) {
			view.showSegments(dataStore2.getStepTypes(), 0);
		}

		// The view is fetched again rather than reused.
		if ((view = getView()) != null) {
			view.showItems(CollectionsKt.toList(dataStore2.getStepsById().values()), true);
		}

		dataStore2.setCurrentStepIndex(0);
		dataStore2.setPlayerState(4);
	}

	// Reacts to each player state change
	private void dispatchState(int playerState) {
		// State 7 has no handler on purpose of this switch: it only marks an answer being
		// processed, and unknown values fall to default.
		switch (playerState) {
			case 2:
				refreshPathSteps();
				break;
			case 3:
				resetToFirstStep();
				break;
			case 4:
				startStepByType();
				break;
			case 5:
				advanceToNextStep();
				break;
			case 6:
				startPhraseIfNeeded();
				break;
			case 8:
				handleBubbleTimeout();
				break;
			case 9:
				scheduleAdvance();
				break;
			case 10:
				showCompletedStep();
				break;
			case 11:
				resetAndStop();
				break;
			case 12:
				advanceOrRetryStep();
				break;
			case 13:
				restorePreviousStep();
				break;
			default:
				break;
		}
	}

	/**
	 * State 11: stops everything, then redraws with isInstant false.
	 */
	private void resetAndStop() {
		unsubscribeAll();
		stopSoundPlayback();
		stopPhraseRecognition();
		refreshStepState(false);
	}

	/**
	 * State 6 is always entered, but speech recognition starts only when SRE is enabled; otherwise
	 * answers come only through showMessage.
	 */
	private void startPhraseIfNeeded() {
		if (dataStore2.isSreEnabled()) {
			startPhraseRecognition();
		}
	}

	/**
	 * Listens for the current step's text; both callbacks drop anything that arrives after the
	 * state has left 6, so a late result from an older listener has no effect.
	 */
	private void startPhraseRecognition() {
		String expectedPhrase = dataStore2.getPathSteps().get(dataStore2.getCurrentStepIndex()).getText();
		SpeechRecognitionListener2.Callback callback = new SpeechRecognitionListener2.Callback() {
			@Override
			public void onResult(SpeechRecognitionListener2.RecognitionResult result) {
				if (result == null || dataStore2.getPlayerState() != 6) {
					return;
				}

				// Recognition is stopped before the final result is processed, so no further
				// partial updates follow it.
				stopPhraseRecognition();
				handleSpeechResult(result);
			}

			@Override
			public void onPartialResult(SpeechRecognitionListener2.RecognitionUpdate update) {
				if (update == null || dataStore2.getPlayerState() != 6) {
					return;
				}

				recognitionEvents.onNext(update);
			}
		};

		recognitionListener = new SpeechRecognitionListener2(callback, expectedPhrase);

		// Any earlier recognition is cancelled before the new one starts.
		recognitionSubscription.unsubscribe();
		// Errors are only logged; the state stays 6, so the learner can still answer by tapping.
		recognitionSubscription = startListeningForPhraseUseCase
				.recognize(new SpeechRecognitionController.RecognitionRequest(expectedPhrase, recognitionListener))
				.observeOn(observeScheduler)
				.subscribeOn(subscribeScheduler)
				.subscribe(() -> {
				}, this::onPhraseRecognitionError);
	}

	/**
	 * Can be called when nothing is running, since the subscription may already be unsubscribed
	 * and the listener may be null.
	 */
	private void stopPhraseRecognition() {
		recognitionSubscription.unsubscribe();
		if (recognitionListener != null) {
			Intrinsics.checkNotNull(recognitionListener);
			recognitionListener.cancel();
			recognitionListener = null;
		}
	}

	private void onPhraseRecognitionError(Throwable throwable) {
		logException(throwable);
	}

	/**
	 * Speech counterpart of showMessage: the guard is repeated because the state may have changed
	 * since the callback checked it.
	 */
	private void handleSpeechResult(SpeechRecognitionListener2.RecognitionResult recognitionResult) {
		ConversationPracticePlayerStore dataStore = dataStore2;
		if (dataStore.getPlayerState() != 6) {
			return;
		}

		// State 7 is set before mergeByCursor so the merge sees the processing state and later
		// results are ignored.
		dataStore.setPlayerState(7);

		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());

		bubbleStepViewModelsMapper.mergeByCursor(
				dataStore2.getStepsById(),
				currentStep,
				dataStore.getPlayerState(),
				recognitionResult,
				dataStore.getProgressPercent()
		);

		refreshBubbleViews(true);

		// A successful result leads to 8, any other to 9, as with tapped words.
		dataStore.setPlayerState(recognitionResult.success ? 8 : 9);
	}

	private void subscribeToStepChanges() {
		// refreshPathView can run on every onStart, so the previous subscription is dropped first.
		stepSubscription.unsubscribe();
		// distinctUntilChanged drops an update only when it equals the one just before it.
		stepSubscription = recognitionEvents
				.distinctUntilChanged()
				.observeOn(observeScheduler)
				.subscribeOn(subscribeScheduler)
				.subscribe(this::handleRecognitionResult, this::logException);
	}

	private void subscribeToDataStoreChanges() {
		// Held through addSubscription, so unsubscribeAll does not cancel this stream.
		addSubscription(
				dataStore2.getPlayerStateSubject()
						.distinctUntilChanged(ConversationPracticePlayerPresenter::passThroughIntegerWrapper)
						.observeOn(observeScheduler)
						.subscribeOn(subscribeScheduler)
						.subscribe(this::dispatchState, this::handleError)
		);
	}

	/**
	 * Applies partial recognition updates only in state 6, merging them by range and redrawing;
	 * the state is not changed.
	 */
	private void handleRecognitionResult(SpeechRecognitionListener2.RecognitionUpdate recognitionUpdate) {
		ConversationPracticePlayerStore dataStore = dataStore2;
		if (dataStore.getPlayerState() != 6) {
			return;
		}

		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());

		bubbleStepViewModelsMapper.mergeByRange(
				dataStore2.getStepsById(),
				currentStep,
				dataStore.getPlayerState(),
				recognitionUpdate,
				dataStore.getProgressPercent()
		);

		refreshBubbleViews(true);
	}

	/**
	 * Rebuilds all view models from a full snapshot of the store, including the current state, and
	 * then redraws.
	 */
	private void refreshStepState(boolean isInstant) {
		ConversationPracticePlayerStore dataStore = dataStore2;
		bubbleStepViewModelsMapper.mergeAll(
				dataStore.getStepsById(),
				dataStore.getConversationPath(),
				dataStore.getPathSteps(),
				dataStore.getStepIdSet(),
				dataStore.getCurrentStepIndex(),
				dataStore.isSreEnabled(),
				dataStore.getPlayerState(),
				dataStore.getProgressPercent()
		);

		refreshBubbleViews(isInstant);
	}

	/**
	 * Usage-1 steps: after 2000 ms state 5 moves to the next step.
	 */
	private void startStepTimer() {
		stepTimerSubscription.unsubscribe();
		stepTimerSubscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
				.observeOn(observeScheduler)
				.subscribe(interval -> enterListeningStateDelayed(), this::onStepTimerError);
	}

	private void enterListeningStateDelayed() {
		dataStore2.setPlayerState(5);
	}

	/**
	 * State 4 re-runs startStepByType for the current index.
	 */
	private void enterPausedState(Long interval) {
		dataStore2.setPlayerState(4);
	}

	private void onStepTimerError(Throwable throwable) {
		logException(throwable);
	}

	/**
	 * State 8: a correct answer resets progressPercent to 0.
	 */
	private void handleBubbleTimeout() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		dataStore.setProgressPercent(0);
		ConversationPracticePathStep currentStep = dataStore2.getPathSteps().get(dataStore2.getCurrentStepIndex());
		Object bubble = dataStore2.getStepsById().get(currentStep.getId());
		ChallengeBubbleStepViewModel currentBubble = bubble instanceof ChallengeBubbleStepViewModel
				? (ChallengeBubbleStepViewModel) bubble
				: null;

		if (currentBubble == null) {
			return;
		}

		// No word still in state 1 means the phrase is complete: the step name is recorded in the
		// step id set and after 1000 ms state 4 re-runs the current step; with states [0, 1, 1]
		// the else branch returns to state 6 for the next word.
		if (!currentBubble.getChallengeBubbleViewModel().getPhraseWordVisibilityStates().contains(1)) {
			dataStore2.getStepIdSet().add(currentBubble.getName());
			bubbleTimerSubscription.unsubscribe();
			bubbleTimerSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
					.observeOn(observeScheduler)
					.subscribe(interval -> enterPausedState(interval), this::ignoreThrowable);
		} else {
			showCompletedStep();
		}
	}

	/**
	 * State 5: with 5 steps and index 2, 3 < 5 moves to index 3; at index 4, 5 < 5 fails and the
	 * end-of-path flow starts.
	 */
	private void advanceToNextStep() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		if (dataStore.getCurrentStepIndex() + 1 < dataStore.getConversationPath().getSteps().size()) {

			dataStore.setCurrentStepIndex(dataStore.getCurrentStepIndex() + 1);
			ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
					.get(dataStore.getCurrentStepIndex());
			// Usage-3 steps wait for an answer in state 6; all others start through state 4.
			int nextState = stepTypeMapper.resolveId(currentStep.getUsage()) == 3
					? 6
					: 4;

			// The upcoming state is merged before it is set, so the view models are redrawn for
			// the new step before its handler runs.
			bubbleStepViewModelsMapper.mergeAll(
					dataStore.getStepsById(),
					dataStore.getConversationPath(),
					dataStore.getPathSteps(),
					dataStore.getStepIdSet(),
					dataStore.getCurrentStepIndex(),
					dataStore.isSreEnabled(),
					nextState,
					dataStore.getProgressPercent()
			);

			PlayerView2 view = getView();
			if (view != null) {
				view.scrollToItem(dataStore.getCurrentStepIndex());
			}

			refreshBubbleViews(true);
			dataStore.setPlayerState(nextState);
		} else {
			Log.e(
					"CP Player",
					Intrinsics.stringPlus(
							"Focused path step index is larger than path step list: ",
							dataStore.getCurrentStepIndex()
					)
			);
			// Past the last step: loads the descriptor and shows the end screen.
			loadPathSteps();
		}
	}

	/**
	 * Plays with NoOpAction, so the player state is unchanged.
	 */
	private void playSoundForStep(Sound sound) {
		playSoundAndThen(sound, NoOpAction.INSTANCE);
	}

	private void playStepSound(ConversationPracticePathStep currentStep) {
		// After playback, state 5 moves on to the next step.
		playSoundAndThen(currentStep.getSound(), this::setPlayingState);
	}

	private void startStepByType() {
		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());
		// Usage 1 waits on a timer, usage 2 plays its sound, usage 3 redraws and plays its sound,
		// and each then reaches state 5; any other value throws inside the state stream's
		// subscriber, so it reaches handleError.
		int usage = stepTypeMapper.resolveId(currentStep.getUsage());

		if (usage != 1) {
			if (usage != 2) {
				if (usage != 3) {
					throw new IllegalStateException(
							Intrinsics.stringPlus("Unsupported conversation practice player step type: ", usage)
					);
				}

				playSoundAndAdvance();
			} else {
				playStepSound(currentStep);
			}
		} else {
			startStepTimer();
		}
	}

	/**
	 * Usage-3 steps are redrawn with the current state before their sound plays, then state 5
	 * advances.
	 */
	private void playSoundAndAdvance() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		bubbleStepViewModelsMapper.mergeAll(
				dataStore.getStepsById(),
				dataStore.getConversationPath(),
				dataStore.getPathSteps(),
				dataStore.getStepIdSet(),
				dataStore.getCurrentStepIndex(),
				dataStore.isSreEnabled(),
				dataStore.getPlayerState(),
				dataStore.getProgressPercent()
		);

		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());

		refreshBubbleViews(true);
		playSoundAndThen(currentStep.getSound(), this::setPlayingState);
	}

	/**
	 * State 9: a miss adds 1 to progressPercent when SRE is on, so two misses take 0 to 2 until a
	 * match resets it.
	 */
	private void scheduleAdvance() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		if (dataStore.isSreEnabled()) {
			dataStore.setProgressPercent(dataStore.getProgressPercent() + 1);
		}

		advanceSubscription.unsubscribe();
		// After 1000 ms, state 10 runs showCompletedStep, which returns to state 6 so the learner
		// can try again.
		advanceSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
				.observeOn(observeScheduler)
				.subscribe(interval -> dataStore.setPlayerState(10), this::ignoreError);
	}

	private void playSoundAndThen(Sound sound, ValueSupplier2<Unit> completionAction) {
		// The completion action runs on the observe scheduler once playback completes. It is not
		// run on error. Each playback is kept until unsubscribeAll releases them all.
		soundSubscription.add(playSoundUseCase.playSound(sound)
				.observeOn(observeScheduler)
				.subscribeOn(subscribeScheduler)
				.subscribe(() -> runActionWrapper(completionAction), this::logException));
	}

	private void ignoreError(Throwable throwable) {
	}

	/**
	 * Returns Unit to fit ValueSupplier2; state 5 advances to the next step.
	 */
	private Unit setPlayingState() {
		dataStore2.setPlayerState(5);
		return Unit.INSTANCE;
	}

	private void showCompletedStep() {
		// State 6 is set before the refresh so mergeAll draws the listening state; the stream then
		// starts recognition if enabled.
		dataStore2.setPlayerState(6);
		refreshStepState(true);
	}

	/**
	 * Both subscribing and observing use the background scheduler, since no view work follows.
	 */
	private void stopSoundPlayback() {
		addSubscription(
				stopSoundUseCase.stopJukebox()
						.observeOn(subscribeScheduler)
						.subscribeOn(subscribeScheduler)
						.subscribe(() -> {
								},
								this::onStopSoundError
						)
		);
	}

	private void onStopSoundError(Throwable throwable) {
		logException(throwable);
	}

	private void ignoreThrowable(Throwable throwable) {
	}

	/**
	 * True for an answer step (usage 3) whose id is not yet in the step id set.
	 */
	private boolean isPendingRecognitionStep(ConversationPracticePathStep pathStep) {
		return stepTypeMapper.resolveId(pathStep.getUsage()) == 3
				&& !dataStore2.getStepIdSet().contains(pathStep.getId());
	}

	/**
	 * For a given line (usage 2), true when the first pair naming it as the given step has a
	 * challenge step not yet in the step id set; no such pair gives false.
	 */
	private boolean isPhraseMatchPending(ConversationPracticePathStep pathStep) {
		if (stepTypeMapper.resolveId(pathStep.getUsage()) != 2) {
			return false;
		}
		Iterator<ConversationPracticePlayerStore.ChallengePair> iterator = dataStore2.getChallengePairs().iterator();
		Object selectedEntry = null;

		while (iterator.hasNext()) {
			Object candidate = iterator.next();
			if (Intrinsics.areEqual(((ConversationPracticePlayerStore.ChallengePair) candidate).getGivenStepId(), pathStep.getId())) {
				selectedEntry = candidate;
				break;
			}
		}

		ConversationPracticePlayerStore.ChallengePair matchingEntry = (ConversationPracticePlayerStore.ChallengePair) selectedEntry;
		String challengeStepId = matchingEntry != null ? matchingEntry.getChallengeStepId() : null;
		return challengeStepId != null &&
				!dataStore2.getStepIdSet().contains(challengeStepId);
	}

	private void closeEndOfPathScreenWrapper() {
		closeEndOfPathScreen2();
	}

	/**
	 * State 12: a picked step that still needs an answer jumps to its challenge step and waits in
	 * state 6; any other step is restored through state 13.
	 */
	private void advanceOrRetryStep() {
		ConversationPracticePlayerStore dataStore = dataStore2;
		ConversationPracticePathStep lastStep = dataStore.getPathSteps()
				.get(dataStore.getLastStepIndex());

		// The non-short-circuit | evaluates both checks every time.
		if (isPendingRecognitionStep(lastStep) | isPhraseMatchPending(lastStep)) {
			ConversationPracticePlayerStore.ChallengePair challengePair = findMatchingBubbleStep(lastStep);
			// When no pair is found, nothing changes and the state stays 12.
			if (challengePair != null) {
				Set stepsById = dataStore.getStepsById().keySet();

				Set currentSet = dataStore.getStepsById().keySet();

				// Highlights the later of the two pair members in the view-model key order: given
				// at 3 and challenge at 4 gives 4; an id that is not found yields -1, so the other
				// wins.
				int stepIndex = Math.max(
						CollectionsKt.indexOf(stepsById, challengePair.getChallengeStepId()),
						CollectionsKt.indexOf(currentSet, challengePair.getGivenStepId())
				);

				// The current index becomes the challenge step's position in the ordered step
				// list.
				dataStore.setCurrentStepIndex(
						CollectionsKt.indexOf(
								dataStore.getPathSteps(),
								dataStore.getConversationPath()
										.getSteps()
										.get(challengePair.getChallengeStepId())
						)
				);

				dataStore.setPlayerState(6);
				refreshStepState(false);

				PlayerView2 view = getView();
				if (view != null) {
					view.highlightItem(stepIndex);
				}

				if ((view = getView()) != null) {
					view.scrollToItem(dataStore.getCurrentStepIndex());
				}
			}
		} else {
			dataStore.setCurrentStepIndex(dataStore.getLastStepIndex());
			dataStore.setPlayerState(13);
		}
	}

	/**
	 * Returns null when no view is attached; the result is not used.
	 */
	private Unit showEndOfPathScreen2(PurchaseRequest pathCompletion) {
		PlayerView2 view = getView();
		if (view == null) {
			return null;
		}
		view.showItem(pathCompletion);
		return Unit.INSTANCE;
	}

	/**
	 * The descriptor is mapped to the end card on the background scheduler, then the end screen,
	 * the 2-second wait and the completion screen run on the main scheduler; errors go to
	 * handleError.
	 */
	private void loadPathSteps() {
		addSubscription(
				getPathDescriptorUseCase.execute(dataStore2.getConversationPath().getId())
						.map(this::createPathCompletion)
						.observeOn(observeScheduler)
						.flatMapCompletable(this::createPathEndCompletable)
						.subscribeOn(subscribeScheduler)
						.subscribe(() -> {
						}, this::handleError)
		);
	}

	/**
	 * Builds the end card from the unit's resources and strings, the lesson index and the
	 * production-milestone label and path type, with a fixed 0.0 before the lesson's score
	 * threshold.
	 */
	private PurchaseRequest createPathCompletion(CourseLesson lessonData) {
		UnitInfo unit = UnitInfo.ofIndex(lessonData.unitIndex);
		int unitResId = unit.nameRes;
		String unitTitle = stringResources.getStringById(unit.titleRes);

		int lessonNumber = lessonData.lessonIndex;
		String lessonLabel = stringResources.getStringById(StringResources3.production_milestone_path_type);
		String pathType = LessonPathViewModel.PathType.PRODUCTION_MILESTONE.getValue();
		double lessonProgress = lessonData.scoreThreshold;
		return new PurchaseRequest(
				unitResId,
				unitTitle,
				lessonNumber,
				lessonLabel,
				pathType,
				0.0,
				lessonProgress
		);
	}

	private Completable createPathEndCompletable(PurchaseRequest pathCompletionArg) {
		// Completable.timer waits on its own scheduler, so observeOn returns to the main scheduler
		// before the completion screen is shown.
		return Completable.fromAction(() -> showEndOfPathScreen2(pathCompletionArg))
				.andThen(Completable.timer(
						2000L,
						TimeUnit.MILLISECONDS
				).observeOn(observeScheduler))
				.andThen(Completable.fromAction(this::closeEndOfPathScreenWrapper));
	}

	/**
	 * Answer steps (usage 3) are matched by the pair's challenge id, given lines (usage 2) by the
	 * given id; the first match is returned, and any other usage or no match gives null.
	 */
	private ConversationPracticePlayerStore.ChallengePair findMatchingBubbleStep(ConversationPracticePathStep pathStep) {
		ConversationPracticePlayerStore.ChallengePair matchedPair = null;

		if (stepTypeMapper.resolveId(pathStep.getUsage()) == 3) {
			Object matched = null;
			Iterator<ConversationPracticePlayerStore.ChallengePair> iterator = dataStore2.getChallengePairs().iterator();
			while (iterator.hasNext()) {
				Object candidate = iterator.next();
				if (Intrinsics.areEqual(((ConversationPracticePlayerStore.ChallengePair) candidate).getChallengeStepId(), pathStep.getId())) {
					matched = candidate;
					break;
				}
			}
			matchedPair = (ConversationPracticePlayerStore.ChallengePair) matched;
		} else if (stepTypeMapper.resolveId(pathStep.getUsage()) == 2) {
			Object matched = null;
			Iterator<ConversationPracticePlayerStore.ChallengePair> iterator = dataStore2.getChallengePairs().iterator();
			while (iterator.hasNext()) {
				Object candidate = iterator.next();
				if (Intrinsics.areEqual(((ConversationPracticePlayerStore.ChallengePair) candidate).getGivenStepId(), pathStep.getId())) {
					matched = candidate;
					break;
				}
			}
			matchedPair = (ConversationPracticePlayerStore.ChallengePair) matched;
		}

		return matchedPair;
	}

	/**
	 * State 13: redraws with isInstant false, highlights the step or, for a paired step, the later
	 * pair member, and scrolls to the current index.
	 */
	private void restorePreviousStep() {
		refreshStepState(false);
		ConversationPracticePathStep currentStep = dataStore2.getPathSteps()
				.get(dataStore2.getCurrentStepIndex());
		int usage = stepTypeMapper.resolveId(currentStep.getUsage());

		if (usage == 3 || usage == 2) {
			ConversationPracticePlayerStore.ChallengePair pairCandidate = findMatchingBubbleStep(currentStep);
			// A paired usage with no pair found gets neither a highlight nor a scroll.
			if (pairCandidate != null) {
				Set stepsById = dataStore2.getStepsById().keySet();
				int previousIndex = Math.max(
						CollectionsKt.indexOf(stepsById, pairCandidate.getChallengeStepId()),
						CollectionsKt.indexOf(dataStore2.getStepsById().keySet(), pairCandidate.getGivenStepId())
				);

				PlayerView2 view = getView();
				if (view != null) {
					view.highlightItem(previousIndex);
				}

				if ((view = getView()) != null) {
					view.scrollToItem(dataStore2.getCurrentStepIndex());
				}
			}
		} else {
			int index = CollectionsKt.indexOf(
					dataStore2.getStepsById().keySet(),
					currentStep.getId()
			);

			PlayerView2 view = getView();
			if (view != null) {
				view.highlightItem(index);
			}

			if ((view = getView()) != null) {
				view.scrollToItem(dataStore2.getCurrentStepIndex());
			}
		}
	}

	private Unit closeEndOfPathScreen2() {
		PlayerView2 view = getView();
		if (view == null) {
			return null;
		}
		view.showPracticeComplete();
		return Unit.INSTANCE;
	}

	/**
	 * With no view attached it completes at once, so refreshPathView runs without asking.
	 */
	private Completable requestMicrophonePermission() {
		PlayerView2 view = getView();
		if (view == null) {
			return Completable.complete();
		}

		return view.requestUserConfirmation()
				.map(ConversationPracticePlayerPresenter::checkMicrophonePermissionResult)
				.toCompletable();
	}

	/**
	 * Passes the view a list copy of the view-model values, not the map itself.
	 */
	private Unit refreshBubbleViews(boolean isInstant) {
		PlayerView2 view = getView();
		if (view == null) {
			return null;
		}
		view.showItems(CollectionsKt.toList(dataStore2.getStepsById().values()), isInstant);
		return Unit.INSTANCE;
	}

	static void showEndOfPathScreenWrapper(ConversationPracticePlayerPresenter presenter, PurchaseRequest pathCompletion) {
		presenter.showEndOfPathScreen2(pathCompletion);
	}

	static void refreshPathViewDelegate(ConversationPracticePlayerPresenter presenter) {
		presenter.refreshPathView();
	}

	static void resumeStepAfterDelay(ConversationPracticePlayerPresenter presenter, Long interval) {
		// State 4, the same as the bubble timer's action.
		presenter.enterPausedState(interval);
	}

	static void ignoreThrowableWrapper(Throwable throwable) {
	}

	static void handleError(ConversationPracticePlayerPresenter presenter, Throwable throwable) {
		presenter.handleError(throwable);
	}

	static void ignoreRecognitionError(Throwable throwable) {
	}

	static void handleBaseError(ConversationPracticePlayerPresenter presenter, Throwable throwable) {
		presenter.logException(throwable);
	}

	/**
	 * A false result throws, turning the confirmation into an error so onStart skips
	 * refreshPathView.
	 */
	static Unit checkMicrophonePermissionResult(Boolean hasAudioPermission) {
		if (!hasAudioPermission) {
			throw new RuntimeException("No Microphone Permission");
		}
		return Unit.INSTANCE;
	}

	static void handleStepError(ConversationPracticePlayerPresenter presenter, Throwable throwable) {
		presenter.handleLoadError(throwable);
	}

	static Completable createEndOfPathWrapper(ConversationPracticePlayerPresenter presenter, PurchaseRequest pathCompletion) {
		return presenter.createPathEndCompletable(pathCompletion);
	}

	/**
	 * Key selector for distinctUntilChanged: states compare by Integer equality.
	 */
	static Integer passThroughIntegerWrapper(Integer state) {
		return state;
	}

	static PurchaseRequest mapUnitToPathCompletionWrapper(ConversationPracticePlayerPresenter presenter, CourseLesson lessonData) {
		return presenter.createPathCompletion(lessonData);
	}

	static void dispatchStateChange(ConversationPracticePlayerPresenter presenter, Integer playerState) {
		presenter.dispatchState(playerState);
	}

	/**
	 * The supplier's Unit result is discarded; only its side effect matters.
	 */
	static void runActionWrapper(ValueSupplier2<Unit> completionAction) {
		completionAction.getValue();
	}

	static void emptyRecognitionCallback() {
	}

	static void onRecognitionResult(ConversationPracticePlayerPresenter presenter, SpeechRecognitionListener2.RecognitionUpdate update) {
		presenter.handleRecognitionResult(update);
	}

	static void closeEndOfPathWrapper(ConversationPracticePlayerPresenter presenter) {
		presenter.closeEndOfPathScreen2();
	}

	static void onEmptyTimerActionWrapper() {
	}

	static void doNothingStep() {
	}

	static void onStepTimerErrorWrapper(ConversationPracticePlayerPresenter presenter, Throwable throwable) {
		presenter.onStepTimerError(throwable);
	}

	static void onIdleTimerFired(ConversationPracticePlayerPresenter presenter, Long interval) {
		presenter.enterListeningStateDelayed();
	}

	static void onPausedTimerFired(ConversationPracticePlayerStore dataStore, Long interval) {
		// State 10, the same action scheduleAdvance's timer runs.
		dataStore.setPlayerState(10);
	}
}
