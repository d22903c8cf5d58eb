package rosetta;

/**
 * Provides the validator that checks the single-sign-on data of the signed-in user.
 */
public final class SsoModule {

    public final SsoDataValidator provideSsoDataValidator(UserSessionApi userSessionApi) {
        return new SsoDataValidator(userSessionApi);
    }
}
