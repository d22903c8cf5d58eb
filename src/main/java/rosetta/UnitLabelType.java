package rosetta;

/**
 * Two unit label kinds, each carrying a fixed string value returned by getValue.
 */
public enum UnitLabelType {
    UNIT_NUMBER("Unit_Number"),
    UNIT_NAME("Unit_Name");
    
    private final String value;

    private UnitLabelType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
