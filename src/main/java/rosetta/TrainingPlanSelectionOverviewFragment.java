/*
 * A screen showing an overview of one training plan before the user starts it.
 * Companion.newInstance stores the plan id and a go-back flag in the arguments, and lazy fields
 * read these, plus three colours, on first use. In onViewCreated the fragment attaches itself to
 * the injected presenter and wires the app bar, the close and start buttons and the list. It then
 * asks the presenter to show the plan. showOverview fills the list, both purpose texts, the level
 * icon, the header image and the level text from a view model. The presenter also follows onResume
 * and onPause, and scrolling the collapsing app bar switches between two toolbar looks.
 */
package rosetta;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.galneno.core.FeatureFlags;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrainingPlanSelectionOverviewFragment extends LegacyAnalyticsBase implements FeatureFlags, ComponentInjector {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String TAG;
    @Inject
    @NotNull
    public ImageLoader baseResourceLoader;
    @Inject
    @NotNull
    public com.galneno.core.utils.ResourceProvider resourceUtils;
    @Inject
    @NotNull
    public CourseUnitSource imageLoaderHolder;
    @Inject
    @NotNull
    public ImageSlotListener imageLoader;
    @Inject
    @NotNull
    public ResourceTranslator trainingPlanUtils;
    @Inject
    @NotNull
    public TrainingPlanView2 presenter;
    /**
     * Created in setupRecyclerView. showOverview throws while it is still null.
     */
    private TrainingPlanOverviewAdapter adapter;

    /**
     * Each colour lazy resolves its colour with getContext() on first read and keeps it for this
     * fragment instance. A first read while detached fails checkNotNull.
     */
    @NotNull
    private final Lazy blackColorLazy = LazyKt.lazy(new BlackColorInitializer());

    @NotNull
    private final Lazy transparentColorLazy = LazyKt.lazy(new TransparentColorInitializer());

    @NotNull
    private final Lazy trainingPlanIdLazy = LazyKt.lazy(new TrainingPlanIdInitializer());

    /**
     * Holds the flag passed to the presenter in showTrainingPlan. It does not change what back
     * press or close does here.
     */
    @NotNull
    private final Lazy allowBackLazy = LazyKt.lazy(new AllowBackInitializer());

    @NotNull
    private final Lazy whiteColorLazy = LazyKt.lazy(new WhiteColorInitializer());

    static {
        String simpleName = TrainingPlanSelectionOverviewFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "TrainingPlanSelectionOverviewFragment::class.java.simpleName");
        TAG = simpleName;
    }

    private final boolean getAllowUserToGoBack() {
        return ((Boolean) this.allowBackLazy.getValue()).booleanValue();
    }

    private final int getBlackColor() {
        return ((Number) this.blackColorLazy.getValue()).intValue();
    }

    private final TrainingPlanId getTrainingPlanId() {
        return (TrainingPlanId) this.trainingPlanIdLazy.getValue();
    }

    private final int getTransparentColor() {
        return ((Number) this.transparentColorLazy.getValue()).intValue();
    }

    private final int getWhiteColor() {
        return ((Number) this.whiteColorLazy.getValue()).intValue();
    }

    /**
     * Applies the look used while the app bar is less than 70% collapsed: white close icon,
     * purposeTitleText gone, purposeText visible and a transparent toolbar.
     */
    private final void hidePurposeText() {
        View view;
        View view3 = getView();
        // The check lets repeated offset callbacks skip work when the
        // collapsed layout is already showing. Each lookup is dereferenced directly, so the view
        // hierarchy must exist.
        if (((AppCompatTextView) (view3 == null ? null : view3.findViewById(com.galneno.R.id.purposeTitleText))).getVisibility() == View.VISIBLE) {
            View view4 = getView();
            ImageView imageView = (ImageView) (view4 == null ? null : view4.findViewById(com.galneno.R.id.closeButton));
            imageView.setColorFilter(getWhiteColor());
            View view5 = getView();
            AppCompatTextView appCompatTextView = (AppCompatTextView) (view5 == null ? null : view5.findViewById(com.galneno.R.id.purposeTitleText));
            appCompatTextView.setVisibility(View.GONE);
            View view6 = getView();
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) (view6 == null ? null : view6.findViewById(com.galneno.R.id.purposeText));
            appCompatTextView2.setVisibility(View.VISIBLE);
            View view7 = getView();
            if (view7 != null) {
                view = view7.findViewById(com.galneno.R.id.toolbar);
            } else {
                view = null;
            }
            ((Toolbar) view).setBackgroundColor(getTransparentColor());
        }
    }

    /**
     * The collapse ratio is |offset| / total scroll range. For example, offset -150 of a 300 range
     * gives 0.5, so hidePurposeText runs, while -240 gives 0.8, so showPurposeText runs. With a
     * zero range the ratio is NaN or infinity, the comparison is false, and showPurposeText runs.
     */
    private static final void onAppBarOffsetChanged(TrainingPlanSelectionOverviewFragment this$0, AppBarLayout appBarLayout, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Math.abs((float) i / appBarLayout.getTotalScrollRange()) < 0.7f) {
            this$0.hidePurposeText();
        } else {
            this$0.showPurposeText();
        }
    }

    /**
     * Close taps go through closeFragment, the same path as back press.
     */
    private static final void onCloseButtonClicked(TrainingPlanSelectionOverviewFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeFragment();
    }

    /**
     * Start taps only call presenter.refresh().
     */
    private static final void onStartButtonClicked(TrainingPlanSelectionOverviewFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().refresh();
    }

    /**
     * Registers a new offset listener on the AppBarLayout of the current view. This requires that
     * onCreateView has produced that view.
     */
    private final void setupAppBarListener() {
        View view;
        View view2 = getView();
        if (view2 == null) {
            view = null;
        } else {
            view = view2.findViewById(com.galneno.R.id.appBarLayout);
        }
        ((AppBarLayout) view).addOnOffsetChangedListener((appBarLayout, i) -> onAppBarOffsetChanged(this, appBarLayout, i));
    }

    /**
     * Each findViewById result is dereferenced directly, so this must run while the inflated
     * layout is present.
     */
    public final void setupClickListeners() {
        View view2 = getView();
        View closeButtonBackground = view2 == null ? null : view2.findViewById(com.galneno.R.id.closeButtonBackground);
        closeButtonBackground.setOnClickListener(clicked -> onCloseButtonClicked(this, clicked));
        View view3 = getView();
        Button button = (Button) (view3 == null ? null : view3.findViewById(com.galneno.R.id.startMyLearningPlanButton));
        button.setOnClickListener(clicked -> onStartButtonClicked(this, clicked));
    }

    /**
     * Builds the adapter from the injected image loader, resource provider and an inflater for
     * this context. It then attaches the adapter with a vertical, non-reversed
     * LinearLayoutManager.
     */
    private final void setupRecyclerView() {
        ImageSlotListener imageLoader = getImageLoader();
        com.galneno.core.utils.ResourceProvider resourceUtils = getResourceUtils();
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.adapter = new TrainingPlanOverviewAdapter(imageLoader, resourceUtils, from);
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(com.galneno.R.id.trainingPlanOverviewRecyclerView));
        TrainingPlanOverviewAdapter trainingPlanOverviewAdapter = this.adapter;
        if (trainingPlanOverviewAdapter != null) {
            recyclerView.setAdapter(trainingPlanOverviewAdapter);
            View view2 = getView();
            RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(com.galneno.R.id.trainingPlanOverviewRecyclerView));
            Context requireContext = requireContext();
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext, LinearLayoutManager.VERTICAL, false));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingPlanSelectionOverviewAdapter");
        throw null;
    }

    /**
     * Listeners and the adapter are set up before showTrainingPlan, so any showOverview call that
     * follows finds the adapter it needs.
     */
    private final void setupViews() {
        setupAppBarListener();
        setupClickListeners();
        setupRecyclerView();
        getPresenter().showTrainingPlan(getTrainingPlanId(), getAllowUserToGoBack());
    }

    @Override
    protected void initPresenter(@NotNull FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectPlayerOverlay(this);
    }

    /**
     * Delegates to closeFragment, so each call makes the presenter close and returns true.
     */
    @Override
    public boolean isEnabled() {
        return closeFragment();
    }

    /**
     * Back press is always consumed: closeFragment returns true whatever allowUserToGoBack holds.
     */
    @Override
    public boolean onBackPressed() {
        return closeFragment();
    }

    /**
     * Applies the look used once the bar is at least 70% collapsed: black close icon,
     * purposeTitleText visible, white toolbar and purposeText gone. The GONE check skips work on
     * repeated callbacks.
     */
    private final void showPurposeText() {
        View view3 = getView();
        if (((AppCompatTextView) (view3 == null ? null : view3.findViewById(com.galneno.R.id.purposeTitleText))).getVisibility() == View.GONE) {
            View view4 = getView();
            ImageView imageView = (ImageView) (view4 == null ? null : view4.findViewById(com.galneno.R.id.closeButton));
            imageView.setColorFilter(getBlackColor());
            View view5 = getView();
            AppCompatTextView appCompatTextView = (AppCompatTextView) (view5 == null ? null : view5.findViewById(com.galneno.R.id.purposeTitleText));
            appCompatTextView.setVisibility(View.VISIBLE);
            View view6 = getView();
            Toolbar toolbar = (Toolbar) (view6 == null ? null : view6.findViewById(com.galneno.R.id.toolbar));
            toolbar.setBackgroundColor(getWhiteColor());
            View view7 = getView();
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) (view7 == null ? null : view7.findViewById(com.galneno.R.id.purposeText));
            appCompatTextView2.setVisibility(View.GONE);
        }
    }

    /**
     * This and the next three getters return the injected field, or throw
     * UninitializedPropertyAccessException naming the field if injection has not run.
     */
    @NotNull
    public final ImageSlotListener getImageLoader() {
        ImageSlotListener loader = this.imageLoader;
        if (loader != null) {
            return loader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    @NotNull
    public final TrainingPlanView2 getPresenter() {
        TrainingPlanView2 overviewPresenter = this.presenter;
        if (overviewPresenter != null) {
            return overviewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @NotNull
    public final com.galneno.core.utils.ResourceProvider getResourceUtils() {
        com.galneno.core.utils.ResourceProvider utils = this.resourceUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
        throw null;
    }

    @NotNull
    public final ResourceTranslator getTrainingPlanUtils() {
        ResourceTranslator utils = this.trainingPlanUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingPlanUtils");
        throw null;
    }

    /**
     * Asks the presenter to close and reports the event as handled.
     */
    public boolean closeFragment() {
        getPresenter().close();
        return true;
    }

    /**
     * Fills the screen from the view model. The list items replace the adapter contents, and the
     * same purpose string goes to both purpose views, so whichever one the app bar shows has it.
     * The level icon and header each get an int from trainingPlanUtils passed to loadImage, and
     * levelText gets a string resource.
     */
    @Override
    public void showOverview(@NotNull TrainingPlanSelectionOverviewViewModel trainingPlanSelectionOverviewViewModel) {
        View view;
        View view2;
        Intrinsics.checkNotNullParameter(trainingPlanSelectionOverviewViewModel, "trainingPlanSelectionOverviewViewModel");
        TrainingPlanOverviewAdapter trainingPlanOverviewAdapter = this.adapter;
        View view3 = null;
        if (trainingPlanOverviewAdapter != null) {
            trainingPlanOverviewAdapter.replaceItems(trainingPlanSelectionOverviewViewModel.getTrainingPlanSelectionOverviewAdapterViewModels());
            View view4 = getView();
            AppCompatTextView appCompatTextView = (AppCompatTextView) (view4 == null ? null : view4.findViewById(com.galneno.R.id.purposeText));
            appCompatTextView.setText(trainingPlanSelectionOverviewViewModel.getPurpose());
            View view5 = getView();
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) (view5 == null ? null : view5.findViewById(com.galneno.R.id.purposeTitleText));
            appCompatTextView2.setText(trainingPlanSelectionOverviewViewModel.getPurpose());
            ImageSlotListener imageLoader = getImageLoader();
            // countOf takes the plan's level, while the header image below uses indexOf on the
            // whole plan id.
            int countOf = getTrainingPlanUtils().countOf(getTrainingPlanId().getTrainingPlanLevel());
            View view6 = getView();
            if (view6 == null) {
                view = null;
            } else {
                view = view6.findViewById(com.galneno.R.id.levelIcon);
            }
            imageLoader.loadImage(countOf, (ImageView) view);
            ImageSlotListener imageLoader2 = getImageLoader();
            int indexOf = getTrainingPlanUtils().indexOf(getTrainingPlanId());
            View view7 = getView();
            if (view7 == null) {
                view2 = null;
            } else {
                view2 = view7.findViewById(com.galneno.R.id.header);
            }
            imageLoader2.loadImage(indexOf, (ImageView) view2);
            // The int from lengthOf is used as a string resource id through getString.
            View view8 = getView();
            if (view8 != null) {
                view3 = view8.findViewById(com.galneno.R.id.levelText);
            }
            ((AppCompatTextView) view3).setText(getString(getTrainingPlanUtils().lengthOf(getTrainingPlanId().getTrainingPlanLevel())));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingPlanSelectionOverviewAdapter");
        throw null;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container. The root is returned for the fragment
        // machinery to add.
        return inflater.inflate(air.com.galneno.mobile.CoursePlaye.R.layout.fragment_training_plan_overview, viewGroup, false);
    }

    @Override
    public void onPause() {
        // The presenter stops before the superclass pause and starts after the superclass resume,
        // so it runs only between the two.
        getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onStart();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // attachView runs before setupViews, so the presenter already has its view when
        // showTrainingPlan is called.
        getPresenter().attachView(this);
        setupViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return TrainingPlanSelectionOverviewFragment.TAG;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TrainingPlanSelectionOverviewFragment newInstance(@NotNull TrainingPlanId trainingPlanId, boolean z) {
            Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
            TrainingPlanSelectionOverviewFragment trainingPlanSelectionOverviewFragment = new TrainingPlanSelectionOverviewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("training_plan_id", trainingPlanId);
            bundle.putBoolean("allow_user_to_go_back", z);
            Unit unit = Unit.INSTANCE;
            trainingPlanSelectionOverviewFragment.setArguments(bundle);
            return trainingPlanSelectionOverviewFragment;
        }
    }

    /**
     * Lazy source for trainingPlanIdLazy. It reads the Parcelable stored by newInstance once, on
     * first access.
     */
    final class TrainingPlanIdInitializer extends Lambda<TrainingPlanId> implements Function0<TrainingPlanId> {
        TrainingPlanIdInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final TrainingPlanId invoke() {
            TrainingPlanId trainingPlanId;
            Bundle arguments = TrainingPlanSelectionOverviewFragment.this.getArguments();
            if (arguments == null) {
                trainingPlanId = null;
            } else {
                trainingPlanId = (TrainingPlanId) arguments.getParcelable("training_plan_id");
            }
            // Missing arguments or a missing id fall back to TrainingPlanId.EMPTY.
            return trainingPlanId == null ? TrainingPlanId.EMPTY : trainingPlanId;
        }
    }

    final class AllowBackInitializer extends Lambda<Boolean> implements Function0<Boolean> {
        AllowBackInitializer() {
            super(0);
        }

        public final boolean value() {
            Bundle arguments = TrainingPlanSelectionOverviewFragment.this.getArguments();
            // With no arguments at all the flag is true. If arguments exist without the key,
            // Bundle.getBoolean returns false.
            return arguments == null ? true : arguments.getBoolean("allow_user_to_go_back");
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(value());
        }
    }

    final class WhiteColorInitializer extends Lambda<Integer> implements Function0<Integer> {
        WhiteColorInitializer() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Integer.valueOf(value());
        }

        /**
         * Needs an attached context at first read, because checkNotNull throws on null.
         */
        public final int value() {
            Context context = TrainingPlanSelectionOverviewFragment.this.getContext();
            Intrinsics.checkNotNull(context);
            return ContextCompat.getColor(context, air.com.galneno.mobile.CoursePlaye.R.color.white);
        }
    }

    final class BlackColorInitializer extends Lambda<Integer> implements Function0<Integer> {
        BlackColorInitializer() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Integer.valueOf(value());
        }

        /**
         * Same context requirement as the white colour, resolving the black colour resource.
         */
        public final int value() {
            Context context = TrainingPlanSelectionOverviewFragment.this.getContext();
            Intrinsics.checkNotNull(context);
            return ContextCompat.getColor(context, air.com.galneno.mobile.CoursePlaye.R.color.black);
        }
    }

    final class TransparentColorInitializer extends Lambda<Integer> implements Function0<Integer> {
        TransparentColorInitializer() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Integer.valueOf(value());
        }

        /**
         * Same context requirement as the white colour, resolving the transparent colour resource.
         */
        public final int value() {
            Context context = TrainingPlanSelectionOverviewFragment.this.getContext();
            Intrinsics.checkNotNull(context);
            return ContextCompat.getColor(context, air.com.galneno.mobile.CoursePlaye.R.color.transparent);
        }
    }
}
