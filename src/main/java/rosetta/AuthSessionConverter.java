package rosetta;

import com.galneno.auth.AuthenticationEnvironment;

/**
 * Converts between the auth library's environment and the app's Session, in both directions.
 */
public interface AuthSessionConverter {
   Session toSession(AuthenticationEnvironment environment);

   AuthenticationEnvironment toUser(Session session);
}
