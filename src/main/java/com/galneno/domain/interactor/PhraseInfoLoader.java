/*
 * Builds a PhraseInfo from three lookups. The speech-recognition settings load first, and their
 * flag picks which bookmark SubscriptionLoader loads. That bookmark is then zipped with the
 * session token from UserTokenInteractor. load is the entry point and hands this loader to
 * SettingsInfoFunc for the step that depends on the settings.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CurriculumBookmark;
import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;

import rx.Single;

public final class PhraseInfoLoader {

    private final UserTokenInteractor languageRepository;

    private final SubscriptionLoader phraseRepository;

    private final VoiceSettingsLoader settingsRepository;

    public PhraseInfoLoader(UserTokenInteractor languageRepository, SubscriptionLoader phraseRepository,
                            VoiceSettingsLoader settingsRepository) {
        this.languageRepository = languageRepository;
        this.phraseRepository = phraseRepository;
        this.settingsRepository = settingsRepository;
    }

    private Single<PhraseInfo> buildInfo(SpeechRecognitionSettings settings) {
        // Both lookups are zipped, so the result waits for both and fails if either fails. The
        // speech-recognition flag from settings chooses which bookmark is loaded.
        return Single.zip(loadUserId(), loadLanguage(settings.getSpeechRecognitionEnabled()), PairCombiner.INSTANCE).map(PairFirstFunc.INSTANCE);
    }

    /**
     * Static entry to the private buildInfo, for code that holds a loader and a settings value.
     */
    public static Single loadInfoFor(
            PhraseInfoLoader phraseInfoLoader,
            SpeechRecognitionSettings settings) {
        return phraseInfoLoader.buildInfo(settings);
    }

    /**
     * Expects first to be the String token and second the CurriculumBookmark, the order in which
     * buildInfo passes loadUserId and loadLanguage to zip. Swapped types throw ClassCastException.
     */
    static PhraseInfo access$3700(Pair2 pair) {
        String userId = (String) pair.first;
        CurriculumBookmark language = (CurriculumBookmark) pair.second;
        return new PhraseInfo(language, userId);
    }

    private Single<String> loadUserId() {
        return languageRepository.fetchSessionToken();
    }

    /**
     * Boxes the flag it gets from buildInfo and lets SubscriptionLoader choose the bookmark for
     * that value.
     */
    private Single<CurriculumBookmark> loadLanguage(boolean signedIn) {
        return phraseRepository.loadForFlag(Boolean.valueOf(signedIn));
    }

    private Single<SpeechRecognitionSettings> loadSettings() {
        return settingsRepository.load();
    }

    public Single<PhraseInfo> load() {
        // Settings load first, because the bookmark lookup depends on their speech-recognition flag.
        return loadSettings().flatMap(new SettingsInfoFunc(this));
    }

    /**
     * Result holder with final fields. language is the bookmark, and label holds the string the
     * constructor receives as userId, which access$3700 takes from the session-token lookup.
     */
    public static final class PhraseInfo {

        public final CurriculumBookmark language;

        public final String label;

        public PhraseInfo(CurriculumBookmark language, String userId) {
            this.language = language;
            this.label = userId;
        }
    }
}
