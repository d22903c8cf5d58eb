/*
 * Selects a language for offline use only when it is available offline: execute asks the
 * availability use case, and for a true answer loads the language by code, makes it current in the
 * user repository, configures the speech recognition engine, then emits true. A false answer
 * yields false with no repository or engine call. The engine is configured only after selection
 * completes, so a failing load or selection surfaces as an error and leaves it unconfigured. The
 * public static invoke and OrFallback methods forward to private helpers so code outside the class
 * can reach them.
 */
package rosetta;

import rx.Completable;
import rx.Single;

public final class OfflineLanguageSelector implements com.galneno.domain.interactor.SingleUseCase<String, Boolean> {
    private final UserRepository2 userRepository;
    private final IsLanguageAvailableOfflineUseCase isLanguageAvailableOfflineUseCase;
    private final com.galneno.sre.SpeechEngineLifecycle speechRecognitionConfigurationProxy;

    public OfflineLanguageSelector(UserRepository2 userRepository, IsLanguageAvailableOfflineUseCase isLanguageAvailableOfflineUseCase,
            com.galneno.sre.SpeechEngineLifecycle speechRecognitionConfigurationProxy) {
        Preconditions5.checkNotNullParameter(userRepository, "userRepository");
        Preconditions5.checkNotNullParameter(isLanguageAvailableOfflineUseCase, "isLanguageAvailableOfflineUseCase");
        Preconditions5.checkNotNullParameter(speechRecognitionConfigurationProxy, "speechRecognitionConfigurationProxy");
        this.userRepository = userRepository;
        this.isLanguageAvailableOfflineUseCase = isLanguageAvailableOfflineUseCase;
        this.speechRecognitionConfigurationProxy = speechRecognitionConfigurationProxy;
    }

    private final void configureSre() {
        speechRecognitionConfigurationProxy.configure();
    }

    /**
     * Branch taken after the availability check: true runs selectLanguageOffline, false returns
     * Single.just(false).
     */
    private static final Single selectIfAvailable(OfflineLanguageSelector selector, String languageId, Boolean isLanguageAvailableOffline) {
        Preconditions5.checkNotNullParameter(selector, "this$0");
        Preconditions5.checkNotNullParameter(languageId, "$languageId");
        Preconditions5.checkNotNullExpressionValue(isLanguageAvailableOffline, "isLanguageAvailableOffline");
        return isLanguageAvailableOffline.booleanValue() ? selector.selectLanguageOffline(languageId) : Single.just(Boolean.FALSE);
    }

    public static void invokeConfigureSreAfterSelection(OfflineLanguageSelector selector) {
        configureSreAfterSelection(selector);
    }

    public static Completable invokeSetCurrentLanguage(OfflineLanguageSelector selector, CourseRequest courseId) {
        return setCurrentLanguage(selector, courseId);
    }

    public static Single selectLanguageOfflineOrFallback(OfflineLanguageSelector selector, String languageId, Boolean isLanguageAvailableOffline) {
        return selectIfAvailable(selector, languageId, isLanguageAvailableOffline);
    }

    /**
     * The chain runs in order: loadLanguageByCode, then setCurrentLanguage via
     * userRepository.selectLanguage with the loaded course, then configureSre on completion, and
     * finally toSingleDefault turns the finished Completable into a Single emitting true.
     */
    private final Single<Boolean> selectLanguageOffline(String languageId) {
        Single single = userRepository.loadLanguageByCode(languageId)
                .flatMapCompletable(course -> setCurrentLanguage(this, course))
                .doOnCompleted(this::configureSre)
                .toSingleDefault(Boolean.TRUE);
        Preconditions5.checkNotNullExpressionValue(single,
                "userRepository.getLanguageWithId(languageId)\n            .flatMapCompletable { userRepository.setCurrentLanguage(it) }\n            .doOnCompleted { configureSre() }\n            .toSingleDefault(true)");
        return single;
    }

    /**
     * Package-visible so the flatMapCompletable step and invokeSetCurrentLanguage share one path
     * to userRepository.selectLanguage.
     */
    static final Completable setCurrentLanguage(OfflineLanguageSelector selector, CourseRequest courseId) {
        Preconditions5.checkNotNullParameter(selector, "this$0");
        return selector.userRepository.selectLanguage(courseId);
    }

    private static final void configureSreAfterSelection(OfflineLanguageSelector selector) {
        Preconditions5.checkNotNullParameter(selector, "this$0");
        selector.configureSre();
    }

    @Override
    public Single<Boolean> execute(String languageId) {
        Preconditions5.checkNotNullParameter(languageId, "languageId");
        Single single = isLanguageAvailableOfflineUseCase.execute(languageId)
                .flatMap(new KeyedBooleanFunction(this, languageId));
        Preconditions5.checkNotNullExpressionValue(single,
                "isLanguageAvailableOfflineUseCase.execute(languageId)\n            .flatMap { isLanguageAvailableOffline ->\n                if (isLanguageAvailableOffline) {\n                    selectLanguageOffline(languageId)\n                } else {\n                    Single.just(false)\n                }\n            }");
        return single;
    }
}
