/*
 * Supplies a TrainingView to callers that ask for one.
 */
package rosetta;

public interface RsTvRouterProvider {

    TrainingView get();
}
