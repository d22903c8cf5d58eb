/*
 * Fragment that shows app-rating dialogs through the injected DialogFactory for the injected
 * LessonView presenter. The calls must come in lifecycle order. onCreate fills the injected fields
 * from the application context. onViewCreated registers the presenter with lifecycleTracker and
 * attaches this fragment to the presenter, then passes the launch arguments to
 * presenter.updateProgress. onResume and onPause forward to lifecycleTracker.onStart and onStop.
 * Each ActionView callback does nothing when the fragment has no context, and otherwise builds the
 * matching dialog with presenter methods as its button callbacks.
 */
package rosetta;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import rx.functions.Action0;

public final class AppRatingFragment extends Fragment implements ActionView {
    public static final String TAG = AppRatingFragment.class.getSimpleName();

    /**
     * Set by inject(this) during onCreate and null until then; its showLoading, showError and
     * hideLoading methods serve as dialog callbacks.
     */
    @Inject
    LessonView presenter;

    @Inject
    com.galneno.core.ViewController lifecycleTracker;

    @Inject
    DialogFactory ratingDialogs;

    /**
     * Both values go into the arguments Bundle rather than fields, so they survive the fragment
     * being recreated and are read back in readArguments.
     */
    public static AppRatingFragment newInstance(int environment, boolean shouldUseThirdPartyRateDialog) {
        final AppRatingFragment fragment = new AppRatingFragment();
        final Bundle arguments = new Bundle();

        arguments.putInt("environment", environment);
        arguments.putBoolean("use_third_party_rate_dialog", shouldUseThirdPartyRateDialog);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The accept action is passed to showChoice before the decline action, the reverse of this
     * method's parameter order, and presenter::showLoading is passed as the last callback.
     */
    @Override
    public void setActions(Action0 onRateDeclined, Action0 onRateAccepted) {
        final Context context = getContext();

        if (context != null) {
            ratingDialogs.showChoice(context, onRateAccepted, onRateDeclined, presenter::showLoading);
        }
    }

    @Override
    public void showText(String title, String message) {
        final Context context = getContext();

        if (context != null) {
            ratingDialogs.createSimpleDialog(context, title, message);
        }
    }

    @Override
    public void showDialog(String title, String message, Action0 acceptCallback) {
        final Context context = getContext();

        if (context != null) {
            ratingDialogs.createDialog(context, title, message, acceptCallback);
        }
    }

    /**
     * Shows a confirmation dialog rather than removing the fragment, wiring presenter::showError
     * and presenter::hideLoading as its two callbacks.
     */
    @Override
    public void close() {
        final Context context = getContext();

        if (context != null) {
            ratingDialogs.showConfirm(context, presenter::showError, presenter::hideLoading);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_app_rating, container, false);
    }

    /**
     * The presenter is registered with lifecycleTracker and given this view before readArguments
     * calls presenter.updateProgress, so the presenter already has its view when progress starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleTracker.attachView(presenter);
        presenter.attachView(this);
        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleTracker.onStart();
    }

    /**
     * lifecycleTracker.onStop runs before super.onPause, the mirror of onResume, where onStart
     * runs after super.onResume.
     */
    @Override
    public void onPause() {
        lifecycleTracker.onStop();
        super.onPause();
    }

    /**
     * Does nothing unless the "environment" key is present; the third-party flag then falls back
     * to false if its own key is absent, though newInstance always sets both.
     */
    private void readArguments() {
        final Bundle arguments = getArguments();

        if (arguments != null && arguments.containsKey("environment")) {
            final int request = arguments.getInt("environment", 0);
            final boolean thirdPartyRateDialog = arguments.getBoolean("use_third_party_rate_dialog", false);
            presenter.updateProgress(request, thirdPartyRateDialog);
        }
    }

    /**
     * The application context must implement FragmentScreenFactory or the cast throws
     * ClassCastException; with no context, injection is skipped.
     */
    private void injectDependencies() {
        Context context = getContext();

        if (context != null) {
            ((FragmentScreenFactory) context.getApplicationContext()).createPresenter(this).inject(this);
        }
    }
}
