/*
 * Two plan kinds, each carrying a fixed string value that getValue returns.
 */
package rosetta;

public enum PlanType {
    LEVEL("plan_level"),
    PURPOSE("plan_purpose");

    private final String value;

    private PlanType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
