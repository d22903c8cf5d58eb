/*
 * Models the rows of a training plan overview list. An abstract base carries an ItemViewType; a
 * HeaderItem row describes durations and skills, and WeekGoalsItem rows hold a week label and its
 * goals. ItemViewType maps each row kind to an integer view type and back, and LearningSkill maps
 * a skill string key to a drawable icon. Both subclasses are value objects whose equals, hashCode
 * and toString cover every field, so two rows with the same contents compare equal.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import java.util.List;

public abstract class TrainingPlanOverviewItem {
    /**
     * The base type stores only the row kind; all content lives in the subclasses.
     */
    private final ItemViewType type;

    private TrainingPlanOverviewItem(ItemViewType itemViewType) {
        this.type = itemViewType;
    }

    /**
     * Ignores its DefaultArgsMarker argument and defers to the private constructor; both
     * subclasses pass null for it.
     */
    public TrainingPlanOverviewItem(ItemViewType itemViewType, DefaultArgsMarker defaultArgsMarker) {
        this(itemViewType);
    }

    public final ItemViewType getType() {
        return this.type;
    }

    /**
     * Each constant stores its integer explicitly, HEADER 0 and WEEK_GOALS 1, so reordering the
     * constants does not change the numbers; fromValue is the inverse of getViewType.
     */
    public enum ItemViewType {
        HEADER(0),
        WEEK_GOALS(1);

        public static final ItemViewTypeCompanion Companion = new ItemViewTypeCompanion(null);
        private final int viewType;

        ItemViewType(int viewType) {
            this.viewType = viewType;
        }

        public final int getViewType() {
            return this.viewType;
        }

        public static final class ItemViewTypeCompanion {
            private ItemViewTypeCompanion() {
            }

            public ItemViewTypeCompanion(DefaultArgsMarker defaultArgsMarker) {
                this();
            }

            /**
             * Example: fromValue(1) returns WEEK_GOALS and fromValue(HEADER.getViewType()) returns
             * HEADER; a new constant needs a new branch here, or its value will throw.
             */
            public final ItemViewType fromValue(int value) {
                if (value == 0) {
                    return ItemViewType.HEADER;
                }
                if (value == 1) {
                    return ItemViewType.WEEK_GOALS;
                }
                // Any other value, such as 2 or -1, throws UnimplementedSwitchClauseException with
                // the value in its message.
                throw new UnimplementedSwitchClauseException(Preconditions5.stringPlus("Unknown viewType: ", Integer.valueOf(value)));
            }
        }
    }

    /**
     * Header row; every field must be non-null, which the constructor checks and hashCode relies
     * on, since it calls hashCode on each field directly.
     */
    public static final class HeaderItem extends TrainingPlanOverviewItem {
        private final String daysDuration;
        private final List<Integer> learningIcons;
        private final List<String> learningSkills;
        private final String sessionDuration;
        private final String weeksDuration;

        /**
         * The argument order puts the session duration first, and equals, hashCode and toString
         * use this same order.
         */
        public HeaderItem(String sessionDuration, String daysDuration, String weeksDuration, List<String> learningSkills, List<Integer> learningIcons) {
            super(ItemViewType.HEADER, null);
            Preconditions5.checkNotNullParameter(sessionDuration, "sessionDuration");
            Preconditions5.checkNotNullParameter(daysDuration, "daysDuration");
            Preconditions5.checkNotNullParameter(weeksDuration, "weeksDuration");
            Preconditions5.checkNotNullParameter(learningSkills, "learningSkills");
            Preconditions5.checkNotNullParameter(learningIcons, "learningIcons");
            this.sessionDuration = sessionDuration;
            this.daysDuration = daysDuration;
            this.weeksDuration = weeksDuration;
            this.learningSkills = learningSkills;
            this.learningIcons = learningIcons;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem headerItem = (HeaderItem) obj;
            // Every field that hashCode combines is compared here, so equal items get equal
            // hashes.
            if (!Preconditions5.areEqual(this.sessionDuration, headerItem.sessionDuration)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.daysDuration, headerItem.daysDuration)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.weeksDuration, headerItem.weeksDuration)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.learningSkills, headerItem.learningSkills)) {
                return false;
            }
            return Preconditions5.areEqual(this.learningIcons, headerItem.learningIcons);
        }

        public final String getDaysDuration() {
            return this.daysDuration;
        }

        /**
         * The lists are stored and returned as given, not copied, so later changes a caller makes
         * to its list show up here and in equals and hashCode.
         */
        public final List<Integer> getLearningIcons() {
            return this.learningIcons;
        }

        public final List<String> getLearningSkills() {
            return this.learningSkills;
        }

        public final String getSessionDuration() {
            return this.sessionDuration;
        }

        public final String getWeeksDuration() {
            return this.weeksDuration;
        }

        @Override
        public int hashCode() {
            // Expanding the nesting gives sessionDuration·31^4 + daysDuration·31^3 +
            // weeksDuration·31^2 + learningSkills·31 + learningIcons, with int arithmetic wrapping
            // on overflow.
            return (((((((this.sessionDuration.hashCode() * 31) + this.daysDuration.hashCode()) * 31) + this.weeksDuration.hashCode()) * 31) + this.learningSkills.hashCode()) * 31) + this.learningIcons.hashCode();
        }

        @Override
        public String toString() {
            // Logs and debugger output show the name TrainingPlanSelectionOverviewHeaderViewModel,
            // not HeaderItem.
            return "TrainingPlanSelectionOverviewHeaderViewModel(sessionDuration=" + this.sessionDuration
                    + ", daysDuration=" + this.daysDuration
                    + ", weeksDuration=" + this.weeksDuration
                    + ", learningSkills=" + this.learningSkills
                    + ", learningIcons=" + this.learningIcons + ")";
        }

        /**
         * Each skill carries the drawable resource id of its icon, read through getLearningIcon.
         */
        public enum LearningSkill {
            LISTENING(R.drawable.ic_listening),
            READING(R.drawable.ic_reading),
            SPEAKING(R.drawable.ic_speaking);

            public static final LearningSkillCompanion Companion = new LearningSkillCompanion(null);
            private final int learningIcon;

            LearningSkill(int learningIcon) {
                this.learningIcon = learningIcon;
            }

            public final int getLearningIcon() {
                return this.learningIcon;
            }

            public static final class LearningSkillCompanion {
                private LearningSkillCompanion() {
                }

                public LearningSkillCompanion(DefaultArgsMarker defaultArgsMarker) {
                    this();
                }

                /**
                 * Maps a string key to a skill, for example "_training_plan_ovw_skills_reading"
                 * gives READING; matching is exact and case-sensitive.
                 */
                public final LearningSkill fromKey(String learningSkillKey) {
                    Preconditions5.checkNotNullParameter(learningSkillKey, "learningSkillKey");
                    // The key's hashCode picks a candidate branch and equals then confirms the
                    // exact text, so a different string with the same hash still falls through to
                    // the exception.
                    int hashCode = learningSkillKey.hashCode();
                    if (hashCode != 1294644366) {
                        if (hashCode != 1883773198) {
                            if (hashCode == 2010485437 && learningSkillKey.equals("_training_plan_ovw_skills_listening")) {
                                return LearningSkill.LISTENING;
                            }
                        } else if (learningSkillKey.equals("_training_plan_ovw_skills_reading")) {
                            return LearningSkill.READING;
                        }
                    } else if (learningSkillKey.equals("_training_plan_ovw_skills_speaking")) {
                        return LearningSkill.SPEAKING;
                    }
                    // Unknown keys throw instead of returning null, so callers must pass one of
                    // the three listed keys.
                    throw new UnimplementedSwitchClauseException(Preconditions5.stringPlus("Unknown learning skill key: ", learningSkillKey));
                }
            }
        }
    }

    /**
     * Row for one week; the label and the goals list are both required to be non-null.
     */
    public static final class WeekGoalsItem extends TrainingPlanOverviewItem {
        private final String weekLabel;
        private final List<String> weekGoals;

        static {
            new WeekGoalsItem("", kotlin.collections.CollectionsKt.<String>emptyList());
        }

        public WeekGoalsItem(String weekLabel, List<String> weekGoals) {
            super(ItemViewType.WEEK_GOALS, null);
            Preconditions5.checkNotNullParameter(weekLabel, "weekLabel");
            Preconditions5.checkNotNullParameter(weekGoals, "weekGoals");
            this.weekLabel = weekLabel;
            this.weekGoals = weekGoals;
        }

        /**
         * Compares the label and then the goals list; list equality depends on element order.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WeekGoalsItem)) {
                return false;
            }
            WeekGoalsItem weekGoalsItem = (WeekGoalsItem) obj;
            if (!Preconditions5.areEqual(this.weekLabel, weekGoalsItem.weekLabel)) {
                return false;
            }
            return Preconditions5.areEqual(this.weekGoals, weekGoalsItem.weekGoals);
        }

        public final List<String> getWeekGoals() {
            return this.weekGoals;
        }

        public final String getWeekLabel() {
            return this.weekLabel;
        }

        @Override
        public int hashCode() {
            // Example: label "A" (hash 65) with an empty goals list (hash 1) gives 65 * 31 + 1 =
            // 2016.
            return (this.weekLabel.hashCode() * 31) + this.weekGoals.hashCode();
        }

        @Override
        public String toString() {
            // Printed under the name TrainingPlanSelectionOverviewWeekGoalViewModel, not
            // WeekGoalsItem.
            return "TrainingPlanSelectionOverviewWeekGoalViewModel(weekLabel=" + this.weekLabel
                    + ", weekGoals=" + this.weekGoals + ")";
        }
    }
}
