/*
 * Immutable holder of a StoryProgress list with value equality based on that list. empty(),
 * whether called statically or through Companion, returns the single shared EMPTY instance every
 * time. Separately built empty holders are not that instance, but they still match it through
 * equals.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public final class StoriesProgress {

    public static final Companion Companion = new Companion(null);

    /**
     * Built from Kotlin's emptyList and shared by every empty() call.
     */
    private static final StoriesProgress EMPTY = new StoriesProgress(CollectionsKt.emptyList());

    private final List<StoryProgress> progress;

    public StoriesProgress(List<StoryProgress> progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.progress = progress;
    }

    /**
     * Bit 1 of mask keeps this holder's list instead of the argument; with mask 0, the given list
     * is used.
     */
    public static StoriesProgress copy$default(StoriesProgress storiesProgress, List progress, int mask, Object unused) {
        if ((mask & 1) != 0) {
            progress = storiesProgress.progress;
        }

        return storiesProgress.copy(progress);
    }

    public static StoriesProgress empty() {
        return EMPTY;
    }

    public final List<StoryProgress> component1() {
        return this.progress;
    }

    public final StoriesProgress copy(List<StoryProgress> progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        return new StoriesProgress(progress);
    }

    public final List<StoryProgress> getProgress() {
        return this.progress;
    }

    public int hashCode() {
        return this.progress.hashCode();
    }

    /**
     * Equality delegates to the list's own equals, so both order and elements must match: [a, b]
     * differs from [b, a].
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoriesProgress) {
                StoriesProgress that = (StoriesProgress) other;
                if (Intrinsics.areEqual(this.progress, that.progress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "StoriesProgress(progress=" + this.progress + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final StoriesProgress empty() {
            return StoriesProgress.empty();
        }
    }
}
