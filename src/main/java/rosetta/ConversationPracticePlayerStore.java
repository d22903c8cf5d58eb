/*
 * Loads a conversation practice path together with the speech recognition setting, keeps the
 * loaded steps in mutable fields, and reports an integer player state through a BehaviorSubject. A
 * caller sets pathId and then calls startPlayer, which publishes state 1 and hands
 * buildPlayerConfiguration, the result subject and the success and failure callbacks to the
 * inherited resubscribeSinglePublish. Building runs in a fixed order: reinitialize then configure
 * the speech engine, read the learning language id, then fetch the path and the setting together.
 * handlePlayerConfiguration copies a finished configuration into the store, rebuilds the step and
 * challenge-pair lists, and sets state 2.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity;
import com.galneno.core.datastore.BaseDataStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class ConversationPracticePlayerStore extends BaseDataStore {

  private final GetConversationPracticePathUseCase getPathUseCase;
  private final VoiceSettingsLoader speechPreferencesUseCase;

  private final CurrentLanguageIdentifier languageUseCase;
  private final SpeechEngineReinitializer reinitEngineUseCase;
  private final SpeechRecognitionSetup configureEngineUseCase;
  private final IdResolver stepTypeMapper;
  /**
   * Starts with 0 and, being a BehaviorSubject, replays the latest state to each new subscriber.
   * Only setPlayerState pushes values into it.
   */
  private final BehaviorSubject<Integer> playerStateSubject;

  /**
   * As a PublishSubject, it hands each load result only to subscribers present when that result is
   * emitted.
   */
  private final PublishSubject<BaseDataStore.DataState<PlayerConfiguration>> configurationSubject;
  private ConversationPracticePath conversationPath;
  private final List<ConversationPracticePathStep> pathSteps;

  private final List<ChallengePair> challengePairs;

  /**
   * Both indexes start at -1, before any step is chosen. This class never reads them itself and
   * only exposes them through accessors.
   */
  private int lastStepIndex;

  private int currentStepIndex;

  /**
   * Read through getPathId, which throws while this is still null. It must be set before
   * startPlayer's load reaches zipPathWithSreFlag.
   */
  public String pathId;

  /**
   * pathStepIds, stepTypes, progressPercent and stepsById are only held and exposed here. No
   * method in this class fills or reads them beyond their accessors.
   */
  private final Set<String> pathStepIds;

  private final List<ResourceId> stepTypes;

  private int playerState;

  private boolean sreEnabled;

  private int progressPercent;

  private LinkedHashMap<String, LabeledCode> stepsById;

  public ConversationPracticePlayerStore(
      Scheduler backgroundThreadScheduler,
      Scheduler mainThreadScheduler,
      OnlineStatusProvider connectivityReceiver,
      GetConversationPracticePathUseCase getConversationPracticePathUseCase,
      VoiceSettingsLoader getSpeechRecognitionPreferencesUseCase,
      CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
      SpeechEngineReinitializer reinitializeSpeechEngineUseCase,
      SpeechRecognitionSetup configureSpeechRecognitionEngineUseCase,
      IdResolver stepTypeMapper) {
    super(backgroundThreadScheduler, mainThreadScheduler, connectivityReceiver);
    this.getPathUseCase = getConversationPracticePathUseCase;
    this.speechPreferencesUseCase = getSpeechRecognitionPreferencesUseCase;
    this.languageUseCase = getCurrentLanguageIdentifierUseCase;
    this.reinitEngineUseCase = reinitializeSpeechEngineUseCase;
    this.configureEngineUseCase = configureSpeechRecognitionEngineUseCase;
    this.stepTypeMapper = stepTypeMapper;
    final BehaviorSubject<Integer> stateSubject = BehaviorSubject.create(0);
    Intrinsics.checkNotNullExpressionValue(stateSubject, "create(ConversationPracticePlayerState.IDLE)");
    this.playerStateSubject = stateSubject;
    final PublishSubject<BaseDataStore.DataState<PlayerConfiguration>> configSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(configSubject, "create()");
    this.configurationSubject = configSubject;
    // Placeholder until handlePlayerConfiguration stores the loaded path.
    this.conversationPath = ConversationPracticePath.getEmpty();
    this.pathSteps = new ArrayList<>();
    this.challengePairs = new ArrayList<>();
    this.lastStepIndex = -1;
    this.currentStepIndex = -1;
    this.pathStepIds = new LinkedHashSet<>();
    this.stepTypes = new ArrayList<>();
    this.stepsById = new LinkedHashMap<>();
  }

  /**
   * Takes the store explicitly and sets its state to 100, which also publishes 100 through the
   * state subject.
   */
  static final void setProgressComplete(ConversationPracticePlayerStore conversationPracticePlayerStore) {
    Intrinsics.checkNotNullParameter(conversationPracticePlayerStore, "this$0");
    conversationPracticePlayerStore.setPlayerState(100);
  }

  private final Single<PlayerConfiguration> buildPlayerConfiguration() {
    // andThen subscribes to the configuration load only after the engine Completable completes. If
    // the engine step fails, the Single fails with that error and no path is fetched.
    return initSpeechEngine().andThen(loadPlayerConfiguration());
  }

  private final Single<ConversationPracticePath> getConversationPath(String pathId,
      String languageIdentifier) {
    return this.getPathUseCase.execute(
        new GetConversationPracticePathUseCase.Params(pathId, languageIdentifier));
  }

  private final Single<String> getLearningLanguageId() {
    return this.languageUseCase.getIdentifier();
  }

  private final Single<PlayerConfiguration> loadPlayerConfiguration() {
    // The check message spells out the mapping from the language id: zip the path fetch with the
    // speech recognition flag into a PlayerConfiguration.
    Single flatMap = this.getLearningLanguageId().flatMap(new StringMapper(this));
    Intrinsics.checkNotNullExpressionValue(flatMap, "getCurrentLearningLanguageIdentifier().flatMap { languageIdentifier ->\n            Single.zip(\n                getConversationPracticePath(pathId, languageIdentifier),\n                isSreEnabled()\n            ) { cpPath, isSreEnabled -> PlayerConfiguration(cpPath, isSreEnabled) }\n        }");
    return flatMap;
  }

  /**
   * Reads pathId when called, so it throws if pathId was never set. Single.zip subscribes to both
   * the path fetch and the flag load and emits once both succeed, or fails with the first error.
   * BooleanPairFunc.INSTANCE is the combining function.
   */
  static final Single zipPathWithSreFlag(
      ConversationPracticePlayerStore conversationPracticePlayerStore,
      String languageIdentifier) {
    Intrinsics.checkNotNullParameter(conversationPracticePlayerStore, "this$0");
    String pathId = conversationPracticePlayerStore.getPathId();
    Intrinsics.checkNotNullExpressionValue(languageIdentifier, "languageIdentifier");
    return Single.zip(conversationPracticePlayerStore.getConversationPath(pathId, languageIdentifier),
        conversationPracticePlayerStore.loadSreEnabled(), BooleanPairFunc.INSTANCE);
  }

  /**
   * Checks the flag for null before unboxing it, so a null Boolean throws instead of building a
   * configuration.
   */
  private static final PlayerConfiguration createPlayerConfiguration(
      ConversationPracticePath conversationPracticePath, Boolean bool) {
    Intrinsics.checkNotNullExpressionValue(conversationPracticePath, "cpPath");
    Intrinsics.checkNotNullExpressionValue(bool, "isSreEnabled");
    return new PlayerConfiguration(conversationPracticePath, bool.booleanValue());
  }

  private final Single<Boolean> loadSreEnabled() {
    // Only the enabled flag of the loaded settings goes on to the zip; the rest of the settings
    // object is dropped.
    Single<Boolean> map = this.speechPreferencesUseCase.load().map(SpeechRecognitionEnabledMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(map, "getSpeechRecognitionPreferencesUseCase\n            .execute()\n            .map { it.isSpeechRecognitionEnabled }");
    return map;
  }

  private static final Boolean speechRecognitionEnabledOf(
      SpeechRecognitionSettings voiceSettings) {
    return voiceSettings.getSpeechRecognitionEnabled();
  }

  // Pairs each challenge step (type 3) with a given step (type 2), in path order.
  private final List<ChallengePair> buildChallengePairs(
      List<ConversationPracticePathStep> list) {
    // Example, with types in path order: A(2), B(3), C(other), D(3), E(2) gives (B, A) then (D,
    // E), because a pair is added as soon as one of each is held and both slots then reset. A
    // repeated type overwrites its slot, so A(2), B(2), C(3) gives only (C, B). Steps of any other
    // type are dropped, as is a step still unpaired at the end, and an empty list gives an empty
    // result.
    List<ChallengePair> pairs = new ArrayList<>();
    ConversationPracticePathStep challengeStep = null;
    ConversationPracticePathStep givenStep = null;
    Iterator<ConversationPracticePathStep> iterator = list.iterator();
    while (iterator.hasNext()) {
      ConversationPracticePathStep pathStep = iterator.next();
      // The type comes from stepTypeMapper applied to the step's usage, so a change to that
      // mapping changes which steps pair up.
      int resolveId = this.stepTypeMapper.resolveId(pathStep.getUsage());
      if (resolveId == 2) {
        givenStep = pathStep;
      } else if (resolveId == 3) {
        challengeStep = pathStep;
      }
      // Checked after every step, so a pair closes on whichever step completes it, in either
      // order.
      if (challengeStep != null && givenStep != null) {
        pairs.add(new ChallengePair(challengeStep.getId(), givenStep.getId()));
        challengeStep = null;
        givenStep = null;
      }
    }
    return pairs;
  }

  private final Completable initSpeechEngine() {
    // configure is subscribed only once reinitialize completes, so the two engine calls never
    // overlap.
    return this.reinitEngineUseCase.reinitialize().andThen(configureEngineUseCase.configure());
  }

  /**
   * Order matters here. The path is stored first because the step list is read back through
   * getConversationPath, and the steps are refilled before the challenge pairs are rebuilt from
   * them. State 2 is set last, so anyone reacting to it sees the new path, steps, pairs and flag.
   */
  static final void handlePlayerConfiguration(ConversationPracticePlayerStore conversationPracticePlayerStore,
      PlayerConfiguration playerConfiguration) {
    Intrinsics.checkNotNullParameter(conversationPracticePlayerStore, "this$0");
    conversationPracticePlayerStore.setConversationPath(playerConfiguration.getPath());
    // The same list objects are cleared and refilled rather than replaced, so callers already
    // holding them from getPathSteps or getChallengePairs see the new contents.
    conversationPracticePlayerStore.getPathSteps().clear();
    List<ConversationPracticePathStep> pathSteps = conversationPracticePlayerStore.getPathSteps();
    // Steps are taken from the values of the path's step collection in its iteration order, copied
    // into a new list by toList.
    pathSteps.addAll(CollectionsKt.toList(conversationPracticePlayerStore.getConversationPath().getSteps().values()));
    conversationPracticePlayerStore.getChallengePairs().clear();
    List<ChallengePair> challengePairs = conversationPracticePlayerStore.getChallengePairs();
    List<ConversationPracticePathStep> currentSteps = conversationPracticePlayerStore.getPathSteps();
    challengePairs.addAll(conversationPracticePlayerStore.buildChallengePairs(currentSteps));
    conversationPracticePlayerStore.setSreEnabled(playerConfiguration.isSreEnabled());
    conversationPracticePlayerStore.setPlayerState(2);
  }

  /**
   * The collection getters return the store's own mutable objects, not copies, so changes made
   * through them alter the store's state directly.
   */
  public final LinkedHashMap<String, LabeledCode> getStepsById() {
    return this.stepsById;
  }

  public final List<ChallengePair> getChallengePairs() {
    return this.challengePairs;
  }

  public final Set<String> getStepIdSet() {
    return this.pathStepIds;
  }

  public final int getProgressPercent() {
    return this.progressPercent;
  }

  public final int getCurrentStepIndex() {
    return this.currentStepIndex;
  }

  public final List<ResourceId> getStepTypes() {
    return this.stepTypes;
  }

  public final ConversationPracticePath getConversationPath() {
    return this.conversationPath;
  }

  /**
   * Throws UninitializedPropertyAccessException while pathId is still null.
   */
  public final String getPathId() {
    String str = this.pathId;
    if (str != null) {
      return str;
    }
    Intrinsics.throwUninitializedPropertyAccessException("pathId");
    throw null;
  }

  public final List<ConversationPracticePathStep> getPathSteps() {
    return this.pathSteps;
  }

  public final int getPlayerState() {
    return this.playerState;
  }

  public final int getLastStepIndex() {
    return this.lastStepIndex;
  }

  public final boolean isSreEnabled() {
    return this.sreEnabled;
  }

  public final BehaviorSubject<Integer> getPlayerStateSubject() {
    return this.playerStateSubject;
  }

  public final void setStepsById(LinkedHashMap<String, LabeledCode> stepsById) {
    Intrinsics.checkNotNullParameter(stepsById, "<set-?>");
    this.stepsById = stepsById;
  }

  public final void setProgressPercent(int i) {
    this.progressPercent = i;
  }

  public final void setCurrentStepIndex(int i) {
    this.currentStepIndex = i;
  }

  public final void setConversationPath(ConversationPracticePath conversationPracticePath) {
    Intrinsics.checkNotNullParameter(conversationPracticePath, "<set-?>");
    this.conversationPath = conversationPracticePath;
  }

  public final void setPathId(String pathId) {
    Intrinsics.checkNotNullParameter(pathId, "<set-?>");
    this.pathId = pathId;
  }

  public final void setLastStepIndex(int i) {
    this.lastStepIndex = i;
  }

  public final void setSreEnabled(boolean z) {
    this.sreEnabled = z;
  }

  public final void setPlayerState(int i) {
    // The field is written before onNext, so subscribers that call getPlayerState during the
    // emission read the new value.
    this.playerState = i;
    this.playerStateSubject.onNext(i);
  }

  /**
   * State 1 reaches subscribers before any loading is subscribed.
   */
  public final void startPlayer() {
    setPlayerState(1);
    resubscribeSinglePublish(buildPlayerConfiguration(), this.configurationSubject, new PlayerConfigurationConsumer(this), new ConfigurationFailedAction(this), ConversationPracticePlayerActivity.class.getName());
  }

  /**
   * Holds a loaded path and the speech recognition flag in final fields; two are equal when both
   * parts are equal. The hash is the path's hash * 31 plus 1 when the flag is set, else plus 0.
   */
  public static final class PlayerConfiguration {

    private final ConversationPracticePath path;
    private final boolean sreEnabled;

    public PlayerConfiguration(ConversationPracticePath conversationPracticePath,
        boolean z) {
      Intrinsics.checkNotNullParameter(conversationPracticePath, "path");
      this.path = conversationPracticePath;
      this.sreEnabled = z;
    }

    public final ConversationPracticePath getPath() {
      return this.path;
    }

    public final boolean isSreEnabled() {
      return this.sreEnabled;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof PlayerConfiguration)) {
        return false;
      }
      PlayerConfiguration playerConfiguration = (PlayerConfiguration) obj;
      if (!Intrinsics.areEqual(this.path, playerConfiguration.path)) {
        return false;
      }
      return this.sreEnabled == playerConfiguration.sreEnabled;
    }

    public int hashCode() {
      int hashCode = this.path.hashCode() * 31;
      boolean z = this.sreEnabled;
      if (z) {
        z = true;
      }
      return hashCode + (z ? 1 : 0);
    }

    public String toString() {
      return "PlayerConfiguration(path=" + this.path + ", isSreEnabled=" + this.sreEnabled + ")";
    }
  }

  /**
   * Links a challenge step id to the given step id it was paired with. Both ids must be non-null,
   * and equality and hash use both.
   */
  public static final class ChallengePair {

    private final String challengeStepId;
    private final String givenStepId;

    public ChallengePair(String challengeStepId, String givenStepId) {
      Intrinsics.checkNotNullParameter(challengeStepId, "challengeStepId");
      Intrinsics.checkNotNullParameter(givenStepId, "givenStepId");
      this.challengeStepId = challengeStepId;
      this.givenStepId = givenStepId;
    }

    public final String getChallengeStepId() {
      return this.challengeStepId;
    }

    public final String getGivenStepId() {
      return this.givenStepId;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ChallengePair)) {
        return false;
      }
      ChallengePair challengePair = (ChallengePair) obj;
      if (!Intrinsics.areEqual(this.challengeStepId, challengePair.challengeStepId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.givenStepId, challengePair.givenStepId)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (this.challengeStepId.hashCode() * 31) + this.givenStepId.hashCode();
    }

    public String toString() {
      return "ChallengePair(challengeStepId=" + this.challengeStepId + ", givenStepId=" + this.givenStepId + ")";
    }
  }
}
