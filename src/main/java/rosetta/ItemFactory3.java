package rosetta;

/**
 * Gives the check to run for a lesson index.
 */
public interface ItemFactory3 {

    Interactor create(int index);
}
