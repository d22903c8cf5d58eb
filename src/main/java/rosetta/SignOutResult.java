package rosetta;

/**
 * Emitted once a sign-out or session end has finished; the user's session data is gone by then.
 */
public final class SignOutResult {
}
