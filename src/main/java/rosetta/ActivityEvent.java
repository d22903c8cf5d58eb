package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;

/**
 * One act of a path step as the player shows it: the act, the layout slot it sits in (the step's
 * scramble may move it), its image resource and its sounds by resource name (the act's own sound and
 * the sounds of its words). CourseDataManager builds them with Builder; LoadedStep carries them.
 */
public final class ActivityEvent {
    public final LessonItem item;
    public final ActivityContext context;
    public final String image;
    public final Map<String, Sound> sounds;

    public ActivityEvent(LessonItem item, ActivityContext context, String image, Map<String, Sound> sounds) {
        this.item = item;
        this.context = context;
        this.image = image;
        this.sounds = sounds;
    }

    /** The act's own sound (its sound resource, LessonItem.history). */
    public Sound getSound() {
        return findSound(item.history);
    }

    public Sound findSound(String resource) {
        return sounds.get(resource);
    }

    /** Collects the act's parts, each loaded on its own; build() waits for all of them. */
    public static final class Builder {
        private final Scheduler scheduler;
        private final List<String> soundNames = new ArrayList<>();
        private final List<Single<Sound>> soundLoads = new ArrayList<>();
        private LessonItem item = LessonItem.EMPTY;
        private ActivityContext context;
        private Single<String> image = Single.just("");

        public Builder(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        public Builder withItem(LessonItem item) {
            this.item = item;
            return this;
        }

        public Builder withContext(ActivityContext context) {
            this.context = context;
            return this;
        }

        public Builder withImage(Single<String> image) {
            this.image = image;
            return this;
        }

        public Builder withSound(String resource, Single<Sound> sound) {
            soundNames.add(resource);
            soundLoads.add(sound);
            return this;
        }

        public Single<ActivityEvent> build() {
            final LessonItem item = this.item;
            final ActivityContext context = this.context;
            final List<String> names = new ArrayList<>(soundNames);
            Single<Map<String, Sound>> sounds = soundLoads.isEmpty()
                    ? Single.just(Collections.<String, Sound>emptyMap())
                    : Single.zip(new ArrayList<>(soundLoads), loaded -> {
                        Map<String, Sound> byName = new LinkedHashMap<>();
                        for (int i = 0; i < loaded.length; i++) {
                            byName.put(names.get(i), (Sound) loaded[i]);
                        }
                        return byName;
                    });
            return Single.zip(image, sounds, (image, byName) -> new ActivityEvent(item, context, image, byName))
                    .subscribeOn(scheduler);
        }
    }

    /** Folds the layout slots of a step's acts one at a time (PairReducer's step). */
    public interface Accumulator {
        Accumulator accumulate(ActivityContext context);
    }

    /** The value a step's fold ends with (ResultValueUnwrapper's step). */
    public interface Result {
        Object getValue();
    }
}
