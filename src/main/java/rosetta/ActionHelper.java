package rosetta;

import android.content.Context;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import kotlin.Unit;
import rx.functions.Action0;

/**
 * Base of the video (RsTv) screens: an MVP fragment whose presenter and shared view helpers are
 * set by the video screen component, which the application builds for this fragment.
 */
public abstract class ActionHelper<T extends PresenterView<V>, V extends BaseView> extends BaseMvpFragment2<T, V>
        implements LessonCompletionCallbacks {
    public ThrottlerSupplier throttlerSupplier;
    public ImageLoader imageLoader;
    public DialogFactory2 dialogFactory;
    public ResourceProvider resourceProvider;
    public TextSpanFormatter textSpanFormatter;

    public abstract void inject(VideoScreenRouter fragmentComponent);

    @Override
    protected void initialize() {
        inject(((ScreenComponentFactory) requireActivity().getApplication()).createFragmentComponent(this));
    }

    @Override
    public void showText(String message, String title) {
        final Context context = getContext();

        if (context != null) {
            dialogFactory.createSimpleDialog(context, title, message);
        }
    }

    @Override
    public void showDialog(String title, String message, Action0 onAcceptAction) {
        final Context context = getContext();

        if (context != null) {
            dialogFactory.createDialog(context, title, message, onAcceptAction);
        }
    }

    /**
     * A load failed: tells so, and runs the action (close, go back or reload) once the dialog goes.
     */
    @Override
    public void onCompleted(ValueSupplier2<Unit> onCompletedAction) {
        showDialog(getString(StringResourceIds4.rstv_fetching_error_title),
                getString(StringResourceIds4.rstv_fetching_error_message), onCompletedAction::getValue);
    }

    /**
     * No connection: tells so, and runs the retry action once the dialog goes.
     */
    @Override
    public void onSkipped(ValueSupplier2<Unit> onSkippedAction) {
        showDialog(getString(StringResourceIds4.rs_tv_offline_title),
                getString(StringResourceIds4.rs_tv_offline_message), onSkippedAction::getValue);
    }

    public static void perform(ValueSupplier2<Unit> action) {
        action.getValue();
    }

    public final ThrottlerSupplier getThrottlerProvider() {
        return throttlerSupplier;
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    public final ResourceProvider getResourceUtils() {
        return resourceProvider;
    }
}
