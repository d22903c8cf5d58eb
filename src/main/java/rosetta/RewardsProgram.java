/*
 * Rewards programs, each with a fixed string returned by getValue.
 */
package rosetta;

public enum RewardsProgram {
    FLUBER("uberrewards");
    
    private final String value;

    private RewardsProgram(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
