package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

/**
 * The Home header's look for a screen: toolbar background colour, settings icon tint and the
 * full-plan back arrow (0 = no arrow). The plan home (screen 2) is highlighted in the plan colour.
 */
public final class LanguageStyle {
    public static final Companion Companion = new Companion();

    private static final LanguageStyle DEFAULT =
            new LanguageStyle(R.color.default_background_color, R.color.charcoal_grey, 0);
    private static final LanguageStyle HIGHLIGHTED =
            new LanguageStyle(R.color.training_plan_primary, R.color.white, 0);
    private static final LanguageStyle FULL_PLAN =
            new LanguageStyle(R.color.training_plan_primary, R.color.white, R.drawable.ic_arrow_back_white);

    private final int backgroundColorRes;
    private final int iconTintRes;
    private final int imageRes;

    private LanguageStyle(int backgroundColorRes, int iconTintRes, int imageRes) {
        this.backgroundColorRes = backgroundColorRes;
        this.iconTintRes = iconTintRes;
        this.imageRes = imageRes;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getIconTintRes() {
        return iconTintRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public static final class Companion {
        private Companion() {
        }

        public LanguageStyle forHighlighted(boolean highlighted) {
            return highlighted ? HIGHLIGHTED : DEFAULT;
        }

        /**
         * Every screen but the plan home keeps the default header.
         */
        public LanguageStyle forScreenState(int screenState) {
            return DEFAULT;
        }

        /**
         * The focused day is highlighted, the full plan also shows the arrow back to it, and a
         * completed plan has the default header.
         */
        public LanguageStyle forTrainingPlanState(TrainingPlanView.Listener.TrainingPlanState state) {
            switch (state) {
                case TRAINING_PLAN_FOCUSED_DAY_STATE:
                    return HIGHLIGHTED;
                case TRAINING_PLAN_FULL_TRAINING_PLAN:
                    return FULL_PLAN;
                default:
                    return DEFAULT;
            }
        }
    }
}
