/*
 * Shows one phrasebook act as two cards: a front card with the act image, and a back card with the
 * phrase, its translation, play and microphone buttons, and a running or score indicator. The
 * presenter drives the screen through the PhrasebookView callbacks below, and most of those
 * callbacks change the back card through backViewHolder. Setup runs in this order: onCreate reads
 * the arguments, onCreateView inflates and binds, and onViewCreated attaches the presenter, waits
 * for the first layout to size both cards, and builds the back content. Shared state covers the
 * cached tooltips, the pending warning timer and the askedPermission flag. That flag carries the
 * microphone permission flow across the system prompt and fragment recreation.
 */
package com.galneno.ui.phrasebook.act;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.view.AudioIndicatorView;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.sre.InputQuality;
import com.galneno.ui.LegacySubscriptionFragment;
import com.galneno.ui.phrasebook.PhrasebookPhrase;
import com.galneno.ui.phrasebook.PhrasebookItem;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.phrasebook.PhrasebookRange;
import com.galneno.ui.phrasebook.PhrasebookData;
import com.galneno.ui.view.DashedUnderlineSpan;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.FragmentComponent;
import rosetta.AudioPlayer2;
import rosetta.AnalyticsLogger2;
import rosetta.TransitionHelper;
import rosetta.ActivityRouter;
import rosetta.ImageLoader;
import rosetta.DialogFactory2;
import rosetta.PermissionHandler;
import rosetta.ActivityRecordsProvider;
import rosetta.Stream;
import rosetta.PhraseMatcher;
import rosetta.UnderlineColorResolver;
import rosetta.ViewClicks;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class PhrasebookActFragment extends LegacySubscriptionFragment implements PhrasebookView {

    @BindView(R.id.front_container)
    ViewGroup frontContent;

    @BindView(R.id.act_image)
    ImageView actImage;

    @BindView(R.id.back_content)
    ViewGroup backContent;

    @BindView(R.id.background_card)
    View backgroundCard;

    /**
     * Read in whole pixels by the binding. measurePortrait subtracts it twice from the root height
     * to get the front card height.
     */
    @BindDimen(R.dimen.lesson_details_front_view_vertical_margin)
    int frontViewTopMargin;

    @BindColor(R.color.colorPrimary)
    int primaryColor;

    /**
     * These four underline dimensions are passed unchanged to every DashedUnderlineSpan built in
     * applyUnderline.
     */
    @BindDimen(R.dimen.colored_underlined_text_stroke_width)
    float underlineStrokeWidth;
    @BindDimen(R.dimen.colored_underlined_text_underline_width)
    float underlineDashWidth;
    @BindDimen(R.dimen.colored_underlined_text_underline_gap_width)
    float underlineDashGapWidth;
    @BindDimen(R.dimen.colored_underlined_text_underline_offset_y)
    float underlineOffsetY;

    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;

    @Inject
    PhrasebookPresenter presenter;

    @Inject
    PhraseMatcher textHighlighter;

    @Inject
    ResourceProvider deviceUtils;

    @Inject
    DialogFactory2 sessionManager;

    @Inject
    AudioPlayer2 audioRecorder;

    @Inject
    Clock appSettings;

    @Inject
    ActivityRouter networkMonitor;

    @Inject
    UnderlineColorResolver underlineColorResolver;

    @Inject
    TransitionHelper lessonTracker;

    @Inject
    AnalyticsLogger2 crashlyticsLogger;

    @Inject
    ActivityRecordsProvider recognizerFactory;

    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader baseResourceLoader;

    @Inject
    PhrasebookTracker progressTracker;

    /**
     * Restored in onCreate from the bundle written by newInstance. The act supplies the fallback
     * phrase, the subtitle, the image path and the language id. actIndex is the position reported
     * to progressTracker.
     */
    private PhrasebookDetail actData;
    private int actIndex;

    /**
     * Created in resetBackView during onViewCreated. Callbacks other than scrollToTop and
     * enablePlayback use it without a null check, so they need onViewCreated to have run.
     */
    private BackViewHolder backViewHolder;

    /**
     * Card sizes in pixels. measurePortrait or measureLandscape fills them once the layout has a
     * width, and applyCardLayout then copies them onto the two containers.
     */
    private int frontWidth;
    private int frontHeight;
    private int backWidth;
    private int backHeight;

    /**
     * Built in onViewCreated from primaryColor and reused by applyFilter for every highlight.
     */
    private CharacterStyle primaryColorSpan;

    /**
     * Holds one tooltip view per tooltip key. toggleTooltip creates entries on demand, and
     * showError hides and empties them all.
     */
    private final Map<PhrasebookTooltip, Tooltip.TooltipView> tooltips = new HashMap<>();

    /**
     * Starts as an empty subscription, so cancelScheduledTask does nothing before any warning is
     * scheduled. Each scheduleScoreReset call replaces it.
     */
    private Subscription timerSubscription = Subscriptions.empty();
    /**
     * Set by confirmExit when the system permission prompt is requested. It is saved in
     * onSaveInstanceState and restored in onViewCreated, so onResume can continue the flow even
     * after the fragment is recreated.
     */
    private boolean askedPermission;

    /**
     * These keys must match the ones readArguments reads. The fragment must be created through
     * this method, because readArguments uses the bundle without a null check.
     */
    public static PhrasebookActFragment newInstance(PhrasebookDetail actData, int actIndex) {
        PhrasebookActFragment fragment = new PhrasebookActFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_act", actData);
        args.putInt("key_act_index", actIndex);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phrasebook_act_fragment, container, false);
        bindButterKnife(this, view);
        return view;
    }

    /**
     * primaryColorSpan is created first so it exists for any applyFilter call. In landscape the
     * side-by-side split of measurePortrait is chosen, otherwise the stacked split of
     * measureLandscape. Either one runs only after layout gives the root a width.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        primaryColorSpan = new ForegroundColorSpan(primaryColor);
        presenter.attachView(this);
        presenter.onTopicClicked(actData, actIndex);

        if (deviceUtils.isLandscape()) {
            awaitLayout(view, () -> measurePortrait(view));
        } else {
            awaitLayout(view, () -> measureLandscape(view));
        }

        // The back content is built after presenter.attachView and onTopicClicked have returned.
        // Presenter callbacks made during those two calls therefore find backViewHolder still
        // null.
        resetBackView();
        restoreAskedPermission(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("asked_permission", askedPermission);
    }

    /**
     * Completes the permission flow started in confirmExit. When the user returns with the
     * permission granted and the flag set, the flag is cleared first so later resumes do not
     * repeat the step, and then presenter.onViewCreated continues.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();

        if (getRecognizer().hasPermission(getActivity()) && askedPermission) {
            askedPermission = false;
            presenter.onViewCreated();
        }
    }

    /**
     * presenter.onStop runs before super.onPause, mirroring onResume, where presenter.onStart runs
     * after super.
     */
    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    /**
     * Disposes the image loader that loadActImage used once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        baseResourceLoader.dispose();

        super.onDestroyView();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectPhrasebookActFragment(this);
    }

    /**
     * runIfNotNull skips the call while backViewHolder is still null.
     */
    @Override
    public void scrollToTop() {
        runIfNotNull(backViewHolder, () -> backViewHolder.disablePlayButton());
    }

    @Override
    public void enablePlayback() {
        runIfNotNull(backViewHolder, () -> backViewHolder.enablePlayButton());
    }

    /**
     * Returns false when the fragment is detached, so the permission check never runs without an
     * activity.
     */
    @Override
    public boolean hasAudioPermission() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        return activity != null && getRecognizer().hasPermission(activity);
    }

    @Override
    public void navigateBack() {
        showEmptyState();
    }

    /**
     * true shows the translation line. false makes it INVISIBLE, which keeps its space in the
     * layout.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            backViewHolder.showTranslation();
        } else {
            backViewHolder.hideTranslation();
        }
    }

    @Override
    public void showEmptyState() {
        enableButton(backViewHolder.microphoneButton);
        backViewHolder.showPlayIcon();
    }

    /**
     * Cancels any pending warning reset so it cannot hide the indicator during this run. It then
     * shows the running indicator instead of the score, dims the play button and puts the stop
     * icon on the microphone button, before marking actIndex failed in progressTracker.
     */
    @Override
    public void showProgress() {
        cancelScheduledTask();

        backViewHolder.resetIndicator();
        setIndicatorsVisible(true);

        disableButton(backViewHolder.playButton);
        backViewHolder.showStopIcon();

        progressTracker.markFailed(actIndex);
    }

    /**
     * EMPTY is ignored. showUnit and hideUnit both call toggleTooltip, so the result depends on
     * whether that tooltip is currently shown.
     */
    @Override
    public void showUnit(PhrasebookTooltip unit) {
        if (unit == PhrasebookTooltip.EMPTY) {
            return;
        }

        toggleTooltip(unit);
    }

    @Override
    public void hideUnit(PhrasebookTooltip unit) {
        if (unit == PhrasebookTooltip.EMPTY) {
            return;
        }

        toggleTooltip(unit);
    }

    @Override
    public void showTopic(PhrasebookData topic) {
        handleState(topic);
    }
    /**
     * Returns the card to idle (expected text, indicators hidden, lowest score), dims the
     * microphone button, puts the pause icon on the play button and marks actIndex skipped.
     */
    @Override
    public void showCompleteBanner() {
        resetToIdle();
        disableButton(backViewHolder.microphoneButton);
        backViewHolder.showPauseIcon();
        progressTracker.markSkipped(actIndex);
    }

    /**
     * Shows the warning dialog for the given input quality, using an empty fragment tag.
     */
    @Override
    public void showResult(InputQuality quality) {
        SreWarningDialog.newInstance(quality, false).show(getFragmentManager(), "");
    }

    /**
     * hideKeyboard re-enables the play button and restores the microphone icon, and then both
     * indicators are hidden.
     */
    @Override
    public void showSuccess() {
        hideKeyboard();
        hideIndicators();
    }

    @Override
    public void hideLoading() {
        disableButton(backViewHolder.microphoneButton);
    }

    @Override
    public void showDialog() {
        enableButton(backViewHolder.microphoneButton);
    }

    /**
     * Each tooltip is hidden and removed before the cache is cleared, so later toggles build fresh
     * tooltip views.
     */
    @Override
    public void showError() {
        Stream.of(tooltips.values()).forEach(tooltip -> {
            tooltip.hide();
            tooltip.remove();
        });
        tooltips.clear();
    }

    @Override
    public void hideKeyboard() {
        enableButton(backViewHolder.playButton);
        backViewHolder.showMicrophoneIcon();
    }

    /**
     * The flag is set only when the system prompt is requested, so onResume can continue once the
     * user returns from it. With no activity, the result is false and no prompt is shown.
     */
    @Override
    public Single<Boolean> confirmExit() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return Single.just(false);
        }

        if (getRecognizer().hasPermission(activity)) {
            return Single.just(true);
        }
        askedPermission = true;
        return getRecognizer().request(activity, this);
    }

    /**
     * Forwards the result, together with this fragment, to the permission handler currently
     * returned by getRecognizer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        getRecognizer().onRequestPermissionsResult(getActivity(), this, requestCode, permissions, grantResults);
    }

    /**
     * An index of -1 means no phrase is selected, and the full text is shown plain. Any other
     * index highlights range.start to range.end of the text with the shared primaryColorSpan.
     */
    @Override
    public void applyFilter(PhrasebookPhrase clickedPhrase) {
        if (clickedPhrase.index != -1) {
            SpannableString textToHighlight = new SpannableString(clickedPhrase.text);
            SpannableString result = textHighlighter.highlight(textToHighlight,
                    clickedPhrase.range.start,
                    clickedPhrase.range.end,
                    primaryColorSpan);
            backViewHolder.setPhraseText(result);
        } else {
            backViewHolder.setPhraseText(clickedPhrase.text);
        }
    }

    /**
     * Null-safe. Disabled buttons are dimmed to 70% opacity, and enableButton restores full
     * opacity.
     */
    private void disableButton(ImageView imageView) {
        if (imageView != null) {
            imageView.setEnabled(false);
            imageView.setAlpha(0.7f);
        }
    }

    private void enableButton(ImageView imageView) {
        if (imageView != null) {
            imageView.setEnabled(true);
            imageView.setAlpha(1.0f);
        }
    }

    /**
     * Runs in onCreate and fails if the fragment was not given arguments.
     */
    private void readArguments() {
        Bundle args = getArguments();
        actData = args.getParcelable("key_act");
        actIndex = args.getInt("key_act_index");
    }

    /**
     * The back layout is inflated without being attached, so the holder binds its views before the
     * view is added to backContent. Play clicks go to presenter.onBackPressed. Microphone clicks
     * are throttled, and the recognizer is set back to STATE_IDLE before presenter.onViewCreated,
     * so each press starts from idle.
     */
    private void setupBackContent() {
        View backContentView = LayoutInflater.from(backContent.getContext())
                .inflate(R.layout.phrasebook_act_content_view, backContent, false);
        backViewHolder = new BackViewHolder(actData, backContentView);

        addSubscription(backViewHolder
                .playClicks()
                .subscribe(aVoid -> presenter.onBackPressed()));

        addSubscription(backViewHolder
                .microphoneClicks()
                .subscribe(aVoid -> {
                    getRecognizer().restoreState(PermissionHandler.STATE_IDLE);
                    presenter.onViewCreated();
                }));

        backContent.addView(backContentView);
    }

    /**
     * Idle means the act's expected text, no indicators and the score-0 drawable from setScore.
     */
    private void showIdleState() {
        backViewHolder.setPhraseText(actData.expectedText);
        hideIndicators();
        setScore(0);
    }

    private void hideIndicators() {
        backViewHolder.runningIndicator.setVisibility(View.GONE);
        backViewHolder.scoreIndicator.setVisibility(View.GONE);
    }

    /**
     * true shows the running indicator and removes the score indicator. false does the reverse.
     * GONE frees the hidden view's layout space.
     */
    private void setIndicatorsVisible(boolean shouldUseGone) {
        int scoreIndicatorVisibility = shouldUseGone ? View.GONE : View.VISIBLE;
        int runningIndicatorVisibility = shouldUseGone ? View.VISIBLE : View.GONE;

        backViewHolder.scoreIndicator.setVisibility(scoreIndicatorVisibility);
        backViewHolder.runningIndicator.setVisibility(runningIndicatorVisibility);
    }

    private void resetToIdle() {
        showTopic(PhrasebookData.EMPTY);
    }

    /**
     * EMPTY is matched by identity, so only that shared instance selects the idle state.
     */
    private void handleState(PhrasebookData topic) {
        if (topic == PhrasebookData.EMPTY) {
            showIdleState();
            return;
        }

        showState(topic);
    }

    /**
     * For an enabled topic whose audio state is QUIET or LOUD, the warning path runs and the score
     * is left unchanged. In every other case the score indicator shows the topic's points, which
     * setScore ignores if they fall outside 0..100.
     */
    private void showState(PhrasebookData topic) {
        CharSequence phraseText = buildPhraseText(topic);
        backViewHolder.setPhraseText(phraseText);

        if (topic.enabled) {
            switch (topic.audioState) {
                case QUIET:
                case LOUD:
                    scheduleScoreReset(topic);
                    return;
            }
        }

        setIndicatorsVisible(false);
        setScore(topic.getPoints());
    }

    /**
     * Looks the permission handler up again on every call rather than keeping it in a field.
     */
    private PermissionHandler getRecognizer() {
        return recognizerFactory.getRecords().get();
    }

    /**
     * Incorrect items are spanned before accepted items, both over the topic title. EMPTY falls
     * back to the act's expected text.
     */
    private CharSequence buildPhraseText(PhrasebookData topic) {
        if (topic == PhrasebookData.EMPTY) {
            return actData.expectedText;
        }

        SpannableString phraseText = new SpannableString(topic.title);
        Stream.of(topic.incorrectItems).forEach(item -> applyUnderline(item, topic, phraseText));
        Stream.of(topic.acceptedItems).forEach(item -> applyUnderline(item, topic, phraseText));
        return phraseText;
    }

    /**
     * Each item gets a dashed underline coloured by its order, using the underline colour rule
     * resolved for the act's language. Taps are routed by the item's state at the moment of the
     * tap: UNHEARD goes to presenter.onScrolled and INCORRECT to presenter.onPageSelected, each
     * with the span's horizontal centre and top edge. Other states do nothing.
     */
    private void applyUnderline(PhrasebookItem item, PhrasebookData topic, SpannableString spannable) {
        int color = deviceUtils.getColor(item.order);
        PhrasebookRange range = item.range;

        DashedUnderlineSpan style = new DashedUnderlineSpan(color,
                underlineStrokeWidth,
                underlineDashWidth,
                underlineDashGapWidth,
                underlineOffsetY,
                underlineColorResolver.resolve(actData.languageId));

        textHighlighter.addClickableSpan(spannable, range.start, range.end, style, (view, clicked) -> {
            Rect phraseRectSelection = lessonTracker.getSpanBounds(view, clicked);
            PhrasebookItem.ItemState state = item.state;

            if (state == PhrasebookItem.ItemState.UNHEARD) {
                presenter.onScrolled(phraseRectSelection.centerX(), phraseRectSelection.top);
            } else if (state == PhrasebookItem.ItemState.INCORRECT) {
                presenter.onPageSelected(phraseRectSelection.centerX(), phraseRectSelection.top);
            }
        });
    }

    /**
     * Shows the warning text and volume on subscription, waits two seconds, then resets the
     * indicator on mainScheduler. Subscribing on mainScheduler keeps the first UI step on that
     * scheduler too. The subscription is kept in timerSubscription so showProgress can cancel it,
     * and errors go to reportError.
     */
    private void scheduleScoreReset(PhrasebookData topic) {
        addSubscription(timerSubscription = Completable
                .fromAction(() -> backViewHolder.showSreWarningMessage(topic.progress, topic.audioState))
                .delay(2, TimeUnit.SECONDS)
                .observeOn(mainScheduler)
                .andThen(Completable.fromAction(backViewHolder::resetIndicator))
                .subscribeOn(mainScheduler)
                .subscribe(() -> {
                }, this::reportError));
    }

    private void reportError(Throwable t) {
        crashlyticsLogger.logException(t);
    }

    /**
     * Checks both null and unsubscribed, so repeated calls are harmless.
     */
    private void cancelScheduledTask() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    /**
     * The saved state is null on first creation, which leaves the flag false.
     */
    private void restoreAskedPermission(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            askedPermission = savedInstanceState.getBoolean("asked_permission");
        }
    }

    /**
     * Side-by-side split: the front card height is the full height minus twice the margin, its
     * width follows the aspect ratio, and the back takes the remaining width at full height. For
     * example, an 1800x1000 root with a 50 margin and ratio 0.75 gives a 675x900 front and an
     * 1125x1000 back.
     */
    private void measurePortrait(View view) {
        frontHeight = view.getMeasuredHeight() - 2 * frontViewTopMargin;

        TypedValue typedValue = new TypedValue();
        // getValue reads the resource's raw float ratio into the TypedValue rather than a pixel
        // size.
        getResources().getValue(R.dimen.phrasebook_card_width_to_height_aspect_ratio, typedValue, true);
        float frontViewRatio = typedValue.getFloat();

        frontWidth = (int) (frontHeight * frontViewRatio);
        backWidth = view.getMeasuredWidth() - frontWidth;
        backHeight = view.getMeasuredHeight();
    }

    /**
     * Stacked split: the front card width is the full width minus both horizontal margins (each
     * truncated to an int), its height is that width divided by the ratio, and the back gets the
     * full width and the remaining height. For example, a 1000x1800 root with a 40 margin and
     * ratio 0.8 gives a 920x1150 front and a 1000x650 back.
     */
    private void measureLandscape(View view) {
        frontWidth = view.getMeasuredWidth() - 2 * (int) getResources().getDimension(R.dimen.front_view_horizontal_margin);

        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.phrasebook_card_width_to_height_aspect_ratio, typedValue, true);
        float frontViewRatio = typedValue.getFloat();

        frontHeight = (int) (frontWidth / frontViewRatio);
        backWidth = view.getMeasuredWidth();
        backHeight = view.getMeasuredHeight() - frontHeight;
    }

    /**
     * The listener ignores passes where the width is still 0 or the fragment is no longer added. It removes
     * itself before running, so the measurement and layout are applied exactly once.
     */
    private void awaitLayout(View view, Action0 layoutCompletion) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getMeasuredWidth() != 0 && isAdded()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutCompletion.call();
                    applyCardLayout();
                }
            }
        });
    }

    /**
     * Clears backContent first so that calling this again does not stack a second content view.
     * The image load and holder creation follow.
     */
    private void resetBackView() {
        backContent.removeAllViews();
        loadActImage();
        setupBackContent();
    }

    private void loadActImage() {
        baseResourceLoader.loadImage(actData.imagePath, actImage);
    }

    /**
     * Uses the sizes from whichever measure method awaitLayout ran just before this call.
     */
    private void applyCardLayout() {
        ViewGroup.LayoutParams frontLayoutParams = frontContent.getLayoutParams();
        frontLayoutParams.width = frontWidth;
        frontLayoutParams.height = frontHeight;
        frontContent.setLayoutParams(frontLayoutParams);

        ViewGroup.LayoutParams backLayoutParams = backContent.getLayoutParams();
        backLayoutParams.width = backWidth;
        backLayoutParams.height = backHeight;
        backContent.setLayoutParams(backLayoutParams);
    }

    /**
     * Looks up the cached tooltip for this key, or creates one anchored at the key's x and y, and
     * then flips its shown state.
     */
    private void toggleTooltip(PhrasebookTooltip unit) {
        if (unit == PhrasebookTooltip.EMPTY) {
            return;
        }

        Tooltip.TooltipView tooltip = tooltips.get(unit);
        if (tooltip == null) {
            tooltip = createTooltip(new Point(unit.x, unit.y), unit);
            tooltips.put(unit, tooltip);
        }

        if (tooltip.isShown()) {
            tooltip.hide();
        } else {
            tooltip.show();
        }
    }

    /**
     * The tooltip is anchored above the point with an arrow and no overlay. It uses the key's
     * gravity value as its style id and closes on any touch, consuming that touch.
     */
    private Tooltip.TooltipView createTooltip(Point point, PhrasebookTooltip unit) {
        Context context = getContext();
        Tooltip.Builder tooltipBuilder = new Tooltip.Builder();
        tooltipBuilder.anchor(point, Tooltip.Gravity.TOP);
        tooltipBuilder.text(getResources(), unit.textResId);
        tooltipBuilder.withArrow(true);
        tooltipBuilder.withOverlay(false);
        tooltipBuilder.withStyleId(unit.gravity);
        tooltipBuilder.closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 0);
        tooltipBuilder.build();

        return Tooltip.make(context, tooltipBuilder);
    }

    /**
     * Scores outside 0..100 are ignored and leave the current drawable in place.
     */
    public void setScore(int score) {
        int normalScore = score;
        if (normalScore < 0 || normalScore > 100) {
            return;
        }

        // Picks the indicator drawable matching the score's share of 0..100
        TypedArray drawables = getResources().obtainTypedArray(R.array.speech_score_indicator);
        // With a five-entry array, a score of 60 gives 0.6 * 4 = 2.4, truncated to index 2. A
        // score of 100 gives index 4 and a score of 0 gives index 0.
        int drawable = drawables.getResourceId((int) ((normalScore / 100f) * (drawables.length() - 1)), -1);
        // The TypedArray must be recycled after reading. The resource id already read stays valid
        // afterwards.
        drawables.recycle();
        backViewHolder.scoreIndicator.setImageResource(drawable);
    }

    /**
     * Wraps the back content view. The fragment reads the holder's view fields directly and calls
     * its methods to switch icons, button states and indicators.
     */
    public static final class BackViewHolder {
        @BindView(R.id.play_button)
        ImageView playButton;

        @BindView(R.id.microphone_button)
        ImageView microphoneButton;

        @BindView(R.id.phrase_text)
        TextView phraseText;

        @BindView(R.id.translation_text)
        TextView translationText;

        @BindView(R.id.sre_warning_message)
        TextView sreWarningTextView;

        @BindView(R.id.running_indicator)
        AudioIndicatorView runningIndicator;

        @BindView(R.id.score_indicator)
        ImageView scoreIndicator;

        @BindDrawable(R.drawable.play_button)
        Drawable playDrawable;

        @BindDrawable(R.drawable.pause_button)
        Drawable pauseDrawable;

        @BindDrawable(R.drawable.stop_button)
        Drawable stopDrawable;

        @BindDrawable(R.drawable.microphone)
        Drawable microphoneDrawable;

        /**
         * Binding must come first, because every later line uses bound views. The cast fails if
         * the running indicator's background is not an AnimationDrawable. LinkMovementMethod lets
         * the clickable spans from applyUnderline receive taps while the text itself stays
         * unselectable.
         */
        public BackViewHolder(PhrasebookDetail actData, View view) {
            ButterKnife.bind(this, view);

            ((AnimationDrawable) runningIndicator.getBackground()).start();
            translationText.setText(actData.subtitle);
            phraseText.setText(actData.expectedText);
            phraseText.setMovementMethod(LinkMovementMethod.getInstance());
            phraseText.setTextIsSelectable(false);
            phraseText.setClickable(false);
            phraseText.setLongClickable(false);
        }

        public void showTranslation() {
            translationText.setVisibility(View.VISIBLE);
        }

        public void hideTranslation() {
            translationText.setVisibility(View.INVISIBLE);
        }

        /**
         * INVISIBLE keeps both views' space in the layout, and the volume returns to NORMAL for
         * the next run.
         */
        public void resetIndicator() {
            sreWarningTextView.setVisibility(View.INVISIBLE);
            runningIndicator.setVisibility(View.INVISIBLE);
            runningIndicator.setVolume(AudioIndicatorView.Volume.NORMAL);
        }

        public void setPhraseText(CharSequence phraseText) {
            this.phraseText.setText(phraseText);
        }

        /**
         * sreWarning is passed to setText(int), so it must be a string resource id.
         */
        public void showSreWarningMessage(int sreWarning, AudioIndicatorView.Volume volume) {
            sreWarningTextView.setVisibility(View.VISIBLE);
            runningIndicator.setVisibility(View.VISIBLE);
            sreWarningTextView.setText(sreWarning);
            runningIndicator.setVolume(volume);
        }

        public Observable<Void> playClicks() {
            return ViewClicks.clicks(playButton);
        }

        /**
         * Microphone clicks are throttled; play clicks are not.
         */
        public Observable<Void> microphoneClicks() {
            return ViewClicks.throttledClicks(microphoneButton);
        }

        /**
         * The microphone button shows either the microphone or the stop drawable, and the play
         * button shows either the play or the pause drawable.
         */
        public void showMicrophoneIcon() {
            microphoneButton.setImageDrawable(microphoneDrawable);
        }

        public void showPauseIcon() {
            playButton.setImageDrawable(pauseDrawable);
        }

        public void showStopIcon() {
            microphoneButton.setImageDrawable(stopDrawable);
        }

        public void showPlayIcon() {
            playButton.setImageDrawable(playDrawable);
        }

        /**
         * Uses the same 70% dimming as the fragment's disableButton, but without its null check.
         */
        public void disablePlayButton() {
            playButton.setEnabled(false);
            playButton.setAlpha(0.7f);
        }

        public void enablePlayButton() {
            playButton.setEnabled(true);
            playButton.setAlpha(1.0f);
        }
    }
}
