/*
 * Shows a vertical column of lesson units drawn over a single background view that slides to the
 * active unit. setItems builds one ItemViewHolder per LessonItem, inflates each row, adds the rows
 * to a LinearLayout and marks the bookmarked unit. setActiveItem reverses the old item's title
 * color animation, starts the new one and animates the background's Y toward the new row. Each
 * holder pushes its zero-based position into one shared PublishSubject, which getItemClicks
 * exposes. Attributes are read before the views are created because the background's height and
 * drawable come from them.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.StyleableAttrs;
import com.galneno.coreui.view.ColorChangingTextView;
import com.galneno.ui.audioonly.LessonItem;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import rosetta.Stream;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Vertical list of units with a background that moves to the active item.
 */
public final class Lilyndicator extends FrameLayout {

    /**
     * Emits the position of a clicked item.
     */
    private final PublishSubject<Integer> clickSubject = PublishSubject.create();
    /**
     * Height of the moving background.
     */
    private float itemHeight;

    /**
     * Items represented as a vertical list.
     */
    public LinearLayout itemContainer;

    /**
     * Background that moves to the active item.
     */
    private View backgroundView;

    /**
     * Units shown as items.
     */
    private List<LessonItem> units = new ArrayList<>();

    /**
     * Holders in list order: index i wraps units.get(i). setItems clears and refills this list.
     */
    private List<ItemViewHolder> viewHolders = new ArrayList<>();

    /**
     * Drawable for the background.
     */
    private Drawable backgroundDrawable;

    /**
     * -1 means nothing is active yet. forItem ignores out-of-range indexes, so deselecting -1 does
     * nothing.
     */
    private int activeItem = -1;

