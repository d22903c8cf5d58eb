/*
 * Each enum constant is paired with the display string returned by getValue(). Some strings
 * repeat, such as LABEL_ASSIST and OPTION_ASSIST, which both give "Assist". To tell constants
 * apart, compare the constants or their name(), not getValue().
 */
package rosetta;

/**
 * Field labels and fixed options of the support request form that SupportEmailComposer writes into
 * the body of the feedback e-mail (one "label: value" line each).
 */
public enum SupportFormConstants {
    LABEL_ORIGIN("Origin"),
    LABEL_COUNTRY("Country"),
    LABEL_LICENSE_TYPE("License Type"),
    LABEL_OS_VERSION("OS Version"),
    LABEL_USER_TYPE("User Type"),
    LABEL_APP_VERSION("App Version"),
    LABEL_USERNAME("Username"),
    LABEL_NAME("Name"),
    LABEL_WATERMARK("Watermark"),
    LABEL_DEVICE("Device"),
    LABEL_ACTIVE_LANG("Active Language"),
    LABEL_STATUS("Status"),
    LABEL_PRODUCT("Product"),
    LABEL_SUPPORT_LANG("Support Language"),
    LABEL_PLATFORM("Platform"),
    LABEL_NAMESPACE("Namespace"),
    LABEL_ASSIST("Assist"),
    LABEL_PURCHASED("Purchased"),
    LABEL_HAS_FEEDBACK("Has Feedback"),
    LABEL_EMAIL("Email"),
    OPTION_IN_APP("In App"),
    OPTION_NEW("New"),
    OPTION_MOBILE_APP("Mobile App"),
    OPTION_ANDROID("Android"),
    OPTION_ASSIST("Assist"),
    OPTION_PURCHASED("Purchased"),
    /**
     * The display value "Yes" differs from the constant's name, so a lookup by text has to match
     * on getValue().
     */
    OPTION_HAS_FEEDBACK("Yes"),
    USER_TYPE_CONSUMER("Consumer"),
    LIC_DEMO("Demo"),
    LIC_PERPETUAL("Perpetual"),
    LIC_SUBSCRIPTION("Subscription");

    private final String value;

    /**
     * Enum constructors are implicitly private, so the strings listed above are the only values
     * getValue() can ever return.
     */
    SupportFormConstants(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
