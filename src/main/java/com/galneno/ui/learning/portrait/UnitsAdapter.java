/*
 * Feeds a two-column RecyclerView grid whose first row is a language greeting and whose remaining
 * rows are unit cards, so every adapter position after zero maps to unit index position minus one.
 * The screen pushes three independent inputs: the unit layout list with the greeting, learning
 * progress keyed by unit id, and download states keyed by unit id. Each input triggers a full
 * notifyDataSetChanged, so every card is rebound. During binding, each card joins its layout entry
 * to the two maps through the entry's text. Taps and touches are forwarded to handlers that the
 * owner sets after construction.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;
import com.galneno.ui.view.FilledProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rosetta.ImageSlotListener;
import rosetta.PracticeStore;
import rosetta.TextLayoutParams;

/**
 * The portrait units grid: the greeting row across both columns, then one card per unit, two to a
 * row. Cards are bound as LevelFragment binds its four: colour, icons by alignment, number and
 * title, lock, learning progress and download state, each looked up by the unit's id (text).
 */
public final class UnitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types double as a position rule: only position zero is the greeting, and every other
     * position is a unit card.
     */
    private static final int TYPE_LANGUAGE_TITLE = 0;
    private static final int TYPE_UNIT = 1;
    /**
     * Used both as the greeting's span and to decide whether a card sits in the left or right
     * column.
     */
    private static final int COLUMNS = 2;

    public interface UnitsAdapterListener {
        void onUberBannerClicked();

        /** A tap on the intro level's card. */
        void onIntroItemClicked();

        /** A tap on the try-the-training-plan button. */
        void onTryTrainingPlanClicked();
    }

    public interface UnitClickHandler {
        /** A tap on a card's download state. */
        void onManageDownloadsClicked();
    }

    /**
     * The first argument is the unit's index in the unit list, not its adapter position, and the
     * container is the card's root view.
     */
    public interface UnitTouchHandler {
        void handleUnitTouch(int unitPosition, View container, TextLayoutParams unit, PointF downPoint);
    }

    public interface UnitLayoutListener {
        void onRefresh();
    }

    private final LayoutInflater inflater;
    private final ResourceProvider resources;
    private final ImageSlotListener iconLoader;
    private final TextSpanFormatter textFormatter;

    /**
     * Holds its own copy of the list passed to bindUnitDetails, so later changes to the caller's
     * list do not reach the grid until it is bound again.
     */
    private final List<TextLayoutParams> units = new ArrayList<>();
    /**
     * Entries are only added or overwritten, never cleared, so progress for a unit survives a
     * later progress batch that leaves it out.
     */
    private final Map<String, UnitItem> progressByUnit = new HashMap<>();
    /**
     * Unlike the progress map, this one is cleared on each submission, so a unit left out of the
     * latest batch falls back to UNAVAILABLE.
     */
    private final Map<String, UnitDownloadState> downloadsByUnit = new HashMap<>();
    private CharSequence languageTitle = "";
    private boolean offlineEnabled = true;

    private UnitsAdapterListener listener;
    private UnitClickHandler unitClickHandler;
    private UnitTouchHandler unitTouchHandler;
    private UnitLayoutListener unitLayoutListener;

    /** unitDownloader is the fragment's download store; the grid itself does not read it. */
    public UnitsAdapter(LayoutInflater inflater, ResourceProvider resources, ImageSlotListener iconLoader,
                        TextSpanFormatter textFormatter, PracticeStore unitDownloader) {
        this.inflater = inflater;
        this.resources = resources;
        this.iconLoader = iconLoader;
        this.textFormatter = textFormatter;
    }

    /**
     * Handlers may stay null; the shown tap paths check for null first, so a tap that arrives
     * before a handler is set is dropped.
     */
    public void setListener(UnitsAdapterListener listener) {
        this.listener = listener;
    }

    public void setUnitClickHandler(UnitClickHandler unitClickHandler) {
        this.unitClickHandler = unitClickHandler;
    }

    public void setUnitTouchHandler(UnitTouchHandler unitTouchHandler) {
        this.unitTouchHandler = unitTouchHandler;
    }

    public void setUnitLayoutListener(UnitLayoutListener unitLayoutListener) {
        this.unitLayoutListener = unitLayoutListener;
    }

    /** The greeting row fills both columns; a card takes its unit's span (one). */
    public int getSpanSize(int position) {
        // For example, position 0 spans COLUMNS (2), while position 3 takes the span of
        // units.get(2).
        return getItemViewType(position) == TYPE_LANGUAGE_TITLE ? COLUMNS : units.get(position - 1).getSpanCount();
    }

    /** The screen's units and its greeting, replacing what was shown. */
    public void bindUnitDetails(List<TextLayoutParams> newUnits, CharSequence title) {
        units.clear();
        units.addAll(newUnits);
        languageTitle = title;
        notifyDataSetChanged();
    }

    /** Learning progress by unit id; ids without a card are kept for when it comes. */
    public void submitUnits(List<UnitItem> progress) {
        // A later item with the same unitId replaces the earlier one, so with duplicates the last
        // one wins.
        for (UnitItem item : progress) {
            progressByUnit.put(item.unitId, item);
        }
        notifyDataSetChanged();
    }

    /** Download states by unit id; a card without one shows UNAVAILABLE, as LevelFragment does. */
    public void submitUnitTitles(List<UnitDownloadState> states) {
        downloadsByUnit.clear();
        for (UnitDownloadState state : states) {
            downloadsByUnit.put(state.unitId, state);
        }
        notifyDataSetChanged();
    }

    /** When false the download state of every card is hidden (keeping its space). */
    public void setOfflineEnabled(boolean offlineEnabled) {
        // Rebinding every row is required because the flag is read inside each card's
        // bindDownloadState.
        this.offlineEnabled = offlineEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LANGUAGE_TITLE : TYPE_UNIT;
    }

    @Override
    public int getItemCount() {
        // The extra one is the greeting row, so an empty unit list still yields a single row.
        return units.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LANGUAGE_TITLE) {
            return new LanguageTitleViewHolder(inflater.inflate(R.layout.units_portrait_language_title, parent, false));
        }
        return new UnitViewHolder(inflater.inflate(R.layout.units_portrait_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, selects the branch; unit rows use the shifted
        // index, so adapter position 1 binds units.get(0).
        if (holder instanceof LanguageTitleViewHolder) {
            ((LanguageTitleViewHolder) holder).languageTitleTextView.setText(languageTitle);
        } else {
            ((UnitViewHolder) holder).bind(position - 1, units.get(position - 1));
        }
    }

    final class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView unitScreenTitleTextView;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    final class UberBannerViewHolder extends RecyclerView.ViewHolder {
        int unitMarginHorizontalOuter;
        int unitMarginBottom;

        UberBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onItemClicked() {
            if (listener != null) listener.onUberBannerClicked();
        }
    }

    final class IntroItemViewHolder extends RecyclerView.ViewHolder {
        View cardBackground;
        int introLevelCardBackgroundColor;
        int unitMarginHorizontalOuter;
        int unitMarginBottom;

        IntroItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onItemClicked() {
            if (listener != null) listener.onIntroItemClicked();
        }
    }

    final class TryTrainingPlanViewHolder extends RecyclerView.ViewHolder {
        TextView tryTrainingPlanTextView;

        TryTrainingPlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onTryTrainingPlanClicked() {
            if (listener != null) listener.onTryTrainingPlanClicked();
        }
    }

    final class LanguageTitleViewHolder extends RecyclerView.ViewHolder {
        TextView languageTitleTextView;

        LanguageTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bind state (unitPosition, unit, downPoint) is kept per holder so that later click and touch
     * callbacks refer to the unit currently shown in the recycled view.
     */
    final class UnitViewHolder extends RecyclerView.ViewHolder {
        ViewGroup unitViewRoot;
        TextView unitNumberTextView;
        TextView unitTitleTextView;
        View lockIcon;
        ViewGroup progressViewContainer;
        ViewGroup offlineStatusContainer;
        ImageView availableOfflineIcon;
        FilledProgressView downloadProgressView;
        ImageView leftIconView;
        ImageView rightIconView;
        ImageView centerIconView;
        ProgressBar progressBar;
        TextView progressTextView;
        int unitMarginHorizontalOuter;
        int unitMarginHorizontalInner;
        int unitMarginBottom;

        private int unitPosition;
        private TextLayoutParams unit;
        private PointF downPoint;

        UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder rather than on each bind, because it only reads
            // the outer handler field at tap time and needs no unit data.
            offlineStatusContainer.setOnClickListener(v -> {
                if (unitClickHandler != null) unitClickHandler.onManageDownloadsClicked();
            });
        }

        void onUnitClicked(View view) {
            // The DEFAULT entry is compared by identity, and a card bound to it never reaches the
            // handler; downPoint stays null until the first touch on this holder.
            if (unitTouchHandler != null && unit != TextLayoutParams.DEFAULT) {
                unitTouchHandler.handleUnitTouch(unitPosition, unitViewRoot, unit, downPoint);
            }
        }

        /** Keeps where the finger went down and lets the card handle the touch as usual. */
        boolean onUnitTouched(MotionEvent event) {
            downPoint = new PointF(event.getRawX(), event.getRawY());
            // Returning false leaves the event unconsumed, so the view's normal press and click
            // handling still runs after the point is recorded.
            return false;
        }

        void bind(int unitPosition, TextLayoutParams unit) {
            this.unitPosition = unitPosition;
            this.unit = unit;
            // For example, unit indexes 0, 2, 4 get the outer margin on the left, while indexes 1,
            // 3 get it on the right.
            applyMargins(unitPosition % COLUMNS == 0);
            // leftMargin holds the card colour, topMargin/rightMargin the icons, maxLines the title
            // and width the unit number (DefaultUnitMapper's order); ellipsize marks a locked unit.
            if (unitViewRoot instanceof CardView && unit.leftMargin > 0) {
                ((CardView) unitViewRoot).setCardBackgroundColor(
                        ContextCompat.getColor(unitViewRoot.getContext(), unit.leftMargin));
            }
            // Icon views are recycled too, so each alignment case sets visibility for all three
            // icon views, except the default branch, which leaves them as they were.
            applyIcons(unit);
            // A positive maxLines is passed as a string resource id; any other value clears the
            // title so a recycled card does not keep the previous unit's title.
            if (unit.maxLines > 0) unitTitleTextView.setText(unit.maxLines);
            else unitTitleTextView.setText("");
            unitNumberTextView.setText(resources.getFormattedString(R.string.unit_number, String.valueOf(unit.width)));
            // The progress container becomes INVISIBLE, not GONE, so locked and unlocked cards
            // keep the same layout height.
            lockIcon.setVisibility(unit.ellipsize ? View.VISIBLE : View.GONE);
            progressViewContainer.setVisibility(unit.ellipsize ? View.INVISIBLE : View.VISIBLE);
            // A missing entry gives null, which bindProgress treats the same as an item with no
            // progress.
            bindProgress(progressByUnit.get(unit.text));
            UnitDownloadState state = downloadsByUnit.get(unit.text);
            bindDownloadState(state != null ? state
                    : new UnitDownloadState(unit.text, UnitDownloadState.DownloadStatus.UNAVAILABLE));
        }

        private void applyMargins(boolean leftColumn) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // The outer margin always faces the screen edge and the inner margin faces the other
            // column.
            params.leftMargin = leftColumn ? unitMarginHorizontalOuter : unitMarginHorizontalInner;
            params.rightMargin = leftColumn ? unitMarginHorizontalInner : unitMarginHorizontalOuter;
            params.bottomMargin = unitMarginBottom;
            // Setting the params again is what applies the changed margins to the view.
            itemView.setLayoutParams(params);
        }

        private void applyIcons(TextLayoutParams unit) {
            switch (unit.alignment) {
                case LEFT:
                    // LEFT and CENTER both take the image from topMargin, while RIGHT takes it
                    // from rightMargin.
                    showIcon(leftIconView, unit.topMargin, rightIconView, centerIconView);
                    break;
                case RIGHT:
                    showIcon(rightIconView, unit.rightMargin, leftIconView, centerIconView);
                    break;
                case CENTER:
                    showIcon(centerIconView, unit.topMargin, leftIconView, rightIconView);
                    break;
                case LEFT_RIGHT:
                    // Both side icons are loaded and shown together, and the centre icon is
                    // removed.
                    iconLoader.loadImage(unit.topMargin, leftIconView);
                    iconLoader.loadImage(unit.rightMargin, rightIconView);
                    leftIconView.setVisibility(View.VISIBLE);
                    rightIconView.setVisibility(View.VISIBLE);
                    centerIconView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        private void showIcon(ImageView icon, int image, ImageView hidden, ImageView otherHidden) {
            iconLoader.loadImage(image, icon);
            icon.setVisibility(View.VISIBLE);
            hidden.setVisibility(View.GONE);
            otherHidden.setVisibility(View.GONE);
        }

        private void bindProgress(UnitItem progress) {
            if (progress == null || !progress.hasProgress) {
                // Only the progress value is reset here; the bar's max keeps whatever an earlier
                // bind set, and the text is hidden, not removed, so its space stays.
                progressBar.setProgress(0);
                progressTextView.setVisibility(View.INVISIBLE);
                return;
            }
            // The max is set before the progress, because ProgressBar clamps progress to the
            // current max, and a recycled bar's old max would otherwise cut the value short. For
            // example, 7 of 10 shown on a bar whose max was 5 would otherwise stop at 5.
            progressBar.setMax(progress.max);
            progressBar.setProgress(progress.progress);
            // The lessons-count string is formatted from progress and max, for example 3 and 5,
            // and its first word is then made bold.
            progressTextView.setText(textFormatter.boldFirstWordDefault(
                    resources.getFormattedString(R.string.unit_lessons_count, progress.progress, progress.max)));
            progressTextView.setVisibility(View.VISIBLE);
        }

        private void bindDownloadState(UnitDownloadState state) {
            if (!offlineEnabled) {
                // INVISIBLE keeps the status area's space so cards line up whether or not offline
                // mode is on; the early return skips the status branches entirely.
                offlineStatusContainer.setVisibility(View.INVISIBLE);
                return;
            }
            UnitDownloadState.DownloadStatus status = state.downloadStatus;
            if (status == UnitDownloadState.DownloadStatus.AVAILABLE) {
                availableOfflineIcon.setVisibility(View.VISIBLE);
                downloadProgressView.setVisibility(View.GONE);
            } else if (status == UnitDownloadState.DownloadStatus.UNAVAILABLE) {
                // An unavailable unit still shows the container, with both indicators hidden, so
                // the area remains tappable for managing downloads.
                availableOfflineIcon.setVisibility(View.GONE);
                downloadProgressView.setVisibility(View.GONE);
            } else {
                availableOfflineIcon.setVisibility(View.GONE);
                downloadProgressView.setVisibility(View.VISIBLE);
                downloadProgressView.setProgressAndMax(state.max, state.progress);
                // Every status other than AVAILABLE and UNAVAILABLE shows the progress view; only
                // PAUSED gets the paused colours, and all others use NORMAL.
                downloadProgressView.setColorScheme(status == UnitDownloadState.DownloadStatus.PAUSED
                        ? FilledProgressView.ColorScheme.PAUSED : FilledProgressView.ColorScheme.NORMAL);
            }
            // Reached from all three status branches, so with offline enabled the container is
            // always visible after binding.
            offlineStatusContainer.setVisibility(View.VISIBLE);
        }
    }
}
