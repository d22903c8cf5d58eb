package rosetta;

import java.util.Collections;
import java.util.Set;

/**
 * Which lessons a user of a locked language may open (UnlockedUnitLessonsUseCase picks it).
 * LANGUAGE_UNLOCKED locks nothing. The per-variation tables of the demo-user unlock experiment
 * are not in this code, so every variation resolves to the baseline: no lesson unlocked.
 */
public final class TrainingPlanVariant {

    public static final TrainingPlanVariant LANGUAGE_UNLOCKED =
            new TrainingPlanVariant(Collections.<UnlockedUnitLesson>emptySet(), false, false);

    private static final TrainingPlanVariant BASELINE =
            new TrainingPlanVariant(Collections.<UnlockedUnitLesson>emptySet(), false, false);

    public static final Resolver Companion = new Resolver();

    private final Set<UnlockedUnitLesson> unlockedUnitLessons;
    private final boolean unlockOnlyGeneralPath;
    private final boolean unlockOnlyFirstItemInTp;

    private TrainingPlanVariant(Set<UnlockedUnitLesson> unlockedUnitLessons, boolean unlockOnlyGeneralPath,
                                boolean unlockOnlyFirstItemInTp) {
        this.unlockedUnitLessons = unlockedUnitLessons;
        this.unlockOnlyGeneralPath = unlockOnlyGeneralPath;
        this.unlockOnlyFirstItemInTp = unlockOnlyFirstItemInTp;
    }

    public Set<UnlockedUnitLesson> getUnlockedUnitLessons() {
        return unlockedUnitLessons;
    }

    public boolean getUnlockOnlyGeneralPath() {
        return unlockOnlyGeneralPath;
    }

    public boolean getUnlockOnlyFirstItemInTp() {
        return unlockOnlyFirstItemInTp;
    }

    public static final class Resolver {

        private Resolver() {
        }

        public <G, V> TrainingPlanVariant forTrainingPlan(SkillLevel level, G goal, V variation) {
            return BASELINE;
        }

        public <V> TrainingPlanVariant forCourse(V variation) {
            return BASELINE;
        }
    }
}
