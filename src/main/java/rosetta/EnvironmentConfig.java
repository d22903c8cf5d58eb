package rosetta;

/**
 * One server environment: the session host that every Thrift service path is joined to, the
 * account page, the two content puddles and the support site. ServerEnvironments holds the known
 * ones; ServerEnvironments.CURRENT is the one chosen by the setting.
 */
public final class EnvironmentConfig {
    public final String name;
    public final String host;
    /**
     * The account page; its two %s take the language and the locale.
     */
    public final String accountUrl;
    public final String encryptedPuddle;
    public final String unencryptedPuddle;
    public final String supportUrl;
    /**
     * The course resources are read from the encrypted puddle, and course labels are formatted
     * with the account URL (course id, then locale); callers read them under these names.
     */
    public final String resourceLocation;
    public final String labelFormat;

    public EnvironmentConfig(String name, String host, String accountUrl, String encryptedPuddle, String unencryptedPuddle, String supportUrl) {
        this.name = name;
        this.host = host;
        this.accountUrl = accountUrl;
        this.encryptedPuddle = encryptedPuddle;
        this.unencryptedPuddle = unencryptedPuddle;
        this.supportUrl = supportUrl;
        this.resourceLocation = encryptedPuddle;
        this.labelFormat = accountUrl;
    }
}
