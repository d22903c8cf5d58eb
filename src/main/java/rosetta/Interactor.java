package rosetta;

/**
 * A yes/no check that runs when asked.
 */
public interface Interactor {

    boolean evaluate();
}
