package rosetta;

import java.util.List;

/**
 * Decides when to ask the user to rate the app: it is told the progress of each finished path or
 * chunk, and it answers whether a prompt is due (isReady / isRatingEligible).
 */
public interface RatingPolicy extends Lifecycle {

    void onPathProgress(List<PathSegmentInfo> pathProgress, double threshold, String pathId, int chunkIndex);

    boolean isRatingEligible();

    void resetState();
}
