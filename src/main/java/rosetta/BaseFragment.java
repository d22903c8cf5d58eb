/*
 * Base fragment that receives analytics, dialog and navigation helpers, builds its component on
 * first use, and runs shared lifecycle chores. onCreate gets the component through getSource and
 * hands it to the subclass's initPresenter. View binding is tracked by the unbinder, which
 * onDestroyView releases. onResume logs a screen-entry event and then notifies the registered
 * listeners; onPause notifies the same listeners before calling super.
 */
package rosetta;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galneno.core.BaseView;
import com.galneno.core.ViewController;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

@Deprecated
public abstract class BaseFragment extends Fragment implements BaseView, SourceProvider {

    /**
     * Must be set before onResume, which logs through it on every resume.
     */
    @Inject public AnalyticsLogger2 analyticsTracker;
    @Inject public DialogFactory2 dialogHelper;
    @Inject public ViewController appNavigator;
    protected Unbinder unbinder;

    private FragmentComponent presenter;

    /**
     * Follow the fragment's resume and pause, such as the queued main scheduler of its component.
     */
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    /**
     * Called from onCreate with the lazily built component, once per onCreate.
     */
    protected abstract void initPresenter(FragmentComponent presenter);

    private void unbindButterKnife() {
        if (isBound()) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void bindButterKnife(Fragment fragment, View view) {
        unbinder = ButterKnife.bind(fragment, view);
    }

    /**
     * Skips the callback before bindButterKnife has run and after onDestroyView has cleared the
     * unbinder.
     */
    protected void runIfBound(Action0 callback) {
        if (isBound()) {
            callback.call();
        }
    }

    protected boolean isBound() {
        return unbinder != null;
    }

    @Override
    public void showText(final String title, final String message) {
        dialogHelper.createSimpleDialog(getContext(), title, message);
    }

    @Override
    public void showDialog(String title, String message, Action0 callback) {
        dialogHelper.createDialog(getContext(), title, message, callback);
    }

    protected Optional3<Context> getContextOptional() {
        return Optional3.ofNullable(getContext());
    }

    /**
     * The stack trace is always printed; the Log.e entry, tagged with the concrete class's simple
     * name, is written only when the message is non-empty.
     */
    protected final void logError(Throwable throwable) {
        throwable.printStackTrace();
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            Log.e(getClass().getSimpleName(), throwable.getMessage(), throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter(getSource());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.logEventWithFormat(AnalyticsLogger2.UserActionEvent.ENTER_SCREEN, "%s", getClass().getSimpleName());
        // Listeners run after super.onResume and the analytics event, in registration order.
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public void onPause() {
        // Here the listeners run before super.onPause, the reverse of the ordering in onResume.
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onPause();
        }
        super.onPause();
    }

    /**
     * Listeners are only ever added, and duplicates are kept, so registering the same listener
     * twice makes it fire twice on each resume and pause.
     */
    public final void registerQueueCallback(LifecycleListener lifecycleListener) {
        lifecycleListeners.add(lifecycleListener);
    }

    protected void setRequestedOrientation(int requestedOrientation) {
        Optional3.ofNullable(getActivity()).ifPresent(activity -> {
            activity.setRequestedOrientation(requestedOrientation);
        });
    }

    @Override
    public FragmentComponent getSource() {
        if (presenter == null) {
            // The host activity must be a BaseActivity2 or this cast throws. The component is
            // built once and the same instance is returned on later calls.
            presenter = FragmentComponent.Initializer.init(this, ((BaseActivity2) getActivity()).getComponent());
        }
        return presenter;
    }
}
