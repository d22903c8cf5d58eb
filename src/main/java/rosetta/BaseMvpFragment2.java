package rosetta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that works with an injected presenter, binding itself to it while its view exists
 * and forwarding pause and resume to the presenter and to registered lifecycle listeners.
 *
 * @param <T> the presenter type, which must be an implementor of {@link PresenterView}
 * @param <V> the view type, which must be an implementor of {@link BaseView}
 */
@SuppressWarnings({"unused"})
public abstract class BaseMvpFragment2<T extends PresenterView<V>, V extends BaseView> extends Fragment implements BaseView {
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    /**
     * Subscriptions that are cleared when the fragment is paused.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    // Must be set before onViewCreated runs, since every lifecycle callback below dereferences it
    // without a null check.
    @Inject
    public T presenter;

    private View rootView;

    @CallSuper
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
    }

    /**
     * @return the technical identifier of the layout resource to display for this view.
     *         A mandatory implementation.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @return the technical identifier of the layout resource to fall back to
     *         whenever inflating {@link #getLayoutId()} has thrown an {@link Exception}.
     * <p>
     * Default, falls back to {@link LayoutIds#fragment_empty}.
     */
    @LayoutRes
    public int getFallbackLayoutId() {
        return LayoutIds.fragment_empty;
    }

    @CallSuper
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view;

        // Any exception from the main layout, not only inflation errors, switches to the fallback
        // layout; a failure while inflating the fallback is not caught and propagates.
        try {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        catch (final Exception e) {
            view = inflater.inflate(getFallbackLayoutId(), container, false);
        }

        rootView = view;

        return rootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getPresenter().attachView((V) this);     // Bind the view to its presenter.
    }

    @CallSuper
    @Override
    public void onPause() {
        // Teardown runs in reverse of onResume: subscriptions are cleared first, then the
        // presenter, then the listeners, and super runs last. Clearing keeps the composite usable,
        // so subscriptions added after the next resume still work.
        subscriptions.clear();
        getPresenter().onStop();

        for (final LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onPause();
        }

        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();

        for (final LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onResume();
        }

        getPresenter().onStart();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Detach happens before super and before rootView is dropped, so the presenter is released
        // while the view still exists.
        getPresenter().detachView((V) this);

        super.onDestroyView();

        rootView = null;
    }

    /**
     * Called from {@link #onCreate(Bundle)} right after the super call.
     */
    protected abstract void initialize();

    /**
     * Adds a subscription that is cleared when the fragment is paused.
     */
    protected final void addSubscription(@NonNull final Subscription subscription) {
        subscriptions.add(subscription);
    }

    // Duplicates are kept, so a listener added twice is notified twice on each pause and resume.
    public final boolean addLifecycleListener(@NonNull final LifecycleListener lifecycleListener) {
        return lifecycleListeners.add(lifecycleListener);
    }

    /**
     * @return the currently injected presenter instance.
     */
    public final T getPresenter() {
        return presenter;
    }
}
