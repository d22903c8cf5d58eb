/*
 * Lists learning goals, shows a tick on the selected one and reports taps to a listener. A shared
 * PublishSubject keeps the selection to one row. A holder that shows its tick subscribes to the
 * subject, and every new selection first emits on it, so all ticked rows hide their tick and drop
 * their subscription before the new tick appears. selectedGoal records the chosen goal, so rows
 * rebound later show the right tick.
 */
package com.galneno.ui.settings.learningfocus;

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

import rosetta.SessionInfo;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Subscription;
import rx.subjects.PublishSubject;

public final class ChooseLearningFocusAdapter
        extends RecyclerView.Adapter<ChooseLearningFocusAdapter.LearningGoalViewHolder> {

    /**
     * Carries no data; it emits null only as a signal to clear all ticks.
     */
    private final PublishSubject<Void> selectionSubject = PublishSubject.create();
    private final LayoutInflater inflater;
    private final OnGoalSelectedListener listener;
    private List<SessionInfo> goals = Collections.emptyList();
    private SessionInfo selectedGoal;

    public ChooseLearningFocusAdapter(final Context context, final OnGoalSelectedListener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    @Override
    public void onBindViewHolder(LearningGoalViewHolder holder, int position) {
        holder.bind(goals.get(position));
    }

    @Override
    public LearningGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.learning_focus_item, parent, false);
        return new LearningGoalViewHolder(itemView);
    }

    public void setGoals(final List<SessionInfo> goals) {
        this.goals = goals;
        notifyDataSetChanged();
    }

    /**
     * null clears every tick and the selection. Otherwise the goal is matched by equals against
     * the current list. The matched list element, not the argument, becomes selectedGoal, so the
     * identity check in bind holds, and its row is redrawn. A goal that is not in the list changes
     * nothing.
     */
    public void setSelectedGoal(SessionInfo goal) {
        if (goal == null) {
            selectionSubject.onNext(null);
            selectedGoal = null;
        } else {
            Optional3<SessionInfo> maybeNewGoal =
                    Stream.of(goals)
                            .filter(goal::equals)
                            .findFirst();

            if (maybeNewGoal.isPresent()) {
                selectionSubject.onNext(null);
                selectedGoal = maybeNewGoal.get();
                // indexOf also matches by equals, so it finds the first equal element, which is
                // the one just stored.
                notifyItemChanged(goals.indexOf(selectedGoal));
            }
        }
    }

    public interface OnGoalSelectedListener {
        void onGoalSelected(SessionInfo goal);
    }

    public final class LearningGoalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.learning_focus_item) View learningFocusContainer;
        @BindView(R.id.learning_focus_name) TextView learningFocusName;
        @BindView(R.id.learning_focus_description) TextView learningFocusDescription;
        @BindView(R.id.learning_focus_tick) ImageView tick;

        private Subscription selectionSubscription;

        public LearningGoalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears other ticks before showing this one, and notifies the listener last.
         */
        private void onGoalClicked(SessionInfo goal) {
            selectionSubject.onNext(null);
            selectedGoal = goal;
            showTick();
            listener.onGoalSelected(goal);
        }

        private void showTick() {
            tick.setVisibility(View.VISIBLE);
            // Each shown tick holds one subscription, and the next emission hides the tick.
            selectionSubscription =
                    selectionSubject
                            .subscribe(vs -> hideTick());
        }

        private void hideTick() {
            tick.setVisibility(View.INVISIBLE);
            if (selectionSubscription != null && !selectionSubscription.isUnsubscribed()) {
                selectionSubscription.unsubscribe();
            }
        }

        /**
         * A recycled holder may still be subscribed from its previous row, so that subscription is
         * dropped before rebinding.
         */
        public void bind(SessionInfo goal) {
            if (selectionSubscription != null && !selectionSubscription.isUnsubscribed()) {
                selectionSubscription.unsubscribe();
            }

            learningFocusName.setText(goal.subtitle);
            learningFocusDescription.setText(goal.description);
            learningFocusContainer.setOnClickListener(v -> onGoalClicked(goal));

            // Compares by reference, so only the exact element stored in selectedGoal gets the
            // tick.
            if (goal == selectedGoal) {
                showTick();
            } else {
                hideTick();
            }
        }
    }
}
