/*
 * Shows one unit's four audio lessons in fixed slots numbered 1 to 4, each an AudioLessonView
 * paired with its own AudioDownloadProgressTracker. The unit index comes from the arguments set by
 * newInstance. onViewCreated then builds the trackers, binds them and the click listener to the
 * views, attaches presenter6 and selects the unit. Lesson lists and download statuses reach the
 * slots through showLessons, updateLessons and showLessonStatuses. Lesson taps go to presenter6,
 * and download choices are asked for in MaterialDialogs shown only when a context is present.
 * onPause clears animation subscriptions and stops the presenter.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindColor;
import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.view.AudioLessonView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.CourseDownloadModel;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.Stream;
import rosetta.ViewAnimations;

import rx.Scheduler;
import rx.functions.Action0;

public final class AudioOnlyLessonsFragment extends UnsubscribingActivity implements AudioOnlyLessonsView, AudioLessonView.AudioLessonClickListener {
    public static final String TAG = AudioOnlyLessonsFragment.class.getSimpleName();

    @Inject AudioOnlyLessonsPresenter presenter6;
    @Inject DialogFactory2 dialogHelper2;
    @Inject @Named("BASE_RESOURCE_LOADER") ImageLoader resourceLoader;
    @Inject @Named("main_scheduler") Scheduler mainScheduler;
    @Inject @Named("background_scheduler") Scheduler backgroundScheduler;
    @Inject ThrottlerSupplier uiThreadRunner;
    @Inject FragmentTransactor navigator;

    @BindView(R.id.audio_only_lessons_root) ScrollView scrollViewAudioLessons;
    @BindView(R.id.view_audio_lesson_one) AudioLessonView audioLessonViewOne;
    @BindView(R.id.view_audio_lesson_two) AudioLessonView audioLessonViewTwo;
    @BindView(R.id.view_audio_lesson_three) AudioLessonView audioLessonViewThree;
    @BindView(R.id.view_audio_lesson_four) AudioLessonView audioLessonViewFour;
    @BindView(R.id.audio_only_lessons_group) Group lessonsGroup;

    @BindColor(R.color.colorPrimary) int primaryColor;

    /**
     * Unit index from the fragment arguments, passed as is to selectUnit and plus one to
     * onLessonTapped.
     */
    private int unitIndex;

    // Both maps are keyed by the lesson's position in the unit (1 to 4).
    private final Map<Integer, AudioLessonView> audioLessonViews = new androidx.collection.ArrayMap<>();
    private final Map<Integer, AudioDownloadProgressTracker> progressManagers = new androidx.collection.ArrayMap<>();

    public static AudioOnlyLessonsFragment newInstance(final int index) {
        final AudioOnlyLessonsFragment fragment = new AudioOnlyLessonsFragment();
        final Bundle args = new Bundle();
        // The index travels in the arguments, so readUnitIndex finds it again when the fragment is
        // recreated.
        args.putInt("key_unit_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_audio_only_lessons, container, false);
        bindButterKnife(this, root);
        // Reading it here, before onViewCreated, means unitIndex is set by the time selectUnit is
        // called.
        readUnitIndex();

        return root;
    }

    @Override
    protected void initPresenter(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showLessons(final List<DownloadItem> lessons) {
        updateLessonViews(lessons);
        // A fresh list animates in after a 210 delay; updateLessons takes the zero-delay path
        // through showPlaying.
        animateLessonsIn(210);
    }

    @Override
    public void showLessonStatuses(final List<CourseDownloadModel> statuses) {
        // Each status goes to the tracker whose slot number equals the length of its
        // progressDetails. For example, a model with three entries updates the tracker bound to
        // audioLessonViewThree.
        Stream.of(statuses).forEach(model ->
                progressManagers.get(model.progressDetails.length).onDownloadItemChanged(model));
    }

    @Override
    public void hideAll() {

    }

    @Override
    public void showPaused() {
        // All four lesson views are animated through animateViewsDelayed; the subscription is kept
        // so onPause can cancel it.
        addSubscription(ViewAnimations.animateViewsDelayed(
                0,
                30,
                360,
                0,
                50,
                audioLessonViewOne,
                audioLessonViewTwo,
                audioLessonViewThree,
                audioLessonViewFour
        ).subscribe());
    }

    @Override
    public void showPlaying() {
        animateLessonsIn(0);
    }

    @Override
    public void updateLessons(final List<DownloadItem> lessons) {
        updateLessonViews(lessons);
        // Binds the new data, then runs the zero-delay entrance from showPlaying, which does
        // nothing if the views are already opaque.
        reloadLessons();
    }

    @Override
    public void confirmLessonDownload(final DownloadItem lessonInfo, final Action0 onCancel) {
        // The dialog is built only while a context is available; otherwise the request is dropped
        // and onCancel is not called.
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogHelper2.createDialogBuilder(context);
            builder.title(R.string.manage_downloads_unit_download_dialog_title);
            builder.content(R.string.manage_downloads_item_download_dialog_content, lessonInfo.title, lessonInfo.audioUrl);
            builder.positiveText(R.string.manage_downloads_download);
            builder.negativeText(R.string.manage_downloads_cancel);
            // Confirming requests the descriptor with the item's sequence and lessonId.
            builder.onPositive((dialog, which) ->
                    presenter6.loadUnitDescriptor(lessonInfo.sequence, lessonInfo.lessonId)
            );
            // onCancel is wired both to dismissal and to onAny, which fires for every button, so
            // it also runs after the positive choice.
            builder.dismissListener(dialog -> onCancel.call());
            builder.onAny((dialog, which) -> onCancel.call());
            builder.build().show();
        });
    }

    @Override
    public void showRetryDownloadPrompt(final Action0 onRetry, final Action0 onCancel) {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogHelper2.createDialogBuilder(context);
            builder.title(R.string._download_failed_title);
            builder.content(R.string._error_downloading);
            builder.positiveText(R.string._retry);
            // onAny also fires for the retry button, so onCancel follows onRetry. With no dismiss
            // listener, closing the dialog without a button calls neither action.
            builder.onPositive((dialog, which) -> onRetry.call());
            builder.onAny((dialog, which) -> onCancel.call());
            builder.negativeColor(primaryColor);
            builder.negativeText(R.string._navigation_close);
            builder.show();
        });
    }

    @Override
    public void onLockClicked() {
        presenter6.onCompanionCardClicked();
    }

    @Override
    public void onPlayClicked(final DownloadItem item, final PointF sourceIconCenter) {
        uiThreadRunner.get().throttleDefault(() -> {
            // presenter6 gets a one-based unit number: unitIndex 0 is sent as 1.
            final int humanFriendlyUnitIndex = unitIndex + 1;
            presenter6.onLessonTapped(humanFriendlyUnitIndex, item.lessonId, sourceIconCenter);
        });
    }

    @Override
    public void onDownloadClicked(final DownloadItem item) {
        presenter6.onLessonDownloadRequested(item);
    }

    @Override
    public void onPause() {
        clearSubscriptions();
        presenter6.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter6.onStart();
    }

    @Override
    public void showDownloadPrompt(final Action0 onAllow) {
        dialogHelper2.showExitDialog(getContext(), onAllow);
    }

    @Override
    public void showProgressDialog(final Action0 onRetry) {
        dialogHelper2.showRetryDialog(getContext(), onRetry);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initProgressManagers();
        bindProgressManagers();
        // Order matters. The trackers must exist before bindProgressManagers hands them to the
        // views, and configureLessonViews walks audioLessonViews, which bindProgressManagers
        // fills.
        configureLessonViews();
        appNavigator.attachView(presenter6);
        presenter6.attachView(this);
        // selectUnit runs after attachView, using the index read in onCreateView.
        presenter6.selectUnit(unitIndex);

        // The overscroll effect is added only when navigator reports the activity as visible.
        if (navigator.isActivityVisible(requireActivity())) {
            OverScrollDecoratorHelper.setUpOverScroll(scrollViewAudioLessons);
        }
    }

    @Override
    public void showLessonAt(final int unitIndex, final int lessonIndex, final Action0 onCancel) {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogHelper2.createDialogBuilder(context);
            builder.title(R.string.manage_downloads_unit_download_dialog_title);
            builder.content(R.string.lesson_overview_mobile_internet_dialog_content);
            builder.positiveText(R.string.manage_downloads_download);
            builder.negativeText(R.string.manage_downloads_cancel);
            // Here the descriptor is requested with the unit and lesson indices given to this
            // method, not with values from a DownloadItem.
            builder.onPositive((dialog, which) ->
                    presenter6.loadUnitDescriptor(unitIndex, lessonIndex)
            );
            builder.dismissListener(dialog -> onCancel.call());
            builder.onAny((dialog, which) -> onCancel.call());
            builder.build().show();
        });
    }

    /**
     * Four trackers, one per slot key 1 to 4, each built with the injected main and background
     * schedulers.
     */
    private void initProgressManagers() {
        progressManagers.put(1, new AudioDownloadProgressTracker(mainScheduler, backgroundScheduler));
        progressManagers.put(2, new AudioDownloadProgressTracker(mainScheduler, backgroundScheduler));
        progressManagers.put(3, new AudioDownloadProgressTracker(mainScheduler, backgroundScheduler));
        progressManagers.put(4, new AudioDownloadProgressTracker(mainScheduler, backgroundScheduler));
    }

    private void bindProgressManagers() {
        audioLessonViewOne.setAudioLessonProgressManager(progressManagers.get(1));
        audioLessonViewTwo.setAudioLessonProgressManager(progressManagers.get(2));
        audioLessonViewThree.setAudioLessonProgressManager(progressManagers.get(3));
        audioLessonViewFour.setAudioLessonProgressManager(progressManagers.get(4));

        // Each view is registered under the same slot number as its tracker, so one number
        // addresses both.
        audioLessonViews.put(1, audioLessonViewOne);
        audioLessonViews.put(2, audioLessonViewTwo);
        audioLessonViews.put(3, audioLessonViewThree);
        audioLessonViews.put(4, audioLessonViewFour);
    }

    private void reloadLessons() {
        showPlaying();
    }

    private void readUnitIndex() {
        // Needs the arguments set by newInstance; Bundle.getInt gives 0 if the key is missing.
        unitIndex = getArguments().getInt("key_unit_index");
    }

    private void configureLessonViews() {
        // Each slot view gets the image loader and this fragment as its AudioLessonView click
        // listener.
        Stream.of(audioLessonViews.values()).forEach(view -> view.setImageResourceLoader(resourceLoader));
        Stream.of(audioLessonViews.values()).forEach(view -> view.setOnClickListener(this));
    }

    private void updateLessonViews(final List<DownloadItem> lessons) {
        Stream.of(lessons).forEach(item -> {
            // lessonId is used as the slot number, so it must be 1 to 4; an item with lessonId 5
            // finds no view and is skipped.
            AudioLessonView view = audioLessonViews.get(item.lessonId);

            if (view != null) {
                view.bindViewModel(item);
            }
        });
    }

    private void animateLessonsIn(final int delay) {
        // The first view's alpha stands in for all four. At alpha 1 the lessons count as shown and
        // nothing is animated again. Otherwise the group is made visible and the four views
        // animate in after the given delay.
        if (audioLessonViewOne.getAlpha() != 1f) {
            lessonsGroup.setVisibility(View.VISIBLE);
            addSubscription(ViewAnimations.animateViews(delay,
                    30,
                    360,
                    0,
                    -50,
                    audioLessonViewOne,
                    audioLessonViewTwo,
                    audioLessonViewThree,
                    audioLessonViewFour
            ).subscribe());
        }
    }
}
