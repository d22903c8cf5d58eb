/*
 * Abstract base for the app's activities: it builds an AppComponent4 from the application's
 * language component, injects the subclass through injectComponent, and supplies the dialog,
 * routing and progress callbacks that SessionView and ProgressProvider ask for. onCreate injects
 * before anything reads the injected fields, then locks tablets to sensor landscape. onResume logs
 * a screen-entry analytics event named after the concrete class. getComponent creates the
 * component lazily and caches it, while initComponent replaces it with a fresh one and injects
 * again.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.SessionView;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.DeviceFeatures;

import javax.inject.Inject;

import rx.functions.Action0;

public abstract class BaseActivity2 extends AppCompatActivity implements SessionView, ProgressProvider {
    /**
     * Cached component. It is null until the first getComponent or initComponent call, after which
     * getComponent returns this same instance.
     */
    private AppComponent4 component;
    @Inject
    TrainingPlanView router;
    @Inject
    AnalyticsLogger2 logger;
    @Inject
    DialogFactory2 dialogHelper;
    @Inject
    DeviceFeatures deviceInfo;

    /**
     * The subclass must pass the component to its own injection method. Both onCreate and
     * initComponent call this, so it can run more than once for one activity.
     */
    protected abstract void injectComponent(AppComponent4 appComponent);

    @Override
    public void showMessageDialog(int titleId, int contentId) {
        // Both string resources are resolved here, so the router receives text rather than
        // resource ids.
        this.router.openWelcomeWithExtras(getString(titleId), getString(contentId));
    }

    @Override
    public ItemMarker getProgress() {
        // The cached component itself serves as the ItemMarker, so it is created here if no
        // earlier call made it.
        return getComponent();
    }

    @Override
    public void showResumeDialog(long daysToResume, final Action0 onComplete) {
        final MaterialDialog.Builder builder = this.dialogHelper.createDialogBuilder(this);
        // Title and content are both formatted with daysToResume; for example, 3 fills the
        // placeholder in both strings with 3.
        builder.title(getString(R.string.resources_expiration_dialog_title, Long.valueOf(daysToResume)));
        builder.content(getString(R.string.resources_expiration_dialog_content, Long.valueOf(daysToResume)));
        builder.positiveText(R.string.Ok);
        // onComplete runs for whichever button is pressed, not only the positive one.
        builder.onAny((dialog, which) -> onComplete.call());
        // A touch outside would close the dialog without any button callback, so onComplete would
        // not run; this turns that off.
        builder.canceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void showText(String title, String text) {
    }

    @Override
    public void hideSpinner() {
        router.openWelcomeNewTask();
    }

    @Override
    public void showDialog(String title, String content, Action0 positiveCallback) {
        dialogHelper.createDialog(this, title, content, positiveCallback);
    }

    @Override
    public void showDialogWithButton(int titleId, int contentId, int okTextId) {
        // Unlike showResumeDialog, no button callback is attached here, so the dialog reports
        // nothing back to the caller.
        final MaterialDialog.Builder builder = dialogHelper.createDialogBuilder(this);
        builder.title(titleId);
        builder.content(contentId);
        builder.positiveText(okTextId);
        builder.show();
    }

    public AppComponent4 getComponent() {
        // The first caller builds the component from this activity and the application's language
        // component, and later calls reuse it.
        if (component == null) {
            component = AppComponent4.Factory.create(this, getMainApplication().getLanguageComponent());
        }
        return component;
    }

    /**
     * The session of the user this activity's component was built for.
     */
    protected UserSessionApi getUserSession() {
        return getComponent().getUserManager();
    }

    /**
     * Hook for screens that found no signed-in user in onResume; the base has nothing to undo.
     */
    protected void onNotLoggedIn() {
    }

    public GalneNoApplication getMainApplication() {
        // getApplication must return a GalneNoApplication, otherwise this cast throws
        // ClassCastException.
        return (GalneNoApplication) getApplication();
    }

    protected void initComponent() {
        // This always builds a new component, discarding any cached one, and injects again so the
        // injected fields point at the new component's objects.
        component = AppComponent4.Factory.create(this, getMainApplication().getLanguageComponent());
        injectComponent(component);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before the tablet check, which reads the
        // injected deviceInfo.
        injectComponent(getComponent());
        if (deviceInfo.isTablet()) {
            // The orientation request is wrapped so that a failure is logged, with the tablet flag
            // and the current orientation, instead of crashing the activity.
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } catch (Exception e) {
                logger.logException(e);
                logger.logDebug("Exception caught when setting screen orientation to landscape. Is device tablet: " + deviceInfo.isTablet() + ". Screen orientation: " + getResources().getConfiguration().orientation);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The %s format receives the concrete subclass's simple name, so an activity class named
        // HomeActivity logs HomeActivity.
        logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.ENTER_SCREEN, "%s", getClass().getSimpleName());
    }
}
