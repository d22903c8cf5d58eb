package rosetta;

/**
 * GameEngine as the application component hands it out (ApplicationComponent.gameEngine()).
 */
public interface GameEngine {
}
