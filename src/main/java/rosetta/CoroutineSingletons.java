/*
 * Three marker constants with no fields or behavior, compared by identity.
 */
package rosetta;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
