package rosetta;

/**
 * Builds the empty plan home view model for a language identifier.
 */
public interface ScreenFactory2 {
    TrainingPlanEmptyViewModel createScreen(String key);
}
