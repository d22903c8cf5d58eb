package rosetta;

/**
 * Gives the rating prompt step for a lesson index.
 */
public interface AppRatingInteractorFactory {

    Lifecycle create(int index);
}
