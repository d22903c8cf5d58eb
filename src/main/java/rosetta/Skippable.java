package rosetta;

/**
 * Opens the partner app's rewards hub; false when no installed app can show it.
 */
public interface Skippable {

    boolean openRewardsHub();
}
