package rosetta;

/**
 * AudioEngine as the application component hands it out (ApplicationComponent.audioEngine()).
 */
public interface AudioEngine {
}
