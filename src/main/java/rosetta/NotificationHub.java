package rosetta;

/**
 * Switches every server client to another environment at once, e.g. after an SSO sign-in made
 * against another environment or when a developer picks one on the sign-in screen.
 */
public interface NotificationHub {
    void setEnvironment(EnvironmentConfig environment);
}
