/*
 * Produces speech recognition settings by zipping two Singles. One is the settings fetched for the
 * current language identifier, the other the stored voice type, and the result takes the fetched
 * settings with that voice type in place.
 */
package rosetta;

import rx.Single;

public final class VoiceSettingsLoader {
    private final VoiceTypeRepository voiceClient;
    private final CurrentLanguageIdentifier userSource;

    public VoiceSettingsLoader(VoiceTypeRepository service, CurrentLanguageIdentifier source) {
        this.voiceClient = service;
        this.userSource = source;
    }

    private Single<SpeechRecognitionSettings> loadSpeechRecognitionSettings() {
        // A failed settings fetch falls back to DEFAULT_SETTINGS. Errors from getIdentifier or
        // loadVoiceType still fail the zipped result.
        return this.userSource.getIdentifier().flatMap(userId ->
                voiceClient.fetchLanguageLocked(userId).onErrorReturn(throwable ->
                        SpeechRecognitionSettings.DEFAULT_SETTINGS));
    }

    private Single<VoiceType.Value> loadVoiceType() {
        return this.voiceClient.loadVoiceType();
    }

    /**
     * The enabled flag and difficulty come from the fetched settings, and only the voice type
     * comes from the loaded value.
     */
    private SpeechRecognitionSettings withVoiceType(SpeechRecognitionSettings settings, VoiceType.Value value) {
        return new SpeechRecognitionSettings(
                settings.getSpeechRecognitionEnabled(),
                VoiceType.getVoiceType(value),
                settings.getSpeechRecognitionDifficulty());
    }

    public Single<SpeechRecognitionSettings> load() {
        return Single.zip(this.loadSpeechRecognitionSettings(), this.loadVoiceType(), (settings, value) ->
                this.withVoiceType(settings, value));
    }
}
