/*
 * Ties each install origin to a numeric id, which toString also returns as text, and maps an
 * installer package name to an origin.
 */
package rosetta;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int id;

    InstallSource(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }

    /**
     * Only whether the argument is null matters here. Null gives DEVELOPER, and USER_SIDELOAD and
     * TEST_DISTRIBUTION are never returned.
     */
    public static InstallSource determineFrom(String installerPackage) {

        // Any known installer package counts as an app store install.
        return installerPackage != null ? APP_STORE : DEVELOPER;
    }
}
