/*
 * Empty-state screen: it inflates its own layout, shows a background image taken from a view
 * model, and lets the user tap a placeholder card to ask the presenter for content. Its three
 * providers are field-injected by injectFragmentComponent, which must run before any getter, since
 * each getter throws while its field is null. The orientation listener from the home provider is
 * told under TAG when the view is created and each time the fragment becomes visible.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.galneno.core.utils.Throttler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Inject;

public final class TrainingPlanEmptyFragment extends BaseMvpFragment<LessonContentView, TrainingPlanEmptyView> implements TrainingPlanEmptyView {

    public static final Companion Companion = new Companion(null);

    /**
     * Simple class name, used as the key given to the orientation listener and exposed through
     * getTAG and Companion.getTag.
     */
    private static final String TAG = TrainingPlanEmptyFragment.class.getSimpleName();

    @Inject
    public ThrottlerSupplier actionRouterProvider;

    @Inject
    public ResourceProvider resourceUtils;

    @Inject
    public HomePresenterProvider homeActivityOrientationProvider;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_plan_empty;
    }

    private final void bindClickListener() {
        View viewById = getView();
        // Looks up the placeholder card in the inflated layout; onViewCreated calls this, so the
        // view already exists.
        CardView cardViewEmptyItem = (CardView) (viewById == null ? null : viewById
                .findViewById(R.id.trainingPlanEmptyItemContainer));
        final TrainingPlanEmptyFragment trainingPlanEmptyFragment = this;
        cardViewEmptyItem.setOnClickListener(v -> onEmptyItemClicked(trainingPlanEmptyFragment, v));
    }

    private static final void onEmptyItemClicked(TrainingPlanEmptyFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The throttler is fetched again from the supplier on each click, and showContent goes
        // through throttleDefault instead of being called directly.
        Throttler actionRouter = this$0.getActionRouterProvider().get();
        LessonContentView presenter = this$0.getPresenter();
        actionRouter.throttleDefault(() -> presenter.showContent());
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectTrainingPlanEmptyFragment(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to visible matters: the listener hears onFragmentShown and the presenter
        // re-renders the empty state, while hiding does nothing.
        if (!hidden) {
            ScreenOrientationListener orientationListener = getHomeActivityOrientationProvider().get();
            // The provider may return null, in which case the notification is skipped;
            // onViewCreated checks the same way.
            if (orientationListener != null) {
                orientationListener.onFragmentShown(TAG);
            }

            getPresenter().showEmptyState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the empty state is requested only in portrait; in landscape nothing is
        // requested from here.
        if (!getResourceUtils().isLandscape()) {
            getPresenter().showEmptyState();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScreenOrientationListener orientationListener = getHomeActivityOrientationProvider().get();
        if (orientationListener != null) {
            orientationListener.onFragmentAttached(TAG);
        }
        bindClickListener();
    }

    public final ThrottlerSupplier getActionRouterProvider() {
        ThrottlerSupplier actionRouterProvider = this.actionRouterProvider;
        if (actionRouterProvider != null) {
            return actionRouterProvider;
        }
        // Throws when the field was never injected, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("actionRouterProvider");
        throw null;
    }

    public final HomePresenterProvider getHomeActivityOrientationProvider() {
        HomePresenterProvider homeActivityOrientationProvider = this.homeActivityOrientationProvider;
        if (homeActivityOrientationProvider != null) {
            return homeActivityOrientationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeActivityOrientationProvider");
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
    public void showBackground(TrainingPlanEmptyViewModel trainingPlanEmptyViewModel) {
        Intrinsics.checkNotNullParameter(trainingPlanEmptyViewModel, "trainingPlanEmptyViewModel");
        // Looks up the background image in the current view and sets the drawable resource id from
        // the view model.
        View view = getView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.trainingPlanBackgroundImage)))
            .setImageResource(trainingPlanEmptyViewModel.getImageResId());
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static getTAG, so both return the same TAG.
         */
        public final String getTag() {
            return TrainingPlanEmptyFragment.getTAG();
        }

        /**
         * Creates a fragment with no arguments; all dependencies arrive later through injection.
         */
        public final TrainingPlanEmptyFragment newInstance() {
            return new TrainingPlanEmptyFragment();
        }
    }

    public static final String getTAG() {
        return TAG;
    }
}
