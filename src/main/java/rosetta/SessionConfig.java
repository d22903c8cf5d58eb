package rosetta;

public final class SessionConfig {
    /**
     * Every field of EMPTY holds an empty string rather than null.
     */
    public static final SessionConfig EMPTY = new SessionConfig("", "", "", "");
    /**
     * The JSON keys are single letters independent of the field names, so renaming a field does
     * not change its key.
     */
    @JsonKey("d")
    public final String assetType;
    @JsonKey("b")
    public final String callableTypes;
    @JsonKey("c")
    public final String callbackUrl;
    @JsonKey("a")
    public final String id;

    public SessionConfig(String id, String callableTypes, String callbackUrl, String assetType) {
        this.id = id;
        this.callableTypes = callableTypes;
        this.callbackUrl = callbackUrl;
        this.assetType = assetType;
    }
}
