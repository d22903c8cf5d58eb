/*
 * Maps a learning skill key to its icon value via LearningSkill.fromKey, as a shared singleton
 * one-argument function whose invoke casts the argument to String and boxes the int.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

final class LearningIconMapper extends Lambda implements OneArgFunction {
    public static final LearningIconMapper INSTANCE;

    public final int getLearningIcon2(String it) {
        return TrainingPlanOverviewItem.HeaderItem.LearningSkill.Companion.fromKey(it).getLearningIcon();
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Integer result = this.getLearningIcon2(it);
        return result;

    }

    LearningIconMapper() {
        super(1);
    }

    static {
        LearningIconMapper instance = new LearningIconMapper();
        INSTANCE = instance;
    }
}
