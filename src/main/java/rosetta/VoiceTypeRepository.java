package rosetta;

import rx.Single;

/**
 * The user's speech settings as the progress service keeps them: the settings for one language and
 * the chosen voice type.
 */
public interface VoiceTypeRepository {
    Single<VoiceType.Value> loadVoiceType();

    Single<SpeechRecognitionSettings> fetchLanguageLocked(String languageId);
}
