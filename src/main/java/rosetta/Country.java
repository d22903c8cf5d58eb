package rosetta;

/**
 * A country by ISO code and display name.
 */
public final class Country implements java.io.Serializable {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
