package rosetta;

import com.galneno.auth.AuthenticationEnvironment;

/**
 * Pairs server and sign-in-page environments by name. An environment without a sign-in page of
 * its own (mock, local) uses the production page, and a result from that page keeps it.
 */
public final class AuthSessionConverterImpl implements AuthSessionConverter {
    private final ServerEnvironments environments = new EnvironmentParser();

    @Override
    public EnvironmentConfig toSession(AuthenticationEnvironment environment) {
        EnvironmentConfig current = ServerEnvironments.CURRENT;
        if (environment == null || toUser(current) == environment) {
            return current;
        }
        EnvironmentConfig named = environments.getEnvironment(environment.environmentId);
        return named != null ? named : current;
    }

    @Override
    public AuthenticationEnvironment toUser(EnvironmentConfig session) {
        AuthenticationEnvironment environment = AuthenticationEnvironment.getAuthenticationEnvironment(session.name);
        return environment != null ? environment : AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION;
    }
}
