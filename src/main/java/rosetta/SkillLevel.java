/*
 * Maps numeric skill ids to enum constants and back, with NONE, id -1, for anything that isn't
 * recognised.
 */
package rosetta;

public enum SkillLevel {
    BEGINNER(1),
    INTERMEDIATE(2),
    PROFICIENT(3),
    NONE(-1);

    public static final SkillLevelCompanion Companion = new SkillLevelCompanion(null);

    @com.google.gson.annotations.SerializedName("id")
    private final int id;

    SkillLevel(int id) {
        this.id = id;
    }

    /**
     * @return the id
     */
    public final int getId() {
        return id;
    }

    public static final class SkillLevelCompanion {
        private SkillLevelCompanion() {
        }


        public SkillLevelCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SkillLevel fromId(int i) {
            // Any id other than 1, 2 or 3, including -1, returns NONE, so fromId(NONE.getId()) is
            // NONE.
            return i != 1 ? i != 2 ? i != 3 ? SkillLevel.NONE : SkillLevel.PROFICIENT : SkillLevel.INTERMEDIATE : SkillLevel.BEGINNER;
        }
    }
}
