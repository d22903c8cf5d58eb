/*
 * A card that shows one downloadable audio lesson. bindViewModel fills its texts, image and icons
 * from a DownloadItem. Once a progress source is set, it streams download progress that drives the
 * progress bar and any status change. When an update's state differs from the bound item's status,
 * the view stores an updated item, rewrites the time text for a finished download, and plays an Rx
 * animation for the new status, cancelling any animation still running. The progress subscription
 * is dropped when the view leaves the window and renewed when it returns. Taps on the download,
 * lock and play icons reach the click listener only if one is set.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.course.domain.model.Segment;
import com.galneno.ui.audioonly.AudioDownloadProgressSource;
import com.galneno.ui.audioonly.AudioDownloadProgressTracker;
import com.galneno.ui.audioonly.DownloadItem;
import com.galneno.ui.audioonly.DownloadItem.DownloadStatus;

import javax.inject.Inject;

import rosetta.ImageLoader;
import rosetta.TimeFormatter;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public final class AudioLessonView extends CardView {

    /**
     * Filled by injectDependencies; handleProgressUpdate needs it when a lesson reaches
     * DOWNLOADED.
     */
    @Inject AnalyticsTracker analytics;

    @BindView(R.id.download_items_container) ViewGroup downloadViewsContainer;
    @BindView(R.id.image_audio_lesson) ImageView imageView;
    @BindView(R.id.icon_completed) ImageView completedIcon;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.subtitle) TextView subtitleView;
    @BindView(R.id.time) TextView timeView;

    @BindView(R.id.icon_download) View iconDownloadView;

    @BindView(R.id.icon_play_background) View playIconBackground;
    @BindView(R.id.icon_play) View playIcon;

    @BindView(R.id.icon_lock) View iconLock;

    @BindView(R.id.download_progress_view) FilledProgressView downloadProgressView;

    /**
     * Read during ButterKnife.bind, so the constructor can apply it only after binding.
     */
    @BindDimen(R.dimen.audio_only_lesson_card_elevation) float elevation;

    /**
     * Starts already unsubscribed, so the first playTransition can call unsubscribe without a null
     * check.
     */
    private Subscription transitionSubscription = Subscriptions.unsubscribed();

    /**
     * Also starts unsubscribed, so onAttachedToWindow's isUnsubscribed check passes when no source
     * has been set yet.
     */
    private Subscription progressSubscription = Subscriptions.unsubscribed();
    private AudioDownloadProgressSource progressSource;

    /**
     * Optional; while null, updateViews leaves the image untouched and skips even the placeholder.
     */
    private ImageLoader imageResourceLoader;
    /**
     * Null until bindViewModel; progress handling and the download and play taps do nothing while
     * it is null. It is replaced with a copy from withStatus rather than changed in place.
     */
    private DownloadItem audioLessonViewModel;
    private AudioLessonClickListener clickListener;

    /**
     * Used when the view is inflated from XML; it delegates to the three-argument constructor,
     * which does the full setup.
     */
    public AudioLessonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        injectDependencies(context);
    }

    /**
     * The order matters: inflating creates the children that ButterKnife.bind looks up, and
     * binding reads the elevation dimension that setCardElevation then applies.
     */
    public AudioLessonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_audio_only_lesson, this);
        injectDependencies(context);
        ButterKnife.bind(this);
        setCardElevation(elevation);
    }

    /**
     * Screen coordinates, computed on the first play tap and reused for every later tap.
     */
    private PointF playIconCenter;

    /**
     * The icon needs to be laid out for its screen location to mean anything. For example, an icon
     * at (100, 200) sized 48x48 gives a center of (124, 224).
     */
    private void calculatePlayIconCenter() {
        int[] playIconLocation = new int[2];
        playIcon.getLocationOnScreen(playIconLocation);

        int playIconWidth = playIcon.getWidth();
        int playIconHeight = playIcon.getHeight();

        playIconCenter = new PointF(
                playIconLocation[0] + playIconWidth / 2f,
                playIconLocation[1] + playIconHeight / 2f
        );
    }

    /**
     * Any status without a case, LOCKED included, throws UnimplementedSwitchClauseException. So a
     * progress update that moves the item into such a status fails here.
     */
    private ViewTransitionAnimation createTransition(DownloadStatus downloadStatus) {
        switch (downloadStatus) {
            case AVAILABLE_FOR_DOWNLOAD:
                return new AvailableForDownloadAnimation();
            case DOWNLOAD_IN_PROGRESS:
                return new DownloadInProgressAnimation();
            case DOWNLOADED:
                return new DownloadedAnimation();
            default:
                throw new UnimplementedSwitchClauseException(
                        "Unimplemented ViewTransitionAnimation for AudioOnlyLessonStatus " + downloadStatus
                );
        }
    }

    /**
     * Runs in sequence: the download container flips and fades out, then the progress bar appears
     * and the download icon is removed together, then the container's scale is restored. The swap
     * happens while the container is hidden.
     */
    private final class DownloadInProgressAnimation implements ViewTransitionAnimation {
        @Override
        public Completable createAnimation() {
            return ViewAnimations.flipAndFadeOut(downloadViewsContainer, 340)
                    .andThen(
                            ViewAnimations.mergeCompletables(
                                    ViewAnimations.setVisible(downloadProgressView),
                                    ViewAnimations.setGone(iconDownloadView)
                            )
                    )
                    .andThen(ViewAnimations.resetScale(downloadViewsContainer, 340));
        }
    }

    /**
     * Mirrors the in-progress animation. The progress view becomes INVISIBLE rather than GONE, so
     * it keeps its layout space while the download icon returns.
     */
    private final class AvailableForDownloadAnimation implements ViewTransitionAnimation {
        @Override
        public Completable createAnimation() {
            return ViewAnimations.flipAndFadeOut(downloadViewsContainer, 340)
                    .andThen(
                            ViewAnimations.mergeCompletables(
                                    ViewAnimations.setInvisible(downloadProgressView),
                                    ViewAnimations.setVisible(iconDownloadView)
                            )
                    )
                    .andThen(ViewAnimations.resetScale(downloadViewsContainer, 340));
        }
    }

    /**
     * Step one has duration 0, so it instantly collapses the play background, flips the play icon
     * away and fades the time text. Next, the background grows back, then the icon and time
     * reappear as the progress bar is removed. Last, the icon and the time text settle back into
     * place together.
     */
    private final class DownloadedAnimation implements ViewTransitionAnimation {
        @Override
        public Completable createAnimation() {
            return ViewAnimations.mergeCompletables(
                    ViewAnimations.scaleTo(playIconBackground, 0, -0.5f, -0.5f),
                    ViewAnimations.flipAndFadeOut(playIcon, 0),
                    ViewAnimations.fadeOut(timeView)
            )
                    .andThen(ViewAnimations.setVisible(playIconBackground))
                    .andThen(ViewAnimations.scaleTo(playIconBackground, 300, 0.5f, 0.5f))
                    .andThen(
                            ViewAnimations.mergeCompletables(
                                    ViewAnimations.setVisible(playIcon),
                                    ViewAnimations.setVisible(timeView),
                                    ViewAnimations.setGone(downloadProgressView)
                            )
                    )
                    .andThen(
                            ViewAnimations.mergeCompletables(
                                    ViewAnimations.resetScaleWithOffset(playIcon, 340, 90),
                                    ViewAnimations.restorePosition(timeView, 340, -40, 0, 0)
                            )
                    );
        }
    }

    /**
     * Lazy, so the icon has been laid out by the time a user can tap it.
     */
    private PointF getPlayIconCenterPosition() {
        if (playIconCenter == null) {
            calculatePlayIconCenter();
        }
        return playIconCenter;
    }

    private void injectDependencies(Context context) {
        GalneNoApplication.from(context)
                .getAppComponent()
                .injectAudioLessonView(this);
    }

    /**
     * The bar is updated on every emission. The status logic runs only when an item is bound and
     * the emitted state differs from it, so repeated updates in the same state never replay an
     * animation. A change into DOWNLOADED is reported to analytics once, before the transition.
     */
    private void handleProgressUpdate(AudioDownloadProgressTracker.DownloadProgress downloadProgress) {
        downloadProgressView.setProgressAndMax(downloadProgress.maxProgress, downloadProgress.progress);

        if (audioLessonViewModel != null && downloadProgress.state != audioLessonViewModel.status) {
            if (downloadProgress.state == DownloadStatus.DOWNLOADED) {
                analytics.trackIndexChanged(downloadProgress.lesson.start, downloadProgress.lesson.length);
            }
            updateStatus(downloadProgress.state, downloadProgress.lesson);
        }
    }

    /**
     * Requires a bound item, because every text and icon reads from it. The placeholder drawable
     * is fetched again on each call.
     */
    private void updateViews() {
        titleView.setText(audioLessonViewModel.title);
        subtitleView.setText(audioLessonViewModel.audioUrl);
        timeView.setText(audioLessonViewModel.localPath);
        updateIconVisibility(audioLessonViewModel.status, audioLessonViewModel.unlocked);

        // Shown while the image loader fetches the picture keyed by the item's checksum.
        Drawable defaultPlaceholderDrawable = ContextCompat.getDrawable(getContext(), R.drawable.audio_lesson_image_place_holder);

        if (imageResourceLoader != null) {
            imageResourceLoader.loadWithPlaceholder(audioLessonViewModel.checksum, imageView, defaultPlaceholderDrawable);
        }
    }

    /**
     * Only DOWNLOADED replaces the time text, with the lesson position formatted as minutes and
     * seconds. Other statuses keep the text that updateViews set.
     */
    private void updateDurationText(DownloadStatus status, Segment lesson) {
        if (status == DownloadStatus.DOWNLOADED) {
            timeView.setText(TimeFormatter.formatMinutesSeconds(lesson.getPosition()));
        }
    }

    /**
     * Each icon depends on status alone, except the play and completed icons, which also depend on
     * unlocked. For DOWNLOADED with unlocked true, only the play background and completed icon
     * show. GONE frees layout space; INVISIBLE keeps it.
     */
    private void updateIconVisibility(DownloadStatus status, boolean unlocked) {
        iconLock.setVisibility(status == DownloadStatus.LOCKED ? VISIBLE : GONE);
        playIcon.setVisibility(status == DownloadStatus.DOWNLOADED && unlocked == false ? VISIBLE : INVISIBLE);
        playIconBackground.setVisibility(status == DownloadStatus.DOWNLOADED ? VISIBLE : INVISIBLE);
        completedIcon.setVisibility(status == DownloadStatus.DOWNLOADED && unlocked == true ? VISIBLE : INVISIBLE);
        iconDownloadView.setVisibility(status == DownloadStatus.AVAILABLE_FOR_DOWNLOAD ? VISIBLE : GONE);
        downloadProgressView.setVisibility(status == DownloadStatus.DOWNLOAD_IN_PROGRESS ? VISIBLE : GONE);
    }

    /**
     * Stores the new status before animating, so the next progress update compares against it.
     * Visibility is left to the transition rather than updateIconVisibility.
     */
    private void updateStatus(DownloadStatus status, Segment lesson) {
        if (audioLessonViewModel != null) {
            setAudioLessonViewModel(audioLessonViewModel.withStatus(status));
            updateDurationText(status, lesson);
            playTransition(status);
        }
    }

    /**
     * Cancels any running animation first so two transitions never drive the same views at once.
     * The Completable only starts when subscribe is called.
     */
    private void playTransition(DownloadStatus newStatus) {
        transitionSubscription.unsubscribe();

        transitionSubscription = createTransition(newStatus)
                .createAnimation()
                .subscribe();
    }

    private void setAudioLessonViewModel(DownloadItem audioViewModel) {
        audioLessonViewModel = audioViewModel;
    }

    /**
     * Wired by the binding class; the tap is forwarded only when both a listener and an item
     * exist.
     */
    @OnClick(R.id.icon_download)
    protected void onDownloadIconClicked() {
        if (clickListener != null && audioLessonViewModel != null) {
            clickListener.onDownloadClicked(audioLessonViewModel);
        }
    }

    /**
     * Needs no bound item, because the listener receives no arguments.
     */
    @OnClick(R.id.icon_lock)
    protected void onLockIconClicked() {
        if (clickListener != null) {
            clickListener.onLockClicked();
        }
    }

    /**
     * Passes the cached screen center of the play icon along with the item.
     */
    @OnClick(R.id.icon_play_background)
    protected void onPlayIconClicked() {
        if (clickListener != null && audioLessonViewModel != null) {
            clickListener.onPlayClicked(audioLessonViewModel, getPlayIconCenterPosition());
        }
    }

    /**
     * Refreshes every text, icon and the image from scratch; it does not touch the progress
     * subscription.
     */
    public void bindViewModel(DownloadItem audioViewModel) {
        setAudioLessonViewModel(audioViewModel);
        updateViews();
    }

    /**
     * Replacing the source cancels the old stream. A null source leaves no subscription.
     */
    public void setAudioLessonProgressManager(AudioDownloadProgressSource downloadStatusProvider) {
        progressSource = downloadStatusProvider;
        subscribeToProgress();
    }

    /**
     * observeOn moves emissions to the main thread, because handleProgressUpdate changes views and
     * starts animations.
     */
    private void subscribeToProgress() {
        progressSubscription.unsubscribe();
        if (progressSource != null) {
            progressSubscription = progressSource.observeProgress()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(downloadViewModel -> handleProgressUpdate(downloadViewModel));
        }
    }

    /**
     * Resubscribes only when no stream is active, so a source set before attaching is not
     * subscribed twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (progressSubscription.isUnsubscribed()) {
            subscribeToProgress();
        }
    }

    /**
     * Stops progress handling while off screen; the source stays stored for reattachment.
     */
    @Override
    protected void onDetachedFromWindow() {
        progressSubscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    /**
     * Takes effect on the next bindViewModel, not on the image already shown.
     */
    public void setImageResourceLoader(ImageLoader imageLoader) {
        imageResourceLoader = imageLoader;
    }

    public void setOnClickListener(AudioLessonClickListener listener) {
        clickListener = listener;
    }

    /**
     * Each call builds a fresh Completable, and nothing moves until it is subscribed.
     */
    private interface ViewTransitionAnimation {
        Completable createAnimation();
    }

    /**
     * Receives the three icon taps; the play position is in screen coordinates.
     */
    public interface AudioLessonClickListener {
        void onDownloadClicked(DownloadItem onClickViewModel);

        void onLockClicked();

        void onPlayClicked(DownloadItem onClickViewModel, PointF playIconLocation);
    }
}
