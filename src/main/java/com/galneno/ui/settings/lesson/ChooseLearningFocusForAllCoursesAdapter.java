/*
 * Shows learning-focus items in a RecyclerView and puts a tick on the selected one, where
 * selection comes from a tap or from selectFocus with a FlaggedKey. A PublishSubject acts as a
 * broadcast: each holder that shows a tick subscribes to it, and each new selection emits on it
 * first, so previously ticked rows hide their tick before the new row is marked. Taps are also
 * reported to the LearningFocusSelectionListener, but selectFocus does not notify it.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import rosetta.FlaggedKey;
import rosetta.LearningFocusItem;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Subscription;
import rx.subjects.PublishSubject;

public final class ChooseLearningFocusForAllCoursesAdapter
	extends RecyclerView.Adapter<ChooseLearningFocusForAllCoursesAdapter.LearningGoalViewHolder> {

	/**
	 * Emits null purely as a signal; holders subscribe only while their tick is visible.
	 */
	private final PublishSubject<Void> selectionSubject;
	private final LayoutInflater inflater;
	private final LearningFocusSelectionListener listener;
	/**
	 * Starts empty, so getItemCount returns 0 until setFocuses is called.
	 */
	private List<LearningFocusItem> focuses;
	/**
	 * Compared by reference in bind; null until the first selection.
	 */
	private LearningFocusItem selectedFocus;

	public ChooseLearningFocusForAllCoursesAdapter(final Context context, final LearningFocusSelectionListener listener) {
		this.selectionSubject = PublishSubject.create();
		this.focuses = Collections.emptyList();
		this.listener = listener;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return focuses.size();
	}

	@Override
	public void onBindViewHolder(LearningGoalViewHolder holder, int position) {
		holder.bind(focuses.get(position));
	}

	@Override
	public LearningGoalViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = inflater.inflate(R.layout.learning_focus_for_all_courses_item, parent, false);
		return new LearningGoalViewHolder(view);
	}

	/**
	 * Keeps the given list reference and refreshes every row.
	 */
	public void setFocuses(final List<LearningFocusItem> focuses) {
		this.focuses = focuses;
		notifyDataSetChanged();
	}

	public void selectFocus(FlaggedKey flaggedKey) {

		// Finds the adapter's own instance equal to the key, so the reference check in bind
		// matches it later.
		final Optional3 learningFocusOptional = Stream.of(focuses)
			.filter(learningFocusItem -> learningFocusItem.equals(flaggedKey.key))
			.findFirst();

		if (learningFocusOptional.isPresent()) {
			// Emitting first clears the old tick; the matching row is then rebound and shows a
			// tick because its item is now selectedFocus. If no item matches, nothing changes, and
			// the current tick stays.
			selectionSubject.onNext(null);
			selectedFocus = (LearningFocusItem) learningFocusOptional.get();
			// indexOf uses equals, so when items are duplicated the first equal row is the one
			// refreshed.
			final int i = focuses.indexOf(selectedFocus);
			notifyItemChanged(i);
		}

	}

	public final class LearningGoalViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.learning_focus_tick)
		ImageView tick;
		@BindView(R.id.learning_focus_name)
		TextView learningFocusName;
		@BindView(R.id.learning_focus_item)
		View learningFocusContainer;

		/**
		 * Set whenever the tick is shown; unsubscribed on hide and on rebind.
		 */
		private rx.Subscription tickSubscription;

		public LearningGoalViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void onItemClicked(final LearningFocusItem item) {
			// The signal is emitted before showTick subscribes, so this row's new subscription
			// never receives its own signal. If this row was already ticked, its old subscription
			// hides the tick and showTick then shows it again.
			selectionSubject.onNext(null);
			selectedFocus = item;
			showTick();
			listener.onLearningFocusSelected(item);
		}

		private void showTick() {
			tick.setVisibility(View.VISIBLE);
			// the tick hides itself as soon as another selection is emitted
			tickSubscription = selectionSubject.subscribe(ignored -> hideTick());
		}

		private void hideTick() {
			tick.setVisibility(View.INVISIBLE);
			if (tickSubscription != null && !tickSubscription.isUnsubscribed()) {
				tickSubscription.unsubscribe();
			}
		}

		public void bind(final LearningFocusItem item) {
			// A recycled holder may still be subscribed for its previous item; dropping that
			// subscription stops a later signal from hiding this row.
			if (tickSubscription != null && !tickSubscription.isUnsubscribed()) {
				tickSubscription.unsubscribe();
			}
			learningFocusName.setText(item.label);
			learningFocusContainer.setOnClickListener(v -> onItemClicked(item));
			// Uses reference equality, which is why selectFocus stores the list's own instance.
			if (item == selectedFocus) {
				showTick();
			} else {
				hideTick();
			}
		}
	}

	public interface LearningFocusSelectionListener {
		void onLearningFocusSelected(LearningFocusItem learningFocusItem);
	}
}
