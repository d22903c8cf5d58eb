/*
 * Screen that lists training plan goals as tappable cards and forwards every user action to an
 * injected presenter. newInstance stores a level id and a back-key flag in the arguments. Both are
 * read lazily and handed to the presenter, after this view is attached, once the fragment's view
 * exists. The presenter is started in onResume and stopped in onPause. It calls back through
 * showDetails to fill the title, the subtitle and one card per card model, and through setBusy to
 * show or hide the loading indicator. Goal taps call showPlan with that goal's plan id, the skip
 * button calls showLoading, and back calls dismiss.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.ViewIds;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.coreui.view.DrawableAnimationView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectTrainingPlanFragment extends BaseFragment implements TrainingPlanDetailsView, FeatureFlags {

    /**
     * Filled by initPresenter through the fragment component, like stringUtils and resourceUtils.
     * Each getter throws UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    public ConfirmationView presenter;

    @Inject
    public TextSpanFormatter stringUtils;

    @Inject
    public ResourceProvider resourceUtils;

    public static final String TAG = "SelectTrainingPlanFragment";

    /**
     * Computed from the fragment arguments on first access, then cached for the fragment's life.
     */
    private final Lazy trainingPlanLevelId = kotlin.LazyKt.lazy(new TrainingPlanLevelIdInitializer());

    /**
     * Read only in onViewCreated, so the arguments are resolved once even if the view is
     * recreated.
     */
    private final Lazy shouldCloseScreenOnBackKey = kotlin.LazyKt.lazy(new ShouldCloseScreenOnBackKeyInitializer());

    public static final Companion Companion = new Companion(null);

    private final boolean shouldCloseScreenOnBackKey() {
        return (Boolean) this.shouldCloseScreenOnBackKey.getValue();
    }

    /**
     * The lazy holds a boxed Integer, which is unboxed here through Number.
     */
    private final int getTrainingPlanLevelId() {
        return ((Number) this.trainingPlanLevelId.getValue()).intValue();
    }

    private final void applyBackground(TrainingPlanGoalView goalView) {
        goalView.setBackground(this.getResourceUtils().getDrawable(R.drawable.training_plan_view_background));
    }

    /**
     * Each listener captures its own plan id, so a tap reports the goal that was tapped even
     * though all cards share this fragment's presenter.
     */
    private final void bindGoalClick(TrainingPlanGoalView goalView, TrainingPlanId trainingPlanId) {
        goalView.setOnClickListener(view -> onGoalClicked(this, trainingPlanId, view));
    }

    private static final void onGoalClicked(SelectTrainingPlanFragment selectTrainingPlanFragment, TrainingPlanId trainingPlanId, View view) {
        Intrinsics.checkNotNullParameter(selectTrainingPlanFragment, "this$0");
        Intrinsics.checkNotNullParameter(trainingPlanId, "$trainingPlanId");
        selectTrainingPlanFragment.getPresenter().showPlan(trainingPlanId);
    }

    /**
     * Every card gets the same elevation, in pixels, from the dimen resource.
     */
    private final void applyElevation(TrainingPlanGoalView goalView) {
        float elevation = this.getResourceUtils().getDimensionPixelSize(R.dimen.training_plan_goal_item_elevation);
        goalView.setElevation(elevation);
    }

    private final void applyItemHeight(TrainingPlanGoalView goalView) {
        int height = (int)this.getResourceUtils().getDimensionPixelSize(R.dimen.training_plan_goal_item_height);
        // Each goal fills the container width and takes its height from the dimen resource.
        goalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Relies on applyItemHeight having run first, because it copies the current layout params. The
     * copy keeps the full width and fixed height and only adds the top margin.
     */
    private final void applyTopMargin(TrainingPlanGoalView goalView) {
        int topMargin = (int)this.getResourceUtils().getDimensionPixelSize(R.dimen.training_plan_goal_item_top_margin);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(goalView.getLayoutParams());
        marginLayoutParams.topMargin = topMargin;
        Unit unit = Unit.INSTANCE;
        goalView.setLayoutParams(marginLayoutParams);
    }

    // Goal views are only added once, while the container is still empty.
    private final void populateGoals(List<? extends ResponseMarker> goals) {
        View root = this.getView();
        LinearLayout linearLayout = (LinearLayout)(root == null ? null : root.findViewById(ViewIds.trainingPlanGoalsContainer));
        // Because of this check, a second showDetails call leaves the cards already shown
        // unchanged, even if the goal list differs.
        if (linearLayout.getChildCount() != 0) {
            return;
        }
        // index counts every goal, card or not; the negative check is reached only after the int
        // wraps past its maximum.
        int index = 0;
        for (ResponseMarker goal : goals) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Other item types still advance index but add no view. For goals [other, card], the
            // card has index 1 and so gets a top margin although it is the first card shown.
            if (goal instanceof TrainingPlanDetailsCardViewModel) {
                Context context = this.getContext();
                // Without a context, no card is built for this goal, and the loop moves on.
                if (context != null) {
                    TrainingPlanGoalView goalView = new TrainingPlanGoalView(context, null, 0, 6, null);
                    this.applyItemHeight(goalView);
                    this.applyBackground(goalView);
                    this.applyElevation(goalView);
                    // Cards after list position 0 get a top margin, which spaces them from the
                    // item above.
                    if (index > 0) {
                        this.applyTopMargin(goalView);
                    }
                    ((ImageView)goalView.findViewById(ViewIds.trainingPlanGoalImage)).setImageDrawable(this.getResourceUtils().getDrawable(((TrainingPlanDetailsCardViewModel)goal).getGoalImageResourceId()));
                    ((TextView)goalView.findViewById(ViewIds.trainingPlanGoalTitle)).setText(((TrainingPlanDetailsCardViewModel)goal).getPurpose());
                    this.bindGoalClick(goalView, ((TrainingPlanDetailsCardViewModel)goal).getTrainingPlanId());
                    View containerRoot = this.getView();
                    LinearLayout goalsContainer = (LinearLayout)(containerRoot == null ? null : containerRoot.findViewById(ViewIds.trainingPlanGoalsContainer));
                    goalsContainer.addView(goalView);
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Bound from onViewCreated, so each newly created view gets its own listener. The view with id
     * skipButton is used as a TextView.
     */
    private final void bindSkipButton() {
        View root = this.getView();
        View view = root == null ? null : root.findViewById(ViewIds.skipButton);
        ((TextView)view).setOnClickListener(clickedView -> onSkipClicked(this, clickedView));
    }

    private static final void onSkipClicked(SelectTrainingPlanFragment selectTrainingPlanFragment, View view) {
        Intrinsics.checkNotNullParameter(selectTrainingPlanFragment, "this$0");
        selectTrainingPlanFragment.getPresenter().showLoading();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectSelectTrainingPlanFragment(this);
    }

    /**
     * Delegates to onBackPressed, so every call also asks the presenter to dismiss and then
     * reports true.
     */
    @Override
    public boolean isEnabled() {
        return this.onBackPressed();
    }

    public final ConfirmationView getPresenter() {
        ConfirmationView presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final ResourceProvider getResourceUtils() {
        ResourceProvider resourceUtils = this.resourceUtils;
        if (resourceUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
            throw null;
        }
        return resourceUtils;
    }

    public final TextSpanFormatter getStringUtils() {
        TextSpanFormatter stringUtils = this.stringUtils;
        if (stringUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
            throw null;
        }
        return stringUtils;
    }

    @Override
    public boolean onBackPressed() {
        this.getPresenter().dismiss();
        return true;
    }

    @Override
    public void setBusy(boolean value) {
        View root = this.getView();
        DrawableAnimationView drawableAnimationView = (DrawableAnimationView)(root == null ? null : root.findViewById(ViewIds.loadingIndicator));
        // A hidden indicator is GONE, so it takes no layout space.
        drawableAnimationView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container is used only for layout params, and the fragment
        // machinery adds the view itself.
        return inflater.inflate(R.layout.fragment_select_training_plan, container, false);
    }

    @Override
    public void onPause() {
        // Stopping before the superclass pause mirrors onResume, which starts the presenter after
        // the superclass resume, so the presenter runs only while the fragment is resumed.
        this.getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // attachView comes first, so the presenter already holds this view when it receives the
        // level id and back-key flag in the next call.
        this.getPresenter().attachView(this);
        // This is the first access to both lazies, so the arguments written by newInstance are
        // read here.
        this.getPresenter().showError(this.getTrainingPlanLevelId(), this.shouldCloseScreenOnBackKey());
        this.bindSkipButton();
    }

    @Override
    public void showDetails(SelectTrainingPlanViewModel selectTrainingPlanViewModel) {
        Intrinsics.checkNotNullParameter(selectTrainingPlanViewModel, "selectTrainingPlanViewModel");
        View titleRoot = this.getView();
        AppCompatTextView appCompatTextView = (AppCompatTextView)(titleRoot == null ? null : titleRoot.findViewById(ViewIds.titleText));
        // The title is the same string resource for every model, formatted with the medium and
        // light Effra fonts; only the subtitle and goals come from the model.
        appCompatTextView.setText(this.getStringUtils().formatWithParams(R.string.training_plan_choose_your_goal_title, R.font.effra_medium, R.font.effra_light));
        View subtitleRoot = this.getView();
        appCompatTextView = (AppCompatTextView)(subtitleRoot == null ? null : subtitleRoot.findViewById(ViewIds.subtitleText));
        appCompatTextView.setText(selectTrainingPlanViewModel.getSubTitleText());
        // Cards are built only on the first call that finds the container empty.
        this.populateGoals(selectTrainingPlanViewModel.getTrainingPlanDetailsItems());
    }

    // Reads the level id from the arguments, falling back to the id of the "none" level.
    private final class TrainingPlanLevelIdInitializer extends Lambda implements Function0 {
        TrainingPlanLevelIdInitializer() {
            super(0);
        }

        /**
         * The same fallback is used both when there are no arguments at all and when the key is
         * missing from them.
         */
        public final int levelId() {
            int noneLevelId = SkillLevel.NONE.getId();
            Bundle arguments = SelectTrainingPlanFragment.this.getArguments();
            return arguments == null ? noneLevelId : arguments.getInt("SelectTrainingPlanFragment_training_plan_level_id", noneLevelId);
        }

        @Override
        public Object invoke() {
            return levelId();
        }
    }

    // Reads the back key flag from the arguments, defaulting to closing the screen.
    private final class ShouldCloseScreenOnBackKeyInitializer extends Lambda implements Function0 {
        ShouldCloseScreenOnBackKeyInitializer() {
            super(0);
        }

        /**
         * A fragment built without newInstance has no arguments, so this returns true.
         */
        public final boolean closeOnBack() {
            Bundle arguments = SelectTrainingPlanFragment.this.getArguments();
            return arguments != null
                    ? arguments.getBoolean("SelectTrainingPlanFragment_should_close_screen_on_back_key", true)
                    : true;
        }

        @Override
        public Object invoke() {
            return closeOnBack();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The keys written here must stay identical to those the lazy initializers read; otherwise
         * the fragment falls back to the NONE level and to closing on back.
         */
        public final SelectTrainingPlanFragment newInstance(int trainingPlanLevelId, boolean shouldCloseScreenOnBackKey) {
            SelectTrainingPlanFragment selectTrainingPlanFragment = new SelectTrainingPlanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("SelectTrainingPlanFragment_training_plan_level_id", trainingPlanLevelId);
            bundle.putBoolean("SelectTrainingPlanFragment_should_close_screen_on_back_key", shouldCloseScreenOnBackKey);
            Unit unit = Unit.INSTANCE;
            selectTrainingPlanFragment.setArguments(bundle);
            return selectTrainingPlanFragment;
        }
    }
}
