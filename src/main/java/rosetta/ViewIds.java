/*
 * Republishes view ids from the app's generated R class under the same names, so code can reach
 * them through ViewIds. Each field is assigned from its R.id counterpart when the class
 * initializes and holds exactly that value; nothing here is computed or renamed.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

public final class ViewIds {

    /**
     * Same number as R.id.view_tree_lifecycle_owner, so a tag or findViewById lookup with either
     * constant behaves the same.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int cancelArea = R.id.cancelArea;
    public static final int challengeBubble = R.id.challengeBubble;
    public static final int closeBtnContainer = R.id.closeBtnContainer;
    public static final int closeScreenButton = R.id.closeScreenButton;
    public static final int confusersContainer = R.id.confusersContainer;
    public static final int conversationPracticeImage = R.id.conversationPracticeImage;
    /**
     * Each field is an independent copy of an R.id value, so removing one here breaks only code
     * that names it through ViewIds.
     */
    public static final int feedbackDone = R.id.feedbackDone;
    public static final int feedbackInput = R.id.feedbackInput;
    public static final int headingText = R.id.headingText;
    public static final int homeTitle = R.id.homeTitle;
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int negativeButton = R.id.negativeButton;
    public static final int otherVideos = R.id.otherVideos;
    public static final int otherVideosLabel = R.id.otherVideosLabel;
    public static final int playSoundButton = R.id.playSoundButton;
    public static final int positiveButton = R.id.positiveButton;
    public static final int ratingComponent = R.id.ratingComponent;
    public static final int ratingTitle = R.id.ratingTitle;
    public static final int resultIcon = R.id.resultIcon;
    public static final int root = R.id.root;
    /**
     * Each name must match an existing R.id field. Adding a view here needs the matching id
     * declared in a layout or ids resource, or this class will not compile.
     */
    public static final int rsTvPlayerView = R.id.rsTvPlayerView;
    public static final int rstvHomeContainer = R.id.rstvHomeContainer;
    public static final int rstvNetworkError = R.id.rstvNetworkError;
    public static final int rstvTopicNewBadge = R.id.rstvTopicNewBadge;
    public static final int rstvTopicTitleView = R.id.rstvTopicTitleView;
    public static final int shimmerViewContainer = R.id.shimmerViewContainer;
    public static final int sreListeningIndicator = R.id.sreListeningIndicator;
    public static final int sreResultIndicator = R.id.sreResultIndicator;
    public static final int tutorBio = R.id.tutorBio;
    public static final int tutorContent = R.id.tutorContent;
    public static final int tutorFullName = R.id.tutorFullName;
    public static final int tutorImage = R.id.tutorImage;
    public static final int tutorLocation = R.id.tutorLocation;
    public static final int underlineStateContainerView = R.id.underlineStateContainerView;
    public static final int videoCategory = R.id.videoCategory;
    public static final int videoFeedbackScreenBackground = R.id.videoFeedbackScreenBackground;
    public static final int videoFeedbackScreenThankYouDialog = R.id.videoFeedbackScreenThankYouDialog;
    public static final int videoFooter = R.id.videoFooter;
    public static final int videoForeground = R.id.videoForeground;
    public static final int videoInteractiveLabelGroup = R.id.videoInteractiveLabelGroup;
    public static final int videoThumbnail = R.id.videoThumbnail;
    public static final int videoTitle = R.id.videoTitle;
}
