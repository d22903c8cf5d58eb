/*
 * Shows feature toggles as a list and forwards each switch change to the injected presenter.
 * initPresenter injects the presenter, and onViewCreated attaches this view to it and sets up the
 * RecyclerView. renderViewModel pushes the presenter's toggles into an adapter that is built
 * lazily on first use. That adapter holds a bound reference to presenter.featureToggled, so the
 * presenter must be injected before the adapter is first touched. The presenter is started in
 * onResume and stopped in onPause.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

public final class FeatureTogglesFragment extends BaseFragment implements FeatureTogglesView {

    public static final Companion Companion;
    public static final String TAG;

    // Properties ------------------------------------------------------------------------------------------------------

    private final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new AdapterInitializer());

    @Inject
    public FeatureTogglesPresenter presenter;

    public static final FeatureTogglesFragment newInstance() {
        return Companion.create();
    }

    private final FeatureToggleAdapter getAdapter() {
        return (FeatureToggleAdapter) adapter.getValue();
    }

    /**
     * Both lookups go through getView(), so this must run only once the fragment's view exists, as
     * it does from onViewCreated.
     */
    private final void initializeRecyclerView() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(com.galneno.R.id.recyclerView))).setLayoutManager(new LinearLayoutManager(requireContext()));
        View currentView = getView();
        ((RecyclerView) (currentView != null ? currentView.findViewById(com.galneno.R.id.recyclerView) : null)).setAdapter(getAdapter());
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Preconditions5.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    /**
     * Never returns null. An uninjected presenter leads to
     * throwUninitializedPropertyAccessException, and the throw null after it makes the method exit
     * with an exception even if that call returns.
     */
    public final FeatureTogglesPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            Preconditions5.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void renderViewModel(FeatureTogglesViewModel viewModel) {
        Preconditions5.checkNotNullParameter(viewModel, "featureTogglesViewModel");
        getAdapter().setFeatureToggles(viewModel.getFeatureToggles());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions5.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_feature_toggles, container, false);
    }

    @Override
    public void onPause() {
        getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions5.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the RecyclerView is set up, so the presenter already has its
        // view when the adapter first reads getPresenter().
        getPresenter().attachView(this);
        initializeRecyclerView();
    }

    public static final class Companion {
        private Companion() {}

        public final FeatureTogglesFragment create() {
            return new FeatureTogglesFragment();
        }
    }

    static {
        Companion = new Companion();
        String canonicalName = FeatureTogglesFragment.class.getSimpleName();
        Preconditions5.checkNotNullExpressionValue(canonicalName, "FeatureTogglesFragment::class.java.simpleName");
        TAG = canonicalName;
    }

    // Builds the adapter on first access.
    private final class AdapterInitializer extends kotlin.jvm.internal.Lambda<FeatureToggleAdapter> implements kotlin.jvm.functions.Function0<FeatureToggleAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final FeatureToggleAdapter invoke() {
            // Runs once, on the first getAdapter() call. getPresenter() throws if injection has
            // not happened by then.
            LayoutInflater layoutInflater = getLayoutInflater();
            Preconditions5.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            FeatureTogglesPresenter featurePresenter = getPresenter();
            return new FeatureToggleAdapter(layoutInflater, new FeatureToggledReference(featurePresenter));
        }
    }

    // Bound reference to the presenter's featureToggled(String, boolean).
    static final class FeatureToggledReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
        FeatureToggledReference(FeatureTogglesPresenter featurePresenter) {
            super(2, featurePresenter, FeatureTogglesPresenter.class, "featureToggled", "featureToggled(Ljava/lang/String;Z)V", 0);
        }

        @Override
        public Object invoke(Object first, Object second) {
            // Casts the two untyped arguments back to String and Boolean. The Boolean is unboxed
            // for featureToggled, so a null second argument fails there. Unit is returned because
            // Function2 must return an object.
            featureToggled((String) first, (Boolean) second);
            return kotlin.Unit.INSTANCE;
        }

        public final void featureToggled(String featureKey, boolean enabled) {
            Preconditions5.checkNotNullParameter(featureKey, "p0");
            ((FeatureTogglesPresenter) this.receiver).featureToggled(featureKey, enabled);
        }
    }
}
