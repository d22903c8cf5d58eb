package rosetta;

import com.galneno.auth.AuthenticationEnvironment;

/**
 * Converts between the auth library's environment and the app's server environment, in both directions.
 */
public interface AuthSessionConverter {
   EnvironmentConfig toSession(AuthenticationEnvironment environment);

   AuthenticationEnvironment toUser(EnvironmentConfig session);
}
