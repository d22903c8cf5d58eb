package rosetta;

/**
 * Something shown that can be put away (an act card's balloon tail when the card goes back to
 * normal).
 */
public interface Disposable {

    void dispose();
}
