/*
 * Shared comparator that orders TimedCue objects by delegating to CueTimeline.compareCues;
 * anything that isn't a TimedCue fails the cast.
 */
package rosetta;

import java.util.Comparator;

public final class ComparatorDelegate implements Comparator {
    public static final ComparatorDelegate INSTANCE = new ComparatorDelegate();

    private ComparatorDelegate() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return CueTimeline.compareCues((TimedCue) obj, (TimedCue) obj2);
    }
}
