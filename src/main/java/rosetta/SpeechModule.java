package rosetta;

/**
 * Speech bindings of the language component; its exposures are listed in SpeechComponent.
 */
public final class SpeechModule {

    public interface SpeechComponent {
    }
}
