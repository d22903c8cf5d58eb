/*
 * Fixed build settings: application id, build type, flavor, version code and name, and a false
 * debug flag.
 */
package rosetta;

public final class BuildConfigValues {
    public static final String APPLICATION_ID = "com.galneno.data";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "rosetta";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
