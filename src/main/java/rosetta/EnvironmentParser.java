package rosetta;

/**
 * Finds a server environment by its name ("production", "dev", "qa3", "mock"), ignoring case. A
 * value that is itself an http(s) URL gives a local environment with that host, whose content
 * puddles are host + "data/" (encrypted) and host + "unencrypted/".
 */
public final class EnvironmentParser implements ServerEnvironments {

    /**
     * The setting that chooses ServerEnvironments.CURRENT: the system property
     * "server.environment", else the environment variable SERVER_ENVIRONMENT, else "mock" (this
     * machine).
     */
    static EnvironmentConfig fromSetting() {
        String name = System.getProperty("server.environment", System.getenv("SERVER_ENVIRONMENT"));
        EnvironmentConfig environment = new EnvironmentParser().getEnvironment(name);
        return environment != null ? environment : MOCK;
    }

    @Override
    public EnvironmentConfig getEnvironment(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("http://") || str.startsWith("https://")) {
            String host = str.endsWith("/") ? str : str + "/";
            return new EnvironmentConfig("local", host, host + "us_myaccount/myaccount/online/applogin/language/%s/locale/%s", host + "data/", host + "unencrypted/", host);
        }
        for (EnvironmentConfig environment : new EnvironmentConfig[]{PRODUCTION, DEV, QA3, MOCK}) {
            if (environment.name.equalsIgnoreCase(str.trim())) {
                return environment;
            }
        }
        return null;
    }
}
