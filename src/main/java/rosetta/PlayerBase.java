/*
 * Abstract base whose public constructor ignores its DefaultArgsMarker argument.
 */
package rosetta;

public abstract class PlayerBase {
    public PlayerBase(DefaultArgsMarker marker) {
        this();
    }

    private PlayerBase() {
    }
}
