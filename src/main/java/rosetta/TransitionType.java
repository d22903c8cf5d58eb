/*
 * Two-value enum, MENU and PUSH, with no fields or behaviour of its own.
 */
package rosetta;

public enum TransitionType {
    MENU,
    PUSH
}
