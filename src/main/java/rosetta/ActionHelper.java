package rosetta;

import android.content.Context;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rx.functions.Action0;

/**
 * Base of the video (RsTv) screens: an MVP fragment whose presenter and shared view helpers are
 * set by the video screen component, which the application builds for this fragment.
 */
public abstract class ActionHelper<T extends PresenterView<V>, V extends BaseView> extends BaseMvpFragment2<T, V> {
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
