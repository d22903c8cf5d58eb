/*
 * Lists the four video rating categories, each tied to the string resource id of its label, read
 * through getRatingLabel.
 */
package rosetta;

public enum RatingType {
    TUTOR(StringResourceIds.video_tutor_rating_label),
    CONTENT(StringResourceIds.video_content_rating_label),
    COACH(StringResourceIds.video_coach_rating_label),
    VIDEO_QUALITY(StringResourceIds.video_quality_rating_label);

    private final int ratingLabel;

    private RatingType(int ratingLabel) {
        this.ratingLabel = ratingLabel;
    }

    public final int getRatingLabel() {
        return this.ratingLabel;
    }
}
