package rosetta;

/**
 * RecognizerEngine as the application component hands it out (ApplicationComponent.recognizerEngine()).
 */
public interface RecognizerEngine {
}
