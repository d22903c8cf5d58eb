package rosetta;

import android.text.TextUtils;
import android.util.Log;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * BaseMvpFragment2 whose component is built on the host activity's and injects it in onCreate
 * (initialize), with the dialog factory for showText and showDialog.
 *
 * @param <T> the presenter type
 * @param <V> the view type the presenter drives
 */
@SuppressWarnings("unchecked")
public abstract class BaseMvpFragment<T extends PresenterView<V>, V extends BaseView> extends BaseMvpFragment2<T, V> implements BaseView {
    @Inject
    public DialogFactory2 dialogs;

    /**
     * Fills the injected fields from the component; called from onCreate.
     */
    protected abstract void injectFragmentComponent(FragmentComponent fragmentComponent);

    /**
     * Requires the host activity to be a BaseActivity2: the fragment's component is built on the
     * activity's.
     */
    @Override
    protected void initialize() {
        injectFragmentComponent(FragmentComponent.Initializer.init(this, ((BaseActivity2) requireActivity()).getComponent()));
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
}
