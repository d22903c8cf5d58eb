/*
 * Shows a change-level card as a child fragment and reports taps on it to the parent fragment. The
 * click listener is attached once the view exists. A tap sends a NoOpListener event to the parent,
 * but only when the parent implements TrainingPlanHomeListener.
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

public final class ChangeLevelCardFragment extends BaseFragment {
	
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	@Override
	protected void initPresenter(FragmentComponent fragmentComponent) {
		NullChecks.checkParameterNotNull(fragmentComponent, "fragmentComponent");
		fragmentComponent.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		NullChecks.checkParameterNotNull(inflater, "inflater");
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_training_plan_change_level_card, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		NullChecks.checkParameterNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		View root = getView();
		// If the view or the container card is missing, no click listener is set and taps do
		// nothing.
		CardView cardView = (CardView) (root == null ? null : root.findViewById(com.galneno.R.id.container));
		if (cardView != null) {
			cardView.setOnClickListener(clicked -> onChangeLevelClick(this, clicked));
		}

	}

	private static final void onChangeLevelClick(ChangeLevelCardFragment this$0, View it) {
		NullChecks.checkParameterNotNull(this$0, "this$0");
		Fragment parentFragment = this$0.getParentFragment();
		TrainingPlanHomeListener listener;
		// Any other parent, or no parent at all, drops the tap silently.
		if (parentFragment instanceof TrainingPlanHomeListener) {
			listener = (TrainingPlanHomeListener) parentFragment;
		} else {
			listener = null;
		}

		if (listener != null) {
			listener.onEvent(new NoOpListener());
		}

	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final ChangeLevelCardFragment newInstance() {
			return new ChangeLevelCardFragment();
		}
	}
}
