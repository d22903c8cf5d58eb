package rosetta;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of a path: id, mode, fill policies, respond-by, scramble, layout name and default flag,
 * layout slots and acts.
 */
public final class LessonTranslationsResponse {
    private final String id;
    private final String mode;
    public final String challengeFillPolicy;
    public final String givenFillPolicy;
    public final String respondBy;
    public final String scramble;
    public final String layoutName;
    public final String layoutIsDefault;
    public final List<ActivityContext> layoutSlots;
    public final List<LessonItem> acts;

    public LessonTranslationsResponse(String id, String mode, String challengeFillPolicy, String givenFillPolicy,
                                      String respondBy, String scramble, String layoutName, String layoutIsDefault,
                                      List<ActivityContext> layoutSlots, List<LessonItem> acts) {
        this.id = id;
        this.mode = mode;
        this.challengeFillPolicy = challengeFillPolicy;
        this.givenFillPolicy = givenFillPolicy;
        this.respondBy = respondBy;
        this.scramble = scramble;
        this.layoutName = layoutName;
        this.layoutIsDefault = layoutIsDefault;
        this.layoutSlots = layoutSlots;
        this.acts = acts;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    /** The acts of this step that the learner answers: one challenge each. */
    public int getChallengesCount() {
        return (int) Stream.of(acts).filter(LessonItemPredicate.INSTANCE).count();
    }

    static boolean isValidItem(LessonItem act) {
        return "challenge".equals(act.detail);
    }

    /** Media paths the acts use: each act's image, sound and speex sound resources, empty ones skipped. */
    public List<String> getResourcePaths() {
        List<String> paths = new ArrayList<>();
        for (LessonItem act : acts) {
            addPath(paths, act.category.resource);
            addPath(paths, act.history);
            for (SpeexSound sound : act.userInformation) {
                addPath(paths, sound.resource);
            }
        }
        return paths;
    }

    private static void addPath(List<String> paths, String path) {
        if (path != null && !path.isEmpty()) {
            paths.add(path);
        }
    }

    /** A step is complete when it holds its acts (LessonPath.isComplete asks each step). */
    public boolean isCompleted() {
        return acts != null && !acts.isEmpty();
    }
}
