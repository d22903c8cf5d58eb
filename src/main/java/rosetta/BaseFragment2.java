/*
 * Base DialogFragment that, in onCreate, asks the subclass to inject itself from a
 * FragmentComponent. That component is built once from the hosting BaseActivity2's component, and
 * injection fills navigator and dialogService. showText and showDialog hand their strings to
 * dialogService. bindViews keeps the ButterKnife Unbinder, which onDestroyView releases.
 */
package rosetta;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galneno.core.BaseView;
import com.galneno.core.ViewController;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Base dialog fragment that injects its component and binds views with ButterKnife.
 */
public abstract class BaseFragment2 extends DialogFragment implements BaseView {
    @Inject
    public ViewController navigator;

    @Inject
    DialogFactory2 dialogService;

    protected Unbinder unbinder;

    /**
     * FragmentComponent cached by getPresenter; it stays null until the first getPresenter call
     * and is then reused for the fragment's lifetime.
     */
    private FragmentComponent presenter;

    /**
     * Clears unbinder after unbinding, so isBound turns false and a repeated call does nothing.
     */
    private void unbindViews() {
        if (isBound()) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showText(String str, String str2) {
        dialogService.createSimpleDialog(getContext(), str, str2);
    }

    protected void bindViews(Fragment fragment, Dialog dialog) {
        unbinder = ButterKnife.bind(fragment, dialog);
    }

    protected abstract void injectPresenter(FragmentComponent fragmentComponent);

    protected boolean isBound() {
        return unbinder != null;
    }

    protected FragmentComponent createPresenter() {
        // The host activity must be a BaseActivity2, otherwise the cast throws. getActivity must
        // also be non-null, which holds when this runs from onCreate.
        return FragmentComponent.Initializer.init(this, ((BaseActivity2)getActivity()).getComponent());
    }

    @Override
    public void showDialog(String str, String str2, Action0 action0) {
        dialogService.createDialog(getContext(), str, str2, action0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view callback, so injected fields are
        // set by the time later lifecycle methods run.
        injectPresenter(getPresenter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    protected FragmentComponent getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }
}
