package rosetta;

import java.util.List;

/**
 * Decides when to ask the user to rate the app: it is told the progress of each finished path or
 * chunk, and it answers whether a prompt is due (evaluate / isRatingEligible).
 */
public interface RatingPolicy extends Interactor {

    void onPathProgress(List<PathSegmentInfo> pathProgress, double threshold, String pathId, int chunkIndex);

    boolean isRatingEligible();

    void resetState();
}
