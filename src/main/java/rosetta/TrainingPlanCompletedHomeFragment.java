/*
 * Android fragment for a completed training plan. Once its view exists, it attaches itself to the
 * injected CompletionView presenter, builds a ViewPager of plan detail cards, and passes a colour
 * to the FragmentTransactor. The presenter sends data back through showPlanItems, which fills the
 * pager adapter and two text views. onResume starts the presenter and onPause stops it. Each time
 * the fragment stops being hidden, it notifies the orientation listener, dismisses the presenter
 * and reapplies the colour. Pixel sizes for pager padding are read from resources lazily, once
 * each, the first time they are needed.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;

public final class TrainingPlanCompletedHomeFragment extends BaseFragment
        implements PlanListView, com.galneno.ui.trainingplan.TrainingPlanHomeListener {

    /**
     * Holder for the factory method. create() returns a new fragment with no arguments bundle, so
     * all displayed data comes from the presenter.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored. The static field below passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TrainingPlanCompletedHomeFragment create() {
            return new TrainingPlanCompletedHomeFragment();
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Simple class name, passed to the orientation listener both when the view is created and when
     * the fragment is shown again.
     */
    public static final String TAG =
            TrainingPlanCompletedHomeFragment.class.getSimpleName();

    /**
     * The four injected fields stay null until initPresenter runs. The getters below throw
     * UninitializedPropertyAccessException if read before then.
     */
    @Inject public CompletionView presenter;
    @Inject public FragmentTransactor activityUtils;
    @Inject public ResourceProvider resourceUtils;
    @Inject public HomePresenterProvider homeActivityOrientationProvider;

    /**
     * Created in setUpViewPager. Until onViewCreated has run it, showPlanItems and the page
     * listener throw instead of proceeding.
     */
    private TrainingPlanPagerAdapter trainingPlanDetailsCardsAdapter;
    /**
     * Each lazy delegate calls its provider only on first use of its getter and keeps the pixel
     * size afterwards. getResources needs the fragment to be attached at that moment.
     */
    private final kotlin.Lazy smallestMargin$delegate =
            kotlin.LazyKt.lazy(new TrainingPlanCompletedHomeFragment.SmallestMarginProvider());
    private final kotlin.Lazy bigPadding$delegate =
            kotlin.LazyKt.lazy(new TrainingPlanCompletedHomeFragment.BigPaddingProvider());
    private final kotlin.Lazy smallMargin$delegate =
            kotlin.LazyKt.lazy(new TrainingPlanCompletedHomeFragment.SmallMarginProvider());
    private final kotlin.Lazy mediumPadding$delegate =
            kotlin.LazyKt.lazy(new TrainingPlanCompletedHomeFragment.MediumPaddingProvider());
    private final kotlin.Lazy bottomMargin$delegate =
            kotlin.LazyKt.lazy(new TrainingPlanCompletedHomeFragment.BottomMarginProvider());

    /**
     * Unboxes the Integer that the provider's invoke() produced.
     */
    private int getBigPadding() {
        return ((Number) this.bigPadding$delegate.getValue()).intValue();
    }

    private int getMediumPadding() {
        return ((Number) this.mediumPadding$delegate.getValue()).intValue();
    }

    private int getBottomMargin() {
        return ((Number) this.bottomMargin$delegate.getValue()).intValue();
    }

    private int getSmallestMargin() {
        return ((Number) this.smallestMargin$delegate.getValue()).intValue();
    }

    private int getSmallMargin() {
        return ((Number) this.smallMargin$delegate.getValue()).intValue();
    }

    /**
     * Runs from onViewCreated. getView() is non-null there, so each findViewById lookup of the
     * pager succeeds. Outside the view's lifetime the cast yields null and the following call
     * throws NullPointerException.
     */
    private void setUpViewPager() {
        final FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        this.trainingPlanDetailsCardsAdapter = new TrainingPlanPagerAdapter(fragmentManager);

        final View view = getView();
        final ViewPager pager = (ViewPager) (view == null ? null
                : view.findViewById(ViewIds.trainingPlanViewPager));
        final TrainingPlanPagerAdapter cardsAdapter = this.trainingPlanDetailsCardsAdapter;
        // This check always passes, because the adapter was assigned three lines above.
        if (cardsAdapter != null) {
            pager.setAdapter(cardsAdapter);

            final View view2 = getView();
            final ViewPager pager2 = (ViewPager) (view2 == null ? null
                    : view2.findViewById(ViewIds.trainingPlanViewPager));
            // Sets the gap between neighbouring cards to the smallest_margin pixel size.
            pager2.setPageMargin(getSmallestMargin());
            final View view3 = getView();
            final ViewPager pager3 = (ViewPager) (view3 == null ? null
                    : view3.findViewById(ViewIds.trainingPlanViewPager));
            // Padding changes only when a page is selected. Before the first selection the pager
            // keeps the padding it already has.
            pager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int p) {}

                @Override
                public void onPageSelected(int currentItemIndex) {
                    // There are three layouts. The first page gets small left and big right
                    // padding. Middle pages (index 1 to count-2) get medium plus smallest on the
                    // left and medium on the right. Any later page gets big left and small right
                    // padding. Top is 0 and bottom is bottomMargin in every case.
                    if (currentItemIndex != 0) {
                        // Constant 1, used both as the lowest middle-page index and as the value
                        // that marks a middle page below.
                        int lastItemIndex = 1;
                        int shouldAddExtraMiddleSpacing = 0;
                        // pages between the first and the last one
                        if (lastItemIndex <= currentItemIndex) {
                            final TrainingPlanPagerAdapter pagerAdapter =
                                    TrainingPlanCompletedHomeFragment.this.trainingPlanDetailsCardsAdapter;
                            if (pagerAdapter != null) {
                                // getCount() - 2 is the highest middle index. With 4 cards, pages
                                // 1 and 2 qualify and page 3 does not. With 2 cards, no page is a
                                // middle page.
                                if (currentItemIndex <= pagerAdapter.getCount() - 2) {
                                    shouldAddExtraMiddleSpacing = lastItemIndex;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("trainingPlanDetailsCardsAdapter");
                                throw null;
                            }
                        }

                        if (shouldAddExtraMiddleSpacing != 0) {
                            final View root = TrainingPlanCompletedHomeFragment.this.getView();
                            final ViewPager binding = (ViewPager) (root == null ? null
                                    : root.findViewById(ViewIds.trainingPlanViewPager));
                            // Middle-page padding: the extra smallest margin on the left offsets
                            // the page margin set earlier.
                            binding.setPadding(
                                    TrainingPlanCompletedHomeFragment.this.getMediumPadding() +
                                            TrainingPlanCompletedHomeFragment.this.getSmallestMargin(),
                                    0,
                                    TrainingPlanCompletedHomeFragment.this.getMediumPadding(),
                                    TrainingPlanCompletedHomeFragment.this.getBottomMargin());
                        } else {
                            final View root = TrainingPlanCompletedHomeFragment.this.getView();
                            final ViewPager binding = (ViewPager) (root == null ? null
                                    : root.findViewById(ViewIds.trainingPlanViewPager));
                            // Last-page padding is the mirror of the first page's: big on the
                            // left, small on the right.
                            binding.setPadding(
                                    TrainingPlanCompletedHomeFragment.this.getBigPadding(),
                                    0,
                                    TrainingPlanCompletedHomeFragment.this.getSmallMargin(),
                                    TrainingPlanCompletedHomeFragment.this.getBottomMargin());
                        }
                    } else {
                        final View root = TrainingPlanCompletedHomeFragment.this.getView();
                        final ViewPager binding = (ViewPager) (root == null ? null
                                : root.findViewById(ViewIds.trainingPlanViewPager));
                        // First-page padding: small on the left and big on the right, so the next
                        // card peeks in from the right.
                        binding.setPadding(
                                TrainingPlanCompletedHomeFragment.this.getSmallMargin(),
                                0,
                                TrainingPlanCompletedHomeFragment.this.getBigPadding(),
                                TrainingPlanCompletedHomeFragment.this.getBottomMargin());
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPlanDetailsCardsAdapter");
            throw null;
        }
    }

    /**
     * Passes the default_status_bar_color value, resolved through the injected ResourceProvider,
     * to FragmentTransactor.setRequestedOrientation together with the current activity.
     */
    private void setUpStatusBarColor() {
        FragmentTransactor activityUtils = TrainingPlanCompletedHomeFragment.this.getActivityUtils();
        FragmentActivity activity = TrainingPlanCompletedHomeFragment.this.getActivity();
        final ResourceProvider resourceUtils =
                TrainingPlanCompletedHomeFragment.this.getResourceUtils();
        activityUtils.setRequestedOrientation(activity,
                resourceUtils.getColor(air.com.galneno.mobile.CoursePlaye.R.color.default_status_bar_color));
    }

    /**
     * Called by the presenter. It needs the adapter from setUpViewPager and a live view, and
     * throws otherwise.
     */
    @Override
    public void showPlanItems(TrainingPlanCompletedHomeViewModel model) {
        Intrinsics.checkNotNullParameter(model, "trainingPlanCompletedHomeViewModel");
        final TrainingPlanPagerAdapter cardsAdapter = this.trainingPlanDetailsCardsAdapter;
        if (cardsAdapter != null) {
            // The adapter receives the full list of detail items on each call, so repeated calls
            // replace what is shown rather than adding to it.
            cardsAdapter.setTrainingPlanItems(
                    model.getTrainingPlanDetailsItems());

            final View view = getView();
            final TextView message = (TextView) (view == null ? null
                    : view.findViewById(ViewIds.completedLanguagePlanMessageTitle));
            // The view with id completedLanguagePlanMessageTitle shows the congratulations
            // message.
            message.setText(
                    model.getCongratulationsMessage());

            final View view2 = getView();
            final TextView title = (TextView) (view2 == null ? null
                    : view2.findViewById(ViewIds.completedLanguagePlanMessageSubtitle));
            // The view with id completedLanguagePlanMessageSubtitle shows the completion message.
            title.setText(model.getCompletionMessage());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPlanDetailsCardsAdapter");
            throw null;
        }
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    /**
     * Each of these getters returns its injected field, or throws
     * UninitializedPropertyAccessException naming that field while it is still null.
     */
    public final FragmentTransactor getActivityUtils() {
        FragmentTransactor activityUtils = this.activityUtils;
        if (activityUtils != null) {
            return activityUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityUtils");
        throw null;
    }

    public final HomePresenterProvider getHomeActivityOrientationProvider() {
        HomePresenterProvider homeActivityOrientationProvider =
                this.homeActivityOrientationProvider;
        if (homeActivityOrientationProvider != null) {
            return homeActivityOrientationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeActivityOrientationProvider");
        throw null;
    }

    public final CompletionView getPresenter() {
        CompletionView completionView = this.presenter;
        if (completionView != null) {
            return completionView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final ResourceProvider getResourceUtils() {
        ResourceProvider resourceUtils = this.resourceUtils;
        if (resourceUtils != null) {
            return resourceUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        return inflater.inflate(
                air.com.galneno.mobile.CoursePlaye.R.layout.fragment_training_plan_home_completed,
                container, false);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Work happens only when the fragment becomes visible; hiding it does nothing extra here.
        if (!hidden) {
            final ScreenOrientationListener listener =
                    TrainingPlanCompletedHomeFragment.this.getHomeActivityOrientationProvider().get();
            // The provider may return null, in which case the notification is skipped, but dismiss
            // and the colour update still run.
            if (listener != null) {
                listener.onFragmentShown(TrainingPlanCompletedHomeFragment.TAG);
            }
            TrainingPlanCompletedHomeFragment.this.getPresenter().dismiss();
            TrainingPlanCompletedHomeFragment.this.setUpStatusBarColor();
        }
    }

    @Override
    public void onPause() {
        // The presenter is stopped before super.onPause and started after super.onResume, so it
        // runs only while the fragment is resumed.
        TrainingPlanCompletedHomeFragment.this.getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrainingPlanCompletedHomeFragment.this.getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Same listener lookup as in onHiddenChanged, reporting attachment instead of display.
        final ScreenOrientationListener listener =
                TrainingPlanCompletedHomeFragment.this.getHomeActivityOrientationProvider().get();

        if (listener != null) {
            listener.onFragmentAttached(TrainingPlanCompletedHomeFragment.TAG);
        }

        // The presenter gets this fragment as its view before the pager exists. showPlanItems
        // relies on the adapter that setUpViewPager creates two lines later.
        TrainingPlanCompletedHomeFragment.this.getPresenter().attachView(
                TrainingPlanCompletedHomeFragment.this);

        TrainingPlanCompletedHomeFragment.this.setUpViewPager();
        TrainingPlanCompletedHomeFragment.this.setUpStatusBarColor();
    }

    @Override
    public void onEvent(ResponseMarker itemViewModel) {
        Intrinsics.checkNotNullParameter(itemViewModel, "trainingPlanDetailsItemViewModel");
        TrainingPlanCompletedHomeFragment.this.getPresenter().showTrainingPlans(itemViewModel);
    }

    /**
     * Lazy source for smallestMargin. getDimensionPixelSize converts the dimension to whole
     * pixels, and invoke boxes the result for the lazy delegate.
     */
    final class SmallestMarginProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        SmallestMarginProvider() {
            super(0);
        }

        public final int getDimension() {
            final Resources res = TrainingPlanCompletedHomeFragment.this.getResources();
            return res.getDimensionPixelSize(
                    air.com.galneno.mobile.CoursePlaye.R.dimen.smallest_margin);
        }

        @Override
        public Object invoke() {
            return getDimension();
        }
    }

    /**
     * Lazy source for bigPadding, read from select_training_plan_pager_padding_big.
     */
    final class BigPaddingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        BigPaddingProvider() {
            super(0);
        }

        public final int getDimension() {
            final Resources res = TrainingPlanCompletedHomeFragment.this.getResources();
            return res.getDimensionPixelSize(
                    air.com.galneno.mobile.CoursePlaye.R.dimen.select_training_plan_pager_padding_big);
        }

        @Override
        public Object invoke() {
            return getDimension();
        }
    }

    /**
     * Lazy source for smallMargin, read from small_margin.
     */
    final class SmallMarginProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        SmallMarginProvider() {
            super(0);
        }

        public final int getDimension() {
            final Resources res = TrainingPlanCompletedHomeFragment.this.getResources();
            return res.getDimensionPixelSize(
                    air.com.galneno.mobile.CoursePlaye.R.dimen.small_margin);
        }

        @Override
        public Object invoke() {
            return getDimension();
        }
    }

    /**
     * Lazy source for mediumPadding, read from select_training_plan_pager_padding_medium.
     */
    final class MediumPaddingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        MediumPaddingProvider() {
            super(0);
        }

        public final int getDimension() {
            final Resources res = TrainingPlanCompletedHomeFragment.this.getResources();
            return res.getDimensionPixelSize(
                    air.com.galneno.mobile.CoursePlaye.R.dimen.select_training_plan_pager_padding_medium);
        }

        @Override
        public Object invoke() {
            return getDimension();
        }
    }

    /**
     * Lazy source for bottomMargin, read from select_training_plan_pager_margin_bottom and used as
     * the bottom padding in every page layout.
     */
    final class BottomMarginProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        BottomMarginProvider() {
            super(0);
        }

        public final int getDimension() {
            final Resources res = TrainingPlanCompletedHomeFragment.this.getResources();
            return res.getDimensionPixelSize(
                    air.com.galneno.mobile.CoursePlaye.R.dimen.select_training_plan_pager_margin_bottom);
        }

        @Override
        public Object invoke() {
            return getDimension();
        }
    }
}
