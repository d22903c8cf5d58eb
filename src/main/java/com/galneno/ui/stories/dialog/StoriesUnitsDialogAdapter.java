/*
 * Lists unit titles in a RecyclerView and marks the selected one with a tick. updateUnits replaces
 * both the list and the selected title, then redraws every row. View holders are inner classes and
 * read and write the adapter's units and selectedUnitTitle directly. Selection is matched by title
 * text, while the listener receives the unit index stored in the list.
 */
package com.galneno.ui.stories.dialog;

import air.com.rosettastone.mobile.CoursePlaye.R;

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

public final class StoriesUnitsDialogAdapter
    extends RecyclerView.Adapter<StoriesUnitsDialogAdapter.UnitItemViewHolder> {

  private final StoriesUnitsDialogAdapter.UnitSelectionListener listener;

  /**
   * Empty until updateUnits is called, so the list shows no rows before content arrives.
   */
  private List<StoriesUnitsIndexTitle> units = Collections.emptyList();

  private final LayoutInflater inflater;

  /**
   * Null until updateUnits; a null value matches no title, so no tick is shown.
   */
  private String selectedUnitTitle;

  public StoriesUnitsDialogAdapter(
      StoriesUnitsDialogAdapter.UnitSelectionListener selectionListener, LayoutInflater inflater) {
    listener = selectionListener;
    this.inflater = inflater;
  }

  @Override
  public int getItemCount() {
    return units.size();
  }

  @Override
  public void onBindViewHolder(StoriesUnitsDialogAdapter.UnitItemViewHolder holder, int position) {
    holder.bindTitle(units.get(position).getTitle());
  }

  @Override
  public StoriesUnitsDialogAdapter.UnitItemViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = inflater.inflate(R.layout.stories_dialog_unit_item, parent, false);
    return new StoriesUnitsDialogAdapter.UnitItemViewHolder(view);
  }

  public void updateUnits(StoryDialogContent content) {
    units = content.storyItems;
    selectedUnitTitle = content.title;
    notifyDataSetChanged();
  }

  public interface UnitSelectionListener {

    void onUnitSelected(int unitPosition);
  }

  public final class UnitItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fragment_dialog_stories_toolbar_title)
    TextView unitTitleTextView;

    @BindView(R.id.fragment_dialog_stories_check_mark)
    ImageView tick;

    private String boundTitle;

    public UnitItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void selectUnit(String title) {
      // Tapping the already selected title does nothing and does not notify the listener; with
      // duplicate titles, every row that shares the title is ticked and treated as selected.
      if (title.equals(selectedUnitTitle)) {
        return;
      }
      selectedUnitTitle = title;
      // The index comes from the list entry at this row's adapter position; the whole list is then
      // redrawn so the tick moves to the new title.
      listener.onUnitSelected(units.get(getAdapterPosition()).getUnitIndex());
      notifyDataSetChanged();
    }

    private void showTick() {
      tick.setVisibility(View.VISIBLE);
    }

    private void hideTick() {
      // INVISIBLE keeps the tick's layout space, so row text does not shift when the selection
      // changes.
      tick.setVisibility(View.INVISIBLE);
    }

    public void bindTitle(String title) {
      // Remembered so a click can compare this row's title with the selection.
      boundTitle = title;
      unitTitleTextView.setText(title);
      if (title.equals(selectedUnitTitle)) {
        showTick();
        return;
      }
      hideTick();
    }

    @OnClick(R.id.fragment_dialog_stories_focus_item)
    public void onDialogItemClicked() {
      selectUnit(boundTitle);
    }
  }
}
