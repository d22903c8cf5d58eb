package rosetta;

/**
 * The sign-in service's answer to an account resolution, handed to SignInCallbacks.onResolveAccount.
 */
public final class ResolveAccountResponse {
}
