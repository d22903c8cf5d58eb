/*
 * Holds a user repository, the speech user settings and a speech engine lifecycle in final fields
 * set once by the constructor. The class declares no methods, so it only stores them.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class SpeechEngineInteractor {
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.SpeechUserSettings speechUserSettings;
    private final com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle;

    public SpeechEngineInteractor(rosetta.UserRepository2 userRepository2, rosetta.SpeechUserSettings speechUserSettings, com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle) {
        this.userRepository2 = userRepository2;
        this.speechUserSettings = speechUserSettings;
        this.speechEngineLifecycle = speechEngineLifecycle;
    }
}
