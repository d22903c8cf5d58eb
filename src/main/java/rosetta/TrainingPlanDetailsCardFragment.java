/*
 * Shows a training plan's details card and forwards a tap on it to the parent fragment.
 * Companion.newInstance puts the plan id into the arguments. A lazy loader reads that id back,
 * falling back to TrainingPlanId.EMPTY. After the view exists, the fragment attaches itself to the
 * injected presenter and asks it to showResult for that id. setReminderSettings, the ReminderView
 * callback, fills the card's images, texts and optional description from a view model. onResume
 * and onPause start and stop the presenter.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.galneno.ViewIds;
import com.galneno.ui.trainingplan.TrainingPlanHomeListener;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainingPlanDetailsCardFragment extends BaseFragment implements ReminderView {
    public static final Companion Companion = new Companion(null);

    /**
     * Injected fields stay null until initPresenter injects them, so they must not be used before
     * that.
     */
    @Inject public SpeechResultView presenter;
    @Inject public ImageSlotListener imageLoader;
    @Inject public LocaleProvider localeUtils;

    /**
     * Evaluated on first access, which happens in onViewCreated, after setArguments has run in
     * newInstance.
     */
    private final Lazy trainingPlanIdLazy;

    public TrainingPlanDetailsCardFragment() {
        // Reads the training plan id from the arguments, falling back to the empty id
        final class TrainingPlanIdLoader extends Lambda<TrainingPlanId> implements Function0<TrainingPlanId> {
            TrainingPlanIdLoader() {
                super(0);
            }

            @Override
            public final TrainingPlanId invoke() {
                Bundle args = getArguments();
                TrainingPlanId trainingPlanId = args != null
                        ? (TrainingPlanId) args.getParcelable("training_plan_id") : null;
                // A missing arguments bundle or a missing "training_plan_id" entry both give
                // TrainingPlanId.EMPTY instead of null.
                return trainingPlanId != null ? trainingPlanId : TrainingPlanId.EMPTY;
            }
        }
        // Built in the constructor, but the loader does not read getArguments() until getValue()
        // is first called.
        trainingPlanIdLazy = LazyKt.lazy(new TrainingPlanIdLoader());
    }

    @Override
    public void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        // Fills the @Inject fields from the fragment component.
        fragmentComponent.inject(this);
    }

    @Override
    public void setReminderSettings(TrainingPlanDetailsCardViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "trainingPlanDetailsCardViewModel");

        View containerParent = getView();
        // When the view or the container is absent, no click listener is set and the card does not
        // react to taps.
        CardView container = (CardView) (containerParent == null ? null
                : containerParent.findViewById(ViewIds.container));
        if (container != null) {
            container.setOnClickListener(clickedView -> onDetailsClicked(this, viewModel, clickedView));
        }

        View levelIconParent = getView();
        // Both images go through the injected loader; the target ImageView is passed as null when
        // the fragment has no view.
        getImageLoader().loadImage(
                viewModel.getLevelIconResourceId(),
                (ImageView) (levelIconParent == null ? null : levelIconParent.findViewById(ViewIds.levelIcon))
        );

        View imageParent = getView();
        getImageLoader().loadImage(
                viewModel.getPurposeImageResourceId(),
                (ImageView) (imageParent == null ? null : imageParent.findViewById(ViewIds.image))
        );

        AppCompatTextView purposeText = getView().findViewById(ViewIds.purposeText);
        purposeText.setText(viewModel.getPurpose());

        AppCompatTextView levelText = getView().findViewById(ViewIds.levelText);
        levelText.setText(viewModel.getLevel());

        AppCompatTextView minutesDuration = getView().findViewById(ViewIds.minutesDuration);
        // Duration values go straight to setText as the view model returns them, so their type
        // decides which setText overload is used.
        minutesDuration.setText(viewModel.getSessionDurationMin());

        AppCompatTextView daysDuration = getView().findViewById(ViewIds.daysDuration);
        daysDuration.setText(viewModel.getDurationDays());

        AppCompatTextView weeksDuration = getView().findViewById(ViewIds.weeksDuration);
        weeksDuration.setText(viewModel.getDurationWeeks());
        // Only the first goal key is shown, as the description.
        showDescription(viewModel.getGoalKeys());
    }

    public final ImageSlotListener getImageLoader() {
        return imageLoader;
    }

    public final SpeechResultView getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(air.com.galneno.mobile.CoursePlaye.R.layout.fragment_training_plan_details_card,
                container, false);
    }

    @Override
    public void onPause() {
        // The presenter stops before super.onPause(), while the fragment is still fully resumed.
        getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts only after super.onResume() has completed.
        getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before showResult, so the presenter has this fragment to report
        // back to.
        getPresenter().attachView(this);
        getPresenter().showResult(getTrainingPlanId());
    }

    private void showDescription(List<String> goalKeys) {
        // For an empty goal list the description view is left untouched, keeping whatever
        // visibility the layout gives it.
        String description = goalKeys.size() != 0 ?
                goalKeys.get(0) : null;

        if (description != null) {
            AppCompatTextView descriptionText = getView().findViewById(ViewIds.description);
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(description);
        }
    }

    private TrainingPlanId getTrainingPlanId() {
        return (TrainingPlanId) trainingPlanIdLazy.getValue();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the id under "training_plan_id", the key the lazy loader reads back.
         */
        public final TrainingPlanDetailsCardFragment newInstance(TrainingPlanId trainingPlanId) {
            Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");

            TrainingPlanDetailsCardFragment fragment = new TrainingPlanDetailsCardFragment();
            Bundle args = new Bundle();
            args.putParcelable("training_plan_id", trainingPlanId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Click handler bound to the view model that was current when setReminderSettings set the
     * listener.
     */
    private static final void onDetailsClicked(TrainingPlanDetailsCardFragment this$0,
                                               TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel,
                                               View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(trainingPlanDetailsCardViewModel, "$trainingPlanDetailsCardViewModel");

        // The click is forwarded only when the parent fragment implements
        // TrainingPlanHomeListener. Otherwise it is ignored.
        Fragment parent = this$0.getParentFragment();
        TrainingPlanHomeListener listener = null;
        if (parent instanceof TrainingPlanHomeListener) {
            listener = (TrainingPlanHomeListener) parent;
        }
        if (listener != null) {
            listener.onEvent(trainingPlanDetailsCardViewModel);
        }
    }
}
