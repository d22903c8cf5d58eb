/*
 * Shows one row per story unit with its number and a progress or completion icon, and highlights
 * the one selected unit. The selection lives in selectedUnit. selectionSubject is a signal that
 * every currently highlighted row listens to, so emitting on it returns those rows to normal
 * before a new choice is drawn. The host picks a unit through selectUnit, while a row tap reports
 * to the OnUnitSelectedListener instead. Tapping the progress icon opens a tooltip.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.core.utils.ResourceProvider;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.Collections;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import rosetta.Optional3;
import rosetta.Stream;
import rosetta.StoryUnit;

import rx.Subscription;
import rx.subjects.PublishSubject;

public final class StoriesMenuRecyclerAdapter extends RecyclerView.Adapter<StoriesMenuRecyclerAdapter.MenuItemViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Carries no payload. Its only subscribers are rows drawn as selected, and each one drops its
     * subscription after reacting.
     */
    private final PublishSubject<Void> selectionSubject = PublishSubject.create();
    private final ResourceProvider stringResolver;
    private final OnUnitSelectedListener listener;
    private List<StoryUnit> units = Collections.emptyList();
    /**
     * Null until a unit is chosen. bind compares it by reference, so a row shows selected only
     * when it holds this exact object.
     */
    private StoryUnit selectedUnit;

    public StoriesMenuRecyclerAdapter(Context context, ResourceProvider stringResolver,
                               OnUnitSelectedListener listener) {
        this.stringResolver = stringResolver;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public StoryUnit getSelectedUnit() {
        return selectedUnit;
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        holder.bind(units.get(position));
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.story_menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    /**
     * Keeps the given list and redraws all rows. selectedUnit is left as it is, so if it is not in
     * the new list, no row shows selected.
     */
    public void setUnits(List<StoryUnit> units) {
        this.units = units;
        notifyDataSetChanged();
    }

    /**
     * Matches by number and stores the list's own element, so bind's reference check succeeds.
     * Example: with units numbered 1, 2, 3 and a separate object numbered 2, this selects the
     * list's second item, emits the signal to unhighlight the old row, and redraws position 1. An
     * unmatched number changes nothing.
     */
    public void selectUnit(final StoryUnit unit) {
        Optional3<StoryUnit> newSelectedUnit = Stream.of(units)
                .filter(u -> u.number == unit.number)
                .findFirst();
        if (newSelectedUnit.isPresent()) {
            selectionSubject.onNext(null);

            selectedUnit = newSelectedUnit.get();
            notifyItemChanged(units.indexOf(selectedUnit));
        }
    }

    public interface OnUnitSelectedListener {
        void onUnitSelected(StoryUnit unit);
    }

    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

        @SuppressWarnings("WeakerAccess")
        @BindColor(R.color.stories_menu_unselected)
        int textColor;
        @SuppressWarnings("WeakerAccess")
        @BindColor(R.color.stories_menu_selected_color)
        int textSelectedColor;
        @SuppressWarnings("WeakerAccess")
        @BindColor(R.color.stories_menu_background)
        int backgroundColor;
        @SuppressWarnings("WeakerAccess")
        @BindDrawable(R.drawable.stories_menu_selected_background)
        Drawable storiesSelectedMenuBackground;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.container)
        View container;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.text_view)
        TextView textView;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.completed_image_view)
        ImageView completedImageView;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.progress_image_view)
        ImageView progressImageView;

        /**
         * Set in bind so the select and deselect paths know whether to swap the checkmark image.
         */
        private boolean completed;

        private Subscription subscription;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does not redraw this row; its highlight appears the next time the row is bound.
         */
        private void onUnitClick(final StoryUnit unit) {
            // don't react if already selected
            if (selectedUnit != null && unit.number == selectedUnit.number) {
                return;
            }

            // deselect old
            selectionSubject.onNext(null);

            selectedUnit = unit;
            listener.onUnitSelected(unit);
        }

        private void showSelectedState() {
            textView.setTextColor(textSelectedColor);
            container.setBackground(storiesSelectedMenuBackground);

            if (completed) {
                completedImageView.setImageResource(R.drawable.stories_checkmark_active);
            }

            // Waits for the next deselect signal. Both bind and showDeselectedState cancel it, so
            // a row holds at most one.
            subscription = selectionSubject.subscribe(v -> showDeselectedState());
        }

        private void showDeselectedState() {
            textView.setTextColor(textColor);
            container.setBackgroundColor(backgroundColor);

            if (completed) {
                completedImageView.setImageResource(R.drawable.stories_checkmark_inactive);
            }

            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        /**
         * Runs on every rebind of a recycled holder, so it resets all the state it sets. A unit
         * that is both in progress and completed shows the progress icon, yet completed is still
         * recorded for checkmark swaps.
         */
        public void bind(final StoryUnit unit) {
            // cleanup subscriptions
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            textView.setText(stringResolver.getFormattedString(R.string._unit_number, unit.number));
            // The lambda captures this unit and replaces the listener left from the holder's
            // previous unit.
            container.setOnClickListener(v -> onUnitClick(unit));

            completed = unit.isCompleted();
            if (unit.isInProgress()) {
                completedImageView.setVisibility(View.INVISIBLE);
                progressImageView.setVisibility(View.VISIBLE);
            } else if (unit.isCompleted()) {
                completedImageView.setVisibility(View.VISIBLE);
                progressImageView.setVisibility(View.INVISIBLE);
            } else {
                completedImageView.setVisibility(View.INVISIBLE);
                progressImageView.setVisibility(View.INVISIBLE);
            }

            if (unit == selectedUnit) {
                showSelectedState();
            } else {
                showDeselectedState();
            }
        }

        /**
         * Invoked by the binding's debounced click on the progress icon. It anchors a tooltip
         * above the icon with no overlay, in the stories tooltip style and font. The tooltip
         * closes on a touch anywhere, which is passed through, and 2000L is given alongside that
         * policy.
         */
        @SuppressWarnings("unused")
        @OnClick(R.id.progress_image_view)
        void onSelectedUnitIconClick() {
            Context context = progressImageView.getContext();
            Tooltip.Builder status = new Tooltip.Builder();
            status.text(progressImageView.getResources(), R.string._stories_your_lesson_progress);
            status.anchor(progressImageView, Tooltip.Gravity.TOP);
            status.closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 2000L);
            status.withOverlay(false);
            status.withStyleId(R.style.StoriesBookmarkTooltipStyle);
            status.typeface(ResourcesCompat.getFont(progressImageView.getContext(), R.font.effra_regular));
            status.build();
            Tooltip.make(context, status).show();
        }
    }
}
