package rosetta;

/**
 * An event that carries the action to run on it.
 */
public interface ActionEvent {
    void perform();
}
