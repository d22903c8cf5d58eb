/*
 * Base exercise settings: the constructor requires all seven strings to be non-null but keeps only
 * id, mode and scramble, which the getters expose.
 */
package rosetta;

public abstract class ExerciseConfig {

    public ExerciseConfig(String id,
                          String mode,
                          String challengeFillPolicy,
                          String givenFillPolicy,
                          String respondBy,
                          String scramble,
                          String layoutName) {
        // Every argument is checked, even those never stored, so passing null for a fill policy,
        // respondBy or layoutName still throws. Code that reads those values must get them from
        // somewhere other than this class.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(mode, "mode");
        Preconditions5.checkNotNullParameter(challengeFillPolicy, "challengeFillPolicy");
        Preconditions5.checkNotNullParameter(givenFillPolicy, "givenFillPolicy");
        Preconditions5.checkNotNullParameter(respondBy, "respondBy");
        Preconditions5.checkNotNullParameter(scramble, "scramble");
        Preconditions5.checkNotNullParameter(layoutName, "layoutName");
        exerciseId = id;
        this.mode = mode;
        this.scramble = scramble;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getMode() {
        return mode;
    }

    public String getScramble() {
        return scramble;
    }

    private final String exerciseId;
    private final String mode;
    private final String scramble;
}
