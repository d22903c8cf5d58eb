/*
 * Single-method callback that is handed each new state value of type StateT.
 */
package rosetta;

public interface StateListener<StateT> {
    void onState(StateT state);
}
