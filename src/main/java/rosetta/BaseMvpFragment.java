package rosetta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment with an injected presenter. The component of the host activity injects it in onCreate;
 * subscriptions added through addSubscription end when the fragment pauses.
 *
 * @param <T> the presenter type
 * @param <V> the view type the presenter drives
 */
public abstract class BaseMvpFragment<T, V> extends Fragment {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public T presenter;

    /**
     * @return the layout resource this fragment shows.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Fills the injected fields from the component; called from onCreate.
     */
    protected abstract void injectFragmentComponent(FragmentComponent fragmentComponent);

    /**
     * Requires the host activity to be a BaseActivity2: the fragment's component is built on the
     * activity's.
     */
    @CallSuper
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectFragmentComponent(FragmentComponent.Initializer.init(this, ((BaseActivity2) requireActivity()).getComponent()));
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A layout that cannot be inflated (e.g. no WebView on the device) gives way to the fallback one.
        try {
            return inflater.inflate(getLayoutId(), container, false);
        } catch (final Exception e) {
            return inflater.inflate(getFallbackLayoutId(), container, false);
        }
    }

    /**
     * @return the layout shown when getLayoutId() cannot be inflated; the same one by default.
     */
    @LayoutRes
    public int getFallbackLayoutId() {
        return getLayoutId();
    }

    @CallSuper
    @Override
    public void onPause() {
        // Clearing keeps the composite usable for the subscriptions of the next resume.
        subscriptions.clear();
        super.onPause();
    }

    protected final void addSubscription(@NonNull final Subscription subscription) {
        subscriptions.add(subscription);
    }

    public final T getPresenter() {
        return presenter;
    }
}
