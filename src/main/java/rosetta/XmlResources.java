package rosetta;

/**
 * The xml resources the code names, as aliases of R.xml.
 */
public final class XmlResources {
    public static final int remote_config_defaults = R.xml.remote_config_defaults;

    private XmlResources() {
    }
}
