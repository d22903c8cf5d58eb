/*
 * Lists unit titles as rows and marks the selected one with a tick. setUnits replaces the titles
 * and the selected title and redraws every row; each row holder, as an inner class, reads the
 * adapter's selectedUnit and reports taps through the listener. Selection is matched by title, so
 * two equal titles would both show the tick.
 */
package com.galneno.ui.audioonly.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

public final class AudioOnlyUnitsDialogRecyclerViewAdapter
        extends RecyclerView.Adapter<AudioOnlyUnitsDialogRecyclerViewAdapter.UnitItemViewHolder> {

    private final UnitSelectionListener listener;
    private final LayoutInflater inflater;

    /**
     * Starts as an empty list, so the list shows zero rows until setUnits is called.
     */
    private List<String> units = Collections.emptyList();
    /**
     * Title of the selected unit, compared with equals; when it is null no row is ticked.
     */
    private String selectedUnit;

    public AudioOnlyUnitsDialogRecyclerViewAdapter(UnitSelectionListener listener, LayoutInflater inflater) {
        this.listener = listener;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public void onBindViewHolder(UnitItemViewHolder viewHolder, int position) {
        final String unit = units.get(position);
        viewHolder.bind(unit);
    }

    @Override
    public UnitItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = inflater.inflate(air.com.rosettastone.mobile.CoursePlaye.R.layout.audio_only_dialog_unit_item, viewGroup, false);
        return new UnitItemViewHolder(view);
    }

    public void setUnits(UnitsModel units) {
        this.units = units.units;
        this.selectedUnit = units.selectedUnit;
        notifyDataSetChanged();
    }

    public final class UnitItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_check_mark)
        ImageView tick;

        @BindView(air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_toolbar_title)
        TextView unitTitleTextView;

        private String title;

        public UnitItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap on the already selected title does nothing; otherwise the new title is stored
         * before the listener gets the row position, then all rows rebind. Example: titles A, B, C
         * with A selected, tapping B sets selectedUnit to B, calls onUnitSelected(1) and moves the
         * tick to B.
         */
        private void selectUnit(String unit) {
            if (unit.equals(selectedUnit)) {
                return;
            }
            selectedUnit = unit;
            listener.onUnitSelected(getAdapterPosition());
            notifyDataSetChanged();
        }

        private void showTick() {
            tick.setVisibility(View.VISIBLE);
        }

        private void hideTick() {
            // INVISIBLE rather than GONE keeps the tick's space in the row layout.
            tick.setVisibility(View.INVISIBLE);
        }

        public void bind(final String unitTitle) {
            // The title is kept so a later click knows which unit this recycled holder currently
            // shows.
            this.title = unitTitle;
            unitTitleTextView.setText(unitTitle);
            if (unitTitle.equals(selectedUnit)) {
                showTick();
            } else {
                hideTick();
            }
        }

        @OnClick(air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_focus_item)
        public void onDialogItemClicked() {
            selectUnit(title);
        }
    }

    public interface UnitSelectionListener {
        void onUnitSelected(int index);
    }
}
