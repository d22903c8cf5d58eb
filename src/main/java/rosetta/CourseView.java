/*
 * Contract between course presentation logic and the screen that shows units and acts. Synchronous
 * void methods update what is displayed: selection, highlights, details, progress, error and empty
 * states, and dialogs. Methods that return Completable or Single represent work that finishes
 * later, such as loading, syncing, downloading, unlocking or saving, and they report their outcome
 * only through the returned Rx type. Acts are passed as ActivityEvent and units as TileAnswer
 * throughout.
 */
package rosetta;

import android.text.Spannable;

import java.util.List;

import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.srewarnings.WarningAction;
import com.galneno.sre.InputQuality;

import rx.Completable;
import rx.Single;
import rx.functions.Action0;

public interface CourseView {

    Completable loadCourseProgress();

    void clearSelection();

    void selectAct(ActivityEvent act);

    Completable resumeAct(ActivityEvent act);

    void setCurrentUnit(TileAnswer unit);

    Completable reviewAct(ActivityEvent act);

    Completable syncProgress();

    void highlightActAt(ActivityEvent act, int backgroundResId);

    void showActs(List<ActivityEvent> acts);

    /**
     * Returns the units synchronously. The other unit queries all go through Rx types.
     */
    List<TileAnswer> getUnits();

    Completable showZoomHint(ActivityEvent act);

    void highlightAct(ActivityEvent act);

    void highlightUnit(TileAnswer unit);

    Completable loadActAudio(ActivityEvent act);

    void notifyDataChanged();

    void scrollToTop();

    Completable resetCourseProgress();

    void clearErrors();

    void hideButtons();

    Completable startPractice();

    Completable markActCompleted(ActivityEvent act);

    void showUnits(List<TileAnswer> units);

    void openAct(ActivityEvent act);

    boolean isDownloading();

    void showPurchaseDialog(PurchaseRequest purchaseRequest);

    Completable moveActToUnit(TileAnswer toTile, ActivityEvent event);

    void showError();

    void setNavigator(PathPlayerViewState activityNavigator);

    void showSpeechFeedback(ExecutionState state);

    void showEmptyState();

    void showActDetails(ActivityEvent act);

    void showUnitDetails(TileAnswer unit);

    void playActAudio(ActivityEvent act);

    void hideEmptyState();

    void hideRetryButton();

    void showActHint(ActivityEvent act);

    void showUnit(TileAnswer unit);

    void showActStatus(ActivityEvent act);

    /**
     * Emits exactly one Boolean or an error, so callers can chain it before network-dependent
     * Completables.
     */
    Single<Boolean> checkConnectivity();

    void showRetryButton();

    /**
     * The callback is an Action0, so it receives no data from the dialog; anything it needs must
     * be captured when it is built.
     */
    void showConfirmation(String title, String message, Action0 confirmCallback);

    void showProgress();

    /**
     * Takes the same InputQuality that loadWarnings uses; loadWarnings resolves to a single
     * WarningAction.
     */
    Completable checkActRecording(ActivityEvent act, InputQuality quality);

    void showOfflineMessage();

    Completable unlockAct(ActivityEvent act);

    Completable saveActState(ActivityEvent act);

    Single<WarningAction> loadWarnings(InputQuality quality);

    void showActTitle(ActivityEvent act);

    void showActThumbnail(ActivityEvent act);

    void showActDescription(ActivityEvent act);

    void hideProgress();

    Completable loadCourse();

    void showActLocked(ActivityEvent act);

    void dismissDialog();

    Completable removeActFromCache(ActivityEvent act);

    void showActPreview(ActivityEvent act);

    Completable loadActs();

    void showActWarning(ActivityEvent act);

    void setActTitleSpan(ActivityEvent act, Spannable title);

    void showActCompletion(ActivityEvent act);

    Completable downloadAct(ActivityEvent act);
}
