package rosetta;

/**
 * Gives the rating prompt step for a lesson index.
 */
public interface ItemFactory3 {

    Lifecycle create(int index);
}
