package com.galneno.ui.trainingplan;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.Language;

/**
 * The training plan's fixed texts by plan day and week. Days are counted across the plan, five to
 * a week; weeks run from 1 to 6, the sixth being the final one (as in the completed-week ordinals).
 */
public final class TrainingPlanMessages {
    public static final Companion Companion = new Companion();

    private TrainingPlanMessages() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A week's first day gets that week's welcome title and message. Days 2 to 5 have several
         * title and message variations in the resources (var1 to var6, not every one for every
         * day); the tree keeps no rule choosing among them, so the first, which every day has, is
         * used.
         */
        public final TrainingPlanWelcomeMessage getDayMessage(int trainingPlanDay) {
            switch ((trainingPlanDay - 1) % 5 + 1) {
                case 1:
                    return weekWelcome((trainingPlanDay - 1) / 5 + 1);
                case 2:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_title_day2_var1, R.string._training_plan_message_day2_var1);
                case 3:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_title_day3_var1, R.string._training_plan_message_day3_var1);
                case 4:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_title_day4_var1, R.string._training_plan_message_day4_var1);
                case 5:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_title_day5_var1, R.string._training_plan_message_day5_var1);
                default:
                    return new TrainingPlanWelcomeMessage(R.string.empty, R.string.empty);
            }
        }

        private TrainingPlanWelcomeMessage weekWelcome(int week) {
            switch (week) {
                case 1:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_start, R.string._training_plan_welcome_message_start);
                case 2:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_second_week, R.string._training_plan_welcome_message_second_week);
                case 3:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_third_week, R.string._training_plan_welcome_message_third_week);
                case 4:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_fourth_week, R.string._training_plan_welcome_message_fourth_week);
                case 5:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_fifth_week, R.string._training_plan_welcome_message_fifth_week);
                case 6:
                    return new TrainingPlanWelcomeMessage(R.string._training_plan_welcome_title_final_week, R.string._training_plan_welcome_message_final_week);
                default:
                    return new TrainingPlanWelcomeMessage(R.string.empty, R.string.empty);
            }
        }

        /**
         * Title (formatted with the day) and message of the skip-to-day dialog: in the first week
         * it recommends the first day, later the current one.
         */
        public final TrainingPlanWelcomeMessage buildSkipToDayMessage(int trainingPlanWeek) {
            return new TrainingPlanWelcomeMessage(R.string._training_plan_skip_to_day_num,
                    trainingPlanWeek == 1 ? R.string._training_plan_skip_recomm_first : R.string._training_plan_skip_recomm_current);
        }

        /**
         * The ordinal is empty outside weeks 1 to 6. The resources also hold
         * _training_plan_congrats_excl_L2, but which learning languages take it is not kept in the
         * tree, so every language gets _training_plan_congrats_L2.
         */
        public final TrainingPlanWeekCompletedCongratsMessage buildWeekCompletedCongratsMessage(int week, Language language) {
            int ordinal;
            switch (week) {
                case 1: ordinal = R.string._training_plan_compl_wk_ordinal_num_1; break;
                case 2: ordinal = R.string._training_plan_compl_wk_ordinal_num_2; break;
                case 3: ordinal = R.string._training_plan_compl_wk_ordinal_num_3; break;
                case 4: ordinal = R.string._training_plan_compl_wk_ordinal_num_4; break;
                case 5: ordinal = R.string._training_plan_compl_wk_ordinal_num_5; break;
                case 6: ordinal = R.string._training_plan_compl_wk_ordinal_num_final; break;
                default: ordinal = R.string.empty;
            }
            return new TrainingPlanWeekCompletedCongratsMessage(R.string._training_plan_congrats_L2,
                    R.string._training_plan_compl_wk_ordinal_num_week, ordinal);
        }
    }
}
