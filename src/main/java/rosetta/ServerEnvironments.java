/*
 * Defines the fixed server environments as EnvironmentConfig constants, plus a lookup by string.
 * Each config takes, in order, a name and five base strings, and the second of those is a format
 * string with two %s slots. DEFAULT is the same instance as PRODUCTION, so identity checks treat
 * them alike.
 */
package rosetta;

public interface ServerEnvironments {
    public static final EnvironmentConfig PRODUCTION = new EnvironmentConfig("production", "https://lcp.learning.example/", "https://secure.learning.example/us_myaccount/myaccount/online/applogin/language/%s/locale/%s/", "https://resources.learning.example/rs3/content/data/", "https://resources.learning.example/rs3/content/LotusAssets/data/", "https://support.learning.example/");
    /**
     * DEV and QA3 share the same final support base string.
     */
    public static final EnvironmentConfig DEV = new EnvironmentConfig("dev", "https://lcp-dev.dev.learning.example/", "https://secure.learning.example/us_myaccount/myaccount/online/applogin/language/%s/locale/%s/", "https://resources-dev.dev.learning.example/rs3/content/data/", "https://resources-dev.dev.learning.example/rs3/content/data/LotusAssets/data/", "https://staging-support.learning.example/");
    public static final EnvironmentConfig QA3 = new EnvironmentConfig("qa3", "https://lcp-qa3.dev.learning.example/", "https://secure.stg.learning.example/us_myaccount/myaccount/online/applogin/language/%s/locale/%s", "https://resources-qa3.dev.learning.example/rs3/content/data", "https://resources-qa3.dev.learning.example/rs3/content/data/LotusAssets/data/", "https://staging-support.learning.example/");
    /**
     * MOCK reuses QA3's two resource base strings and points its other entries at a local server.
     */
    public static final EnvironmentConfig MOCK = new EnvironmentConfig("mock", "http://localhost:8080/", "http://localhost:8080/us_myaccount/myaccount/online/applogin/language/%s/locale/%s", "https://resources-qa3.dev.learning.example/rs3/content/data", "https://resources-qa3.dev.learning.example/rs3/content/data/LotusAssets/data/", "http://localhost:8080/");
    public static final EnvironmentConfig DEFAULT = PRODUCTION;
    /**
     * The environment the services start with, chosen by a setting (see EnvironmentParser).
     */
    public static final EnvironmentConfig CURRENT = EnvironmentParser.fromSetting();

    EnvironmentConfig getEnvironment(String str);
}
