package rosetta;

/**
 * A path step as the course XML describes it: id, mode, the challenge and given fill policies, how
 * the learner responds and whether the items are scrambled.
 */
public abstract class ApiPathStep {

    protected ApiPathStep(String id, String mode, String challengeFillPolicy, String givenFillPolicy, String respondBy,
                          String scramble) {
    }

    public abstract String getId();

    public abstract String getMode();

    public abstract String getChallengeFillPolicy();

    public abstract String getGivenFillPolicy();

    public abstract String getRespondBy();

    public abstract String getScramble();
}