    public Lilyndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lilyndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When attrs is null, itemHeight stays 0 and backgroundDrawable stays null, so the
        // background is created with zero height and no drawable.
        readAttributes(attrs);
        initViews();
        // At construction viewHolders is still empty, so this call only resets the background and
        // clears the container.
        layoutItems();
    }

    /**
     * Sets the selected item.
     *
     * @param id The position of an item that will be visualized as selected; clamped to the item range.
     */
    private void moveToItem(int id) {
        // The index is clamped before use. With 5 items, 7 becomes 4 and -1 becomes 0. With no
        // items, any id becomes 0 and forItem skips it.
        this.activeItem = clampIndex(viewHolders, id);
        forItem(activeItem, ItemViewHolder::activate);
        animateBackground();
    }

    private void initViews() {
        backgroundView = createBackgroundView();
        itemContainer = createItemContainer();

        // FrameLayout draws its children in the order they are added, so adding the background
        // first keeps it beneath the rows.
        addView(backgroundView);
        addView(itemContainer);
    }

    private View createBackgroundView() {
        final View backgroundView = new View(getContext());
        // The float height is truncated to whole pixels, so 120.7 becomes 120.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) itemHeight);

        backgroundView.setLayoutParams(layoutParams);
        backgroundView.setBackground(backgroundDrawable);

        return backgroundView;
    }

    private LinearLayout createItemContainer() {
        final LinearLayout layout = new LinearLayout(getContext());
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);

        return layout;
    }

    private void createViewHolders(int size, int selectedItem) {
        viewHolders.clear();

        // Reads units at each index, so units must already hold the new list; setItems assigns it
        // before calling this.
        Stream.range(0, size).forEach(integer -> viewHolders.add(createViewHolder(integer, selectedItem)));
    }

    private void deselectActiveItem() {
        forItem(activeItem, ItemViewHolder::deactivate);
    }

    private ItemViewHolder createViewHolder(int integer, int selectedItem) {
        // Every holder gets the same clickSubject, so a single subscription sees clicks from all
        // rows.
        return new ItemViewHolder(units.get(integer), selectedItem, inflateItemView(), clickSubject);
    }

    private View inflateItemView() {
        // Passing the container as parent with attachToRoot false gives the row LinearLayout
        // params without adding it; layoutItems adds it later.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.view_audio_unit, itemContainer, false);
    }

    private void readAttributes(AttributeSet attr) {
        if (attr == null) {
            return;
        }

        // Index 1 of the styled array is read as the item height, defaulting to 120 when unset;
        // index 0 is read as the background drawable.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attr, StyleableAttrs.Lilyndicator, 0, 0);

        try {
            itemHeight = typedArray.getDimension(1, 120.0f);
            backgroundDrawable = typedArray.getDrawable(0);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    private void layoutItems() {
        resetBackgroundPosition();
        itemContainer.removeAllViews();

        // Each row goes in at its holder's position, not its list index. Units with positions 1, 2
        // and 3 are inserted at indexes 0, 1 and 2.
        Stream.of(viewHolders).forEach(viewHolder -> itemContainer.addView(viewHolder.rootView, viewHolder.position));
    }

    /**
     * Resets the background position to the top.
     */
    private void resetBackgroundPosition() {
        backgroundView.setY(0);
    }

    private int clampIndex(List<?> wrappers, int index) {
        return Math.max(0, Math.min(index, wrappers.size() - 1));
    }

    private void forItem(int position, Action1<ItemViewHolder> func) {
        // Out-of-range positions, including the initial -1, are skipped silently rather than
        // failing.
        if ((position >= 0) && (position < viewHolders.size())) {
            func.call(viewHolders.get(position));
        }
    }

    private void setBookmarkedItem(int pos) {
        // The holder constructor already shows this icon when its position matches the bookmark;
        // this call shows it again by list index.
        forItem(pos, ItemViewHolder::showSelectedIcon);
    }

    /**
     * Animates the background's position on vertical axis so it fits the currently selected item.
     */
    private void animateBackground() {
        float yPosition;
        // After moveToItem clamps activeItem, this branch is taken whenever there are rows. The
        // else branch runs only with no rows, where activeItem is 0 and the target Y is 0. A row's
        // getY reads 0 until it has been laid out.
        if (viewHolders.size() > activeItem) {
            yPosition = viewHolders.get(activeItem).rootView.getY();
        } else {
            yPosition = activeItem * backgroundView.getHeight();
        }

        // Animates from wherever the background is now, so a move that starts mid-animation begins
        // from the current Y.
        final ValueAnimator animator = ValueAnimator
                .ofFloat(backgroundView.getY(), yPosition)
                .setDuration(400);

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator
                .addUpdateListener(animation -> backgroundView.setY((float) animation.getAnimatedValue()));

        animator.start();
    }

    /**
     * Fades the background in and moves it to the active item.
     */
    public void animateIn() {
        final float backgroundViewY = backgroundView.getY();

        // Starts 40 px lower and fully transparent; the property animator then fades it in while
        // moving it up by 40 over 300 ms.
        backgroundView.setY(backgroundViewY + 40);
        backgroundView.setAlpha(0.0f);

        backgroundView
                .animate()
                .alpha(1.0f)
                .yBy(-40)
                .setDuration(300)
                .start();

        // moveToItem starts a second Y animation from the lowered position read here. It also
        // activates the current item; with activeItem at -1 that is item 0.
        moveToItem(activeItem);
    }

    public Observable<Integer> getItemClicks() {
        // Returns the subject typed as Observable, so callers can subscribe but cannot emit.
        // PublishSubject delivers only to current subscribers, so clicks made before subscribing
        // are not replayed.
        return clickSubject;
    }

    public void setItems(List<LessonItem> items, int bookmark) {
        this.units = items;
        // The bookmark is compared with each holder's zero-based position here and used as a list
        // index in setBookmarkedItem. activeItem is left unchanged.
        createViewHolders(items.size(), bookmark);
        layoutItems();
        setBookmarkedItem(bookmark);
    }

    public void setActiveItem(int nextActive) {
        // Deselect while activeItem still points at the old item; moveToItem then overwrites it.
        deselectActiveItem();
        moveToItem(nextActive);
    }

    /**
     * Item's view holder. Binds its data to the view
     */
    final class ItemViewHolder {

        @BindView(butterknife.R.id.title) ColorChangingTextView title;
        @BindView(R.id.selected_unit_icon) ImageView selectedUnitIcon;
        @BindView(R.id.completed_image_view) ImageView completedIcon;

        /**
         * Zero-based: unit.position minus 1. Used both as the container insert index and as the
         * click payload. Unit position 3 gives position 2, while the title still shows 3.
         */
        final public int position;

        final public View rootView;
        final private PublishSubject<Integer> clickSubject;

        public ItemViewHolder(LessonItem unit, int bookmarkedUnitId, View view, PublishSubject<Integer> clickSubject) {
            rootView = view;
            this.clickSubject = clickSubject;
            // Must be set before the visibility checks below, which compare it with
            // bookmarkedUnitId.
            this.position = unit.position - 1;

            // The bound fields stay null until this call, so it must come before any use of title
            // or the icons.
            ButterKnife.bind(this, view);

            title.setText(getContext().getString(R.string._unit_number, String.valueOf(unit.position)));
            // A bookmarked unit never shows the completed icon. With bookmark 2, the holder at
            // position 2 shows only the selected icon, even when it is completed.
            completedIcon.setVisibility(isCompleted(unit) && position != bookmarkedUnitId ? VISIBLE : GONE);
            selectedUnitIcon.setVisibility(position != bookmarkedUnitId ? GONE : VISIBLE);
        }

        private boolean isCompleted(LessonItem unit) {
            // A unit counts as completed only when lessonCount is exactly 4.
            return unit.lessonCount == 4;
        }

        public void showSelectedIcon() {
            selectedUnitIcon.setVisibility(VISIBLE);
        }

        public void deactivate() {
            title.reverseColorAnimation();
        }

        public void activate() {
            title.startColorAnimation();
        }

        @OnClick(R.id.unit_item_container)
        public void onItemClick() {
            // Emits the zero-based position, not the unit's own position number.
            clickSubject.onNext(position);
        }

        @OnClick(R.id.selected_unit_icon)
        void onSelectedUnitIconClick() {
            Context context = getContext();
            // The tooltip is anchored above the selected icon. It closes on a touch anywhere
            // without consuming that touch, or after 2000 ms, and has no overlay.
            Tooltip.Builder toolTipBuilder = new Tooltip.Builder();
            toolTipBuilder.text(getResources(), R.string.audio_only_bookmark_tooltip);
            toolTipBuilder.anchor(selectedUnitIcon, Tooltip.Gravity.TOP);
            toolTipBuilder.closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 2000L);
            toolTipBuilder.withOverlay(false);
            toolTipBuilder.withStyleId(R.style.AudioCompanionBookmarkTooltipStyle);
            toolTipBuilder.typeface(ResourcesCompat.getFont(getContext(), R.font.effra_regular));
            toolTipBuilder.build();
            Tooltip.make(context, toolTipBuilder).show();
        }
    }
}
