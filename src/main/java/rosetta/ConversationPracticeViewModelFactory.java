/*
 * Creates the conversation practice player store for the androidx ViewModel machinery. The
 * constructor passes the two schedulers and the connectivity provider to RxViewModelFactory,
 * checks every argument for null, and keeps the six use cases and mappers. create then gives a new
 * ConversationPracticePlayerStore the base class's obtainScheduler, observeScheduler and
 * dependencies fields, together with those six values. Any class the store cannot be assigned to
 * is rejected.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import rx.Scheduler;

public final class ConversationPracticeViewModelFactory extends RxViewModelFactory {

    /**
     * This field and the five below are read only in create, so every store created receives the
     * same instances.
     */
    private final GetConversationPracticePathUseCase conversationPracticePathUseCase;

    private final VoiceSettingsLoader speechRecognitionPreferencesUseCase;

    private final CurrentLanguageIdentifier currentLanguageIdentifierUseCase;

    private final SpeechEngineReinitializer reinitializeSpeechEngineUseCase;

    private final SpeechRecognitionSetup configureSpeechRecognitionEngineUseCase;

    private final IdResolver stepTypeMapper;

    public ConversationPracticeViewModelFactory(final Scheduler backgroundThreadScheduler,
                                                final Scheduler mainThreadScheduler,
                                                final OnlineStatusProvider connectivityReceiver,
                                                final GetConversationPracticePathUseCase getConversationPracticePathUseCase,
                                                final VoiceSettingsLoader getSpeechRecognitionPreferencesUseCase,
                                                final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
                                                final SpeechEngineReinitializer reinitializeSpeechEngineUseCase,
                                                final SpeechRecognitionSetup configureSpeechRecognitionEngineUseCase,
                                                final IdResolver stepTypeMapper) {
        // Java requires the super call first, so the null checks on the arguments given to the
        // base class run only after the base constructor has received them.
        super(backgroundThreadScheduler, mainThreadScheduler, connectivityReceiver);

        Intrinsics.checkNotNullParameter(backgroundThreadScheduler, "backgroundThreadScheduler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(getConversationPracticePathUseCase, "getConversationPracticePathUseCase");
        Intrinsics.checkNotNullParameter(getSpeechRecognitionPreferencesUseCase, "getSpeechRecognitionPreferencesUseCase");
        Intrinsics.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        Intrinsics.checkNotNullParameter(reinitializeSpeechEngineUseCase, "reinitializeSpeechEngineUseCase");
        Intrinsics.checkNotNullParameter(configureSpeechRecognitionEngineUseCase, "configureSpeechRecognitionEngineUseCase");
        Intrinsics.checkNotNullParameter(stepTypeMapper, "stepTypeMapper");

        this.conversationPracticePathUseCase = getConversationPracticePathUseCase;
        this.speechRecognitionPreferencesUseCase = getSpeechRecognitionPreferencesUseCase;
        this.currentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.reinitializeSpeechEngineUseCase = reinitializeSpeechEngineUseCase;
        this.configureSpeechRecognitionEngineUseCase = configureSpeechRecognitionEngineUseCase;
        this.stepTypeMapper = stepTypeMapper;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // isAssignableFrom accepts the store class itself and any of its supertypes, so a request
        // for such a supertype also yields a new store.
        if (modelClass.isAssignableFrom(ConversationPracticePlayerStore.class)) {
            // Checks inherited base-class fields again; the labels are just the names shown in the
            // exception message.
            Intrinsics.checkNotNullExpressionValue(obtainScheduler, "backgroundScheduler");
            Intrinsics.checkNotNullExpressionValue(observeScheduler, "mainThreadScheduler");
            Intrinsics.checkNotNullExpressionValue(dependencies, "connectivityReceiver");
            // The unchecked cast matches the check above: T is the store class or one of its
            // supertypes.
            @SuppressWarnings("unchecked")
            final T store = (T) new ConversationPracticePlayerStore(
                    obtainScheduler,
                    observeScheduler,
                    dependencies,
                    conversationPracticePathUseCase,
                    speechRecognitionPreferencesUseCase,
                    currentLanguageIdentifierUseCase,
                    reinitializeSpeechEngineUseCase,
                    configureSpeechRecognitionEngineUseCase,
                    stepTypeMapper);
            return store;
        }

        // Every class the store does not satisfy ends here, so this factory serves a single store
        // type.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
