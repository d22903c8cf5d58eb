package rosetta;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment with an injected presenter. The component of the host activity injects it in onCreate;
 * the fragment is the presenter's view from onViewCreated to onDestroyView and starts it on resume.
 * Subscriptions added through addSubscription end when the fragment pauses.
 *
 * @param <T> the presenter type
 * @param <V> the view type the presenter drives
 */
@SuppressWarnings("unchecked")
public abstract class BaseMvpFragment<T extends PresenterView<V>, V extends BaseView> extends Fragment implements BaseView {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public T presenter;

    @Inject
    public DialogFactory2 dialogs;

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
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView((V) this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @CallSuper
    @Override
    public void onPause() {
        // Clearing keeps the composite usable for the subscriptions of the next resume.
        subscriptions.clear();
        presenter.onStop();
        super.onPause();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        presenter.detachView((V) this);
        super.onDestroyView();
    }

    @Override
    public void showText(final String title, final String message) {
        dialogs.createSimpleDialog(getContext(), title, message);
    }

    @Override
    public void showDialog(final String title, final String message, final Action0 callback) {
        dialogs.createDialog(getContext(), title, message, callback);
    }

    /**
     * Prints the error and logs it when it has a message; nothing is shown.
     */
    protected final void handleError(final Throwable throwable) {
        throwable.printStackTrace();
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            Log.e(getClass().getSimpleName(), throwable.getMessage(), throwable);
        }
    }

    /**
     * Logs the error as handleError does and, when record is set, records it with Crashlytics.
     */
    protected final void reportException(final Throwable throwable, final boolean record) {
        handleError(throwable);
        if (record) {
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            } catch (Exception e) {

            }
        }
    }

    protected final void addSubscription(@NonNull final Subscription subscription) {
        subscriptions.add(subscription);
    }

    public final T getPresenter() {
        return presenter;
    }
}
