/*
 * Shows the four unit cards of one level and passes card taps to the presenter. showUnits links
 * each unit's text to a card by its list position and binds the card. Later calls to showProgress
 * and showDownloadStates look cards up by that same text, so they change nothing until showUnits
 * has run. A touch on a card stores the raw touch point. The click that follows goes through the
 * throttler, reads the stored unit at that card's index, and sends its icon and card bounds to
 * presenter.onLessonClicked. onCreateView binds the views and reads the level number,
 * onViewCreated hands the number to the presenter, and resume and pause are passed on to the
 * presenter binder.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.view.FilledProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rosetta.BaseFragment;
import rosetta.CollectorUtils;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.ImageSlotListener;
import rosetta.Stream;
import rosetta.TextLayoutParams;
import rosetta.TransitionHelper;

public final class LevelFragment
    extends BaseFragment
    implements LevelView
{
    /**
     * The raw screen position of the last touch on any card. forwardTouch sets it and
     * dispatchUnitTap reads it. It is null until the first touch.
     */
    private PointF touchPoint;

    /**
     * Read from the fragment arguments in onCreateView and passed to presenter.setUnitIndex in
     * onViewCreated.
     */
    private int levelNumber;
    /**
     * Bound to the presenter in onViewCreated. It then receives resume and pause in step with the
     * fragment.
     */
    private final rosetta.PresenterBinder presenterLifecycle = new rosetta.PresenterBinder();

    @Inject
    UnitsContract presenter;

    @Inject
    ImageSlotListener iconLoader;

    @Inject
    ThrottlerSupplier mainExecutor;

    @Inject
    TransitionHelper rectProvider;

    @Inject
    TextSpanFormatter textFormatter;

    @Inject
    Resources resources;

    @Inject
    DialogFactory2 imageCache;

    @BindView(R.id.level_container)
    View levelContainer;

    @BindView(R.id.first_unit)
    ViewGroup firstUnitView;

    @BindView(R.id.second_unit)
    ViewGroup secondUnitView;

    @BindView(R.id.third_unit)
    ViewGroup thirdUnitView;

    @BindView(R.id.fourth_unit)
    ViewGroup fourthUnitView;

    /**
     * Keyed by unit text, so duplicate texts overwrite each other and leave a card without an
     * entry. Entries are replaced by each showUnits.
     */
    private final Map<String, ViewGroup> unitViewsByKey = new HashMap<>(4);

    /**
     * A copy of the list from the last showUnits call, indexed by card position. It stays empty
     * until the first showUnits call.
     */
    private final List<TextLayoutParams> units = new ArrayList<>(4);

    /**
     * Read only by updateDownloadState. A change becomes visible at the next showDownloadStates
     * call.
     */
    private boolean interactive = true;

    private void readLevelNumber()
    {
        Bundle arguments = getArguments();
        // getArguments is null unless the fragment was built with newInstance, and then this line
        // throws. If the key is missing, getInt returns 0.
        levelNumber = arguments.getInt("level_number");
    }

    private void mapUnitViews(List<TextLayoutParams> units)
    {
        // The list must hold at least four entries or get throws IndexOutOfBoundsException.
        // Entries after the fourth get no card. Clearing first removes texts left over from the
        // previous list.
        unitViewsByKey.clear();
        unitViewsByKey.put(units.get(0).text, firstUnitView);
        unitViewsByKey.put(units.get(1).text, secondUnitView);
        unitViewsByKey.put(units.get(2).text, thirdUnitView);
        unitViewsByKey.put(units.get(3).text, fourthUnitView);
    }

    /**
     * Creates a new level view for the given level number.
     */
    public static LevelFragment newInstance(int levelNumber)
    {
        LevelFragment fragment = new LevelFragment();
        Bundle arguments = new Bundle();
        // This key has to match the one readLevelNumber reads.
        arguments.putInt("level_number", levelNumber);
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick(R.id.first_unit)
    public void onFirstUnitClicked()
    {
        // The index is the card's position, which matches both the order in mapUnitViews and the
        // position in units.
        scheduleUnitTap(0, firstUnitView);
    }

    @OnTouch(R.id.first_unit)
    public boolean onFirstUnitTouched(MotionEvent event)
    {
        return forwardTouch(event, firstUnitView);
    }

    @OnClick(R.id.second_unit)
    public void onSecondUnitClicked()
    {
        scheduleUnitTap(1, secondUnitView);
    }

    @OnTouch(R.id.second_unit)
    public boolean onSecondUnitTouched(MotionEvent event)
    {
        return forwardTouch(event, secondUnitView);
    }

    @OnClick(R.id.third_unit)
    public void onThirdUnitClicked()
    {
        scheduleUnitTap(2, thirdUnitView);
    }

    @OnTouch(R.id.third_unit)
    public boolean onThirdUnitTouched(MotionEvent event)
    {
        return forwardTouch(event, thirdUnitView);
    }

    @OnClick(R.id.fourth_unit)
    public void onFourthUnitClicked()
    {
        scheduleUnitTap(3, fourthUnitView);
    }

    @OnTouch(R.id.fourth_unit)
    public boolean onFourthUnitTouched(MotionEvent event)
    {
        return forwardTouch(event, fourthUnitView);
    }

    private void scheduleUnitTap(final int unitIndex, final View unitView)
    {
        // The tap is handed to the throttler rather than handled at once. The unit it reads is
        // whatever units holds when the action finally runs.
        mainExecutor.get().throttleDefault(new rx.functions.Action0()
        {
            @Override
            public void call()
            {
                dispatchUnitTap(unitIndex, unitView);
            }
        });
    }

    private void dispatchUnitTap(int unitIndex, View unitView)
    {
        View leftIcon = unitView.findViewById(R.id.icon_left);
        View rightIcon = unitView.findViewById(R.id.icon_right);
        View centerIcon = unitView.findViewById(R.id.icon_center);
        // Once filled, units has at least four entries, because a shorter list makes showUnits
        // throw before it stores anything. So this check only stops taps that come before the
        // first showUnits.
        if (unitIndex >= units.size()) return;

        TextLayoutParams unit = units.get(unitIndex);
        // Compared by identity: only the shared DEFAULT instance is skipped, not an equal copy of
        // it.
        if (unit == TextLayoutParams.DEFAULT) return;

        Rect leftIconBounds = null;
        Rect rightIconBounds = null;
        // Alignment decides which icon bounds get filled; the rest stay null. For example, a
        // CENTER unit at index 1 sends the centre icon as the left bounds, and one at index 3
        // sends it as the right bounds.
        switch (unit.alignment)
        {
            case LEFT:
                leftIconBounds = rectProvider.getViewBounds(leftIcon);
                break;
            case RIGHT:
                rightIconBounds = rectProvider.getViewBounds(rightIcon);
                break;
            case CENTER:
                Rect centerBounds = rectProvider.getViewBounds(centerIcon);
                // the first two units pass the centered icon as the left icon
                if (unitIndex >= 2) rightIconBounds = centerBounds;
                else leftIconBounds = centerBounds;
                break;
            case LEFT_RIGHT:
                leftIconBounds = rectProvider.getViewBounds(leftIcon);
                rightIconBounds = rectProvider.getViewBounds(rightIcon);
                break;
        }
        Rect cardBounds = rectProvider.getViewBounds(unitView);
        // touchPoint may still be null here if no touch was recorded before this click.
        presenter.onLessonClicked(
            unitIndex, new LessonBounds(leftIconBounds, rightIconBounds, touchPoint, cardBounds));
    }

    private boolean forwardTouch(MotionEvent event, ViewGroup unitView)
    {
        // The raw coordinates are screen-absolute, so they can be compared with the bounds from
        // rectProvider.
        touchPoint = new PointF(event.getRawX(), event.getRawY());
        // When a touch listener returns true, Android skips the view's own onTouchEvent. Calling
        // it here keeps the pressed state and click detection working, so the click handlers still
        // fire.
        return unitView.onTouchEvent(event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View fragmentView = inflater.inflate(R.layout.level_list_item, container, false);
        bindButterKnife(this, fragmentView);
        // This must run before onViewCreated, which passes levelNumber to the presenter.
        readLevelNumber();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        presenterLifecycle.bind(presenter);
        // The binder is set up before the view is attached. The level index is sent after
        // attachView, so the presenter already holds this view when it gets the index.
        presenter.attachView(this);
        presenter.setUnitIndex(levelNumber);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        presenterLifecycle.resume();
    }

    @Override
    public void onPause()
    {
        // Pause is forwarded before super.onPause, the reverse of onResume, which forwards after
        // super.
        presenterLifecycle.pause();
        super.onPause();
    }

    private void applyCardColor(ViewGroup unitView, TextLayoutParams unit)
    {
        // Cards that are not a CardView, and units whose leftMargin is zero or less, keep their
        // current colour. A positive leftMargin is read as a colour resource id.
        if (!(unitView instanceof CardView) || unit.leftMargin <= 0) return;

        Context activity = getActivity();
        CardView cardView = (CardView)unitView;
        cardView.setCardBackgroundColor(ContextCompat.getColor(activity, unit.leftMargin));
    }

    private void applyIcons(ViewGroup unitView, TextLayoutParams unit)
    {
        ImageView leftIcon = unitView.findViewById(R.id.icon_left);
        ImageView rightIcon = unitView.findViewById(R.id.icon_right);
        ImageView centeredIcon = unitView.findViewById(R.id.icon_center);
        // LEFT and CENTER load the image from topMargin, RIGHT loads it from rightMargin, and
        // LEFT_RIGHT loads both into the side icons and hides the centre icon.
        switch (unit.alignment)
        {
            case LEFT:
                showIcon(leftIcon, unit.topMargin, rightIcon, centeredIcon);
                break;
            case RIGHT:
                showIcon(rightIcon, unit.rightMargin, leftIcon, centeredIcon);
                break;
            case CENTER:
                showIcon(centeredIcon, unit.topMargin, leftIcon, rightIcon);
                break;
            case LEFT_RIGHT:
                iconLoader.loadImage(unit.topMargin, leftIcon);
                iconLoader.loadImage(unit.rightMargin, rightIcon);
                leftIcon.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                centeredIcon.setVisibility(View.GONE);
                break;
        }
    }

    private void showIcon(final ImageView imageView,
        final int icon,
        final ImageView... imageViews
    )
    {
        iconLoader.loadImage(icon, imageView);
        imageView.setVisibility(View.VISIBLE);
        // The other icons are set to GONE, so they take up no layout space.
        Stream.of(imageViews).forEach(v -> v.setVisibility(View.GONE));
    }

    private void setLockedVisibility(ViewGroup unitView, boolean locked)
    {
        View lockedIcon = unitView.findViewById(R.id.unit_locked_icon);
        lockedIcon.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    private void updateDownloadState(ViewGroup unitView, UnitDownloadState unitDownloadState)
    {
        final ViewGroup unitDownloadStatusView = unitView.findViewById(R.id.unit_download_status);
        ImageView availableOffline = unitView.findViewById(R.id.unit_download_status_available_offline);
        FilledProgressView progressBar = unitView.findViewById(R.id.unit_download_status_progress_bar);
        // A null state, or interactive set to false, hides the whole status area with INVISIBLE so
        // it keeps its space. The inner views keep whatever they showed before.
        if (unitDownloadState == null || !interactive) {
            unitDownloadStatusView.setVisibility(View.INVISIBLE);
            return;
        }

        final UnitDownloadState.DownloadStatus downloadStatus = unitDownloadState.downloadStatus;
        if (downloadStatus == UnitDownloadState.DownloadStatus.AVAILABLE) {
            availableOffline.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else if (downloadStatus == UnitDownloadState.DownloadStatus.UNAVAILABLE) {
            availableOffline.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            availableOffline.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgressAndMax(unitDownloadState.max, unitDownloadState.progress);
            progressBar.setColorScheme(
                downloadStatus == UnitDownloadState.DownloadStatus.PAUSED
                    ? FilledProgressView.ColorScheme.PAUSED
                    : FilledProgressView.ColorScheme.NORMAL);
        }
        // Reached for every non-null state while interactive, including UNAVAILABLE, where both
        // inner views are GONE.
        unitDownloadStatusView.setVisibility(View.VISIBLE);
    }

    private void updateProgress(ViewGroup unitView, UnitItem unitProgress)
    {
        ProgressBar progressBar = unitView.findViewById(R.id.progress_bar);
        TextView progressText = unitView.findViewById(R.id.progress_text);
        // Without progress only the text is hidden; the bar keeps its earlier max and progress.
        if (!unitProgress.hasProgress) {
            progressText.setVisibility(View.INVISIBLE);
            return;
        }
        progressBar.setMax(unitProgress.max);
        progressBar.setProgress(unitProgress.progress);
        // The format string gets progress and then max. For example, 3 and 8 fill its two slots in
        // that order before the first word is made bold.
        String localized = resources.getString(R.string.unit_lessons_count,
            unitProgress.progress,
            unitProgress.max);
        CharSequence formatted = textFormatter.boldFirstWordDefault(
            localized);
        progressText.setText(formatted);
        progressText.setVisibility(View.VISIBLE);
    }

    private void bindUnit(ViewGroup unitView, TextLayoutParams unit)
    {
        TextView unitTitle = unitView.findViewById(R.id.unit_title);
        TextView unitNumber = unitView.findViewById(R.id.unit_number);
        ViewGroup progressContainer = unitView.findViewById(R.id.unit_progress_container);
        applyCardColor(unitView, unit);
        applyIcons(unitView, unit);
        // A positive maxLines is used as a string resource id through TextView.setText(int).
        // Otherwise the title keeps its earlier text.
        if (unit.maxLines > 0) unitTitle.setText(unit.maxLines);
        // width is turned into a string and placed into the unit_number template.
        unitNumber.setText(resources.getString(R.string.unit_number, String.valueOf(unit.width)));
        // When ellipsize is true, the lock icon shows and the progress area goes INVISIBLE,
        // keeping its space. When it is false, the reverse happens.
        setLockedVisibility(unitView, unit.ellipsize);
        progressContainer.setVisibility(unit.ellipsize ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showProgress(List<UnitItem> unitProgresses)
    {
        // Entries whose unitId matches no mapped unit text are skipped without error.
        Stream.of(unitProgresses)
            .filter(progress -> unitViewsByKey.containsKey(progress.unitId))
            .forEach(progress -> updateProgress(unitViewsByKey.get(progress.unitId), progress));
    }

    @Override
    public void showUnits(List<TextLayoutParams> textParams)
    {
        // The mapping must be rebuilt before binding. When texts repeat, each unit with that text
        // binds to the one card left in the map under it.
        mapUnitViews(textParams);
        Stream.of(textParams)
            .filter(unit -> unitViewsByKey.containsKey(unit.text))
            .forEach(unit -> bindUnit(unitViewsByKey.get(unit.text), unit));
        levelContainer.setVisibility(View.VISIBLE);
        // units is replaced only after mapping and binding succeed. If mapUnitViews throws, the
        // previous list stays in place.
        units.clear();
        units.addAll(textParams);
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent)
    {
        // The component fills the @Inject fields above.
        fragmentComponent.injectLevelFragment(this);
    }

    @Override
    public void showDownloadStates(final List<UnitDownloadState> unitsDownloadStates)
    {
        // The first pass updates the cards named in the input and collects their ids for the
        // second pass.
        Set<String> unitIds = Stream.of(unitsDownloadStates)
            .filter(unitDownloadState -> unitViewsByKey.containsKey(unitDownloadState.unitId))
            .map(unitDownloadState -> {
                ViewGroup unitView = unitViewsByKey.get(unitDownloadState.unitId);
                updateDownloadState(unitView, unitDownloadState);
                return unitDownloadState.unitId;
            })
            .collect(CollectorUtils.toSet());

        // Mapped cards missing from the input are reset to UNAVAILABLE, so a status from an
        // earlier call does not stay on screen. With an empty input, all mapped cards are reset.
        // With two listed ids, the other two cards are reset.
        Stream.of(unitViewsByKey.keySet())
            .filter(unitId -> !unitIds.contains(unitId))
            .forEach(unitId -> {
                ViewGroup unitView = unitViewsByKey.get(unitId);
                updateDownloadState(unitView,
                    new UnitDownloadState(unitId, UnitDownloadState.DownloadStatus.UNAVAILABLE));
            });
    }

    @Override
    public void setInteractive(boolean interactive)
    {
        // Only stored here; nothing is redrawn until the next showDownloadStates call.
        this.interactive = interactive;
    }
}
