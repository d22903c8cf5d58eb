/*
 * Shows a "continue learning" card inside the training plan screen. It inflates a card layout and
 * puts a click listener on the container view. A click sends a ContinueLearningEvent to the parent
 * fragment, but only if the parent is a TrainingPlanHomeListener.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.galneno.ui.trainingplan.TrainingPlanHomeListener;

public final class TrainingPlanContinueLearningFragment extends BaseFragment {
  public static final Factory Companion = new Factory(null);

  // Forwards a click on the card to the parent training plan screen, if it listens.
  private static final void onContainerClicked(TrainingPlanContinueLearningFragment trainingPlanContinueLearningFragment, View view) {
    Preconditions5.checkNotNullParameter(trainingPlanContinueLearningFragment, "this$0");
    Fragment parentFragment = trainingPlanContinueLearningFragment.getParentFragment();
    // Stays null when there is no parent or the parent does not implement the listener, and then
    // the click does nothing.
    TrainingPlanHomeListener trainingPlanHomeListener = null;
    if (parentFragment instanceof TrainingPlanHomeListener) {
      trainingPlanHomeListener = (TrainingPlanHomeListener) parentFragment;
    }
    if (trainingPlanHomeListener != null) {
      trainingPlanHomeListener.onEvent(new ContinueLearningEvent());
    }
  }

  @Override
  protected void initPresenter(FragmentComponent fragmentComponent) {
    Preconditions5.checkNotNullParameter(fragmentComponent, "fragmentComponent");
    // The fragment component injects this fragment's dependencies before it is used.
    fragmentComponent.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Preconditions5.checkNotNullParameter(layoutInflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.fragment_training_plan_continue_learning_card, viewGroup, false);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    CardView cardView;
    Preconditions5.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // getView() here gives the layout returned by onCreateView.
    View rootView = getView();
    if (rootView == null) {
      cardView = null;
    } else {
      // If the layout has no view with this id, no listener is set and the card cannot be clicked.
      cardView = (CardView) rootView.findViewById(com.galneno.ViewIds.container);
    }
    if (cardView != null) {
      final TrainingPlanContinueLearningFragment fragment = this;
      cardView.setOnClickListener(view2 -> onContainerClicked(fragment, view2));
    }
  }

  /**
   * Creates new fragments with no arguments.
   */
  public static final class Factory {

    public Factory(
      DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Factory() {
    }

    public final TrainingPlanContinueLearningFragment newInstance() {
      return new TrainingPlanContinueLearningFragment();
    }
  }
}
