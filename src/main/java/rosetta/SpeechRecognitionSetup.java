/*
 * Configures the speech recognition engine once the language, course, locale and voice settings
 * have all loaded. configure zips the four sources and hands their values to configureEngine. The
 * engine reports its result through a callback, which is bridged into Rx through a ReplaySubject
 * fed by ConfigurationCallback.
 */
package rosetta;

import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.ReplaySubject;

public final class SpeechRecognitionSetup {

    private static final boolean ENABLED = true;

    private static final String successSignal = "sre_configuration_success";

    private final SpeechRecognitionWrapper recognitionWrapper;

    private final VoiceSettingsLoader languageSource;

    private final LanguageRepositoryWrapper languageProvider;

    private final Scheduler scheduler;

    private final StringTask localeProvider;

    private final StringTask courseProvider;

    public SpeechRecognitionSetup(
            SpeechRecognitionWrapper SpeechRecognitionWrapper,
            VoiceSettingsLoader voiceSettingsLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            Scheduler scheduler,
            StringTask localeProvider,
            StringTask courseProvider
    ) {
        this.recognitionWrapper = SpeechRecognitionWrapper;
        this.languageSource = voiceSettingsLoader;
        this.languageProvider = languageRepositoryWrapper;
        this.scheduler = scheduler;
        this.localeProvider = localeProvider;
        this.courseProvider = courseProvider;
    }

    private Single<String> configureEngine(String language, String course, String locale, SpeechRecognitionSettings
            speechRecognitionSettings) {
        // Deferring means each subscription creates its own subject and makes a fresh configure2
        // call, rather than a single call when the Single is built.
        return Single.defer(() -> {
            // A ReplaySubject keeps the signal even if the callback fires before the subscription
            // below is in place.
            ReplaySubject<String> subject = ReplaySubject.create();
            recognitionWrapper.configure2(language, speechRecognitionSettings.getVoiceType().key,
                    speechRecognitionSettings.getSpeechRecognitionDifficulty(), true, course, locale, new
                            ConfigurationCallback(subject));
            // toSingle needs exactly one item followed by completion, which onConfigured supplies.
            return subject.subscribeOn(scheduler).observeOn(scheduler).toSingle();
        });
    }

    public Completable configure() {
        SpeechRecognitionSetup setup = this;
        // Zip waits for all four sources; if any of them fails, configure2 is never called.
        return Completable.fromSingle(Single.zip(languageProvider.getLanguage().map(SreLanguage::mapToSRELanguage), courseProvider.execute(), localeProvider.execute(), languageSource.load(),
                (sreLanguage, course, locale, speechRecognitionSettings) -> setup.configureEngine(sreLanguage, course, locale,
                        speechRecognitionSettings)).flatMap(SingleTriggerFunc.INSTANCE));
    }

    private static final class ConfigurationCallback implements SpeechRecognitionWrapper.ConfigureCallback {

        private final ReplaySubject<String> subject;

        public ConfigurationCallback(ReplaySubject<String> subject) {
            this.subject = subject;
        }

        @Override
        public void onConfigured() {
            subject.onNext(successSignal);
            subject.onCompleted();
        }

        @Override
        public void onError() {
            // The exception reaches subscribers of the Single built in configureEngine.
            this.subject.onError(new SpeechRecognitionWrapper.SpeechEngineConfigurationException("Error configuring " +
                    "speech recognition engine."));
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {

        }
    }
}
