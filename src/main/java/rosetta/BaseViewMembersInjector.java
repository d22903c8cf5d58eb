/*
 * Static setters that write dependencies straight into an ActionHelper's fields: the throttler
 * supplier, image loader, dialog factory, resource provider and text span formatter. Each call
 * overwrites exactly one field and returns nothing, so calling a setter twice leaves only the last
 * value.
 */
package rosetta;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

public final class BaseViewMembersInjector<T extends PresenterView<V>, V extends BaseView> implements MembersInjector<ActionHelper<T, V>> {
    public static <T extends PresenterView<V>, V extends BaseView> void injectUtils(ActionHelper<T, V> actionHelper, ThrottlerSupplier throttlerSupplier) {
        actionHelper.throttlerSupplier = throttlerSupplier;
    }

    @Named("RS_TV_RESOURCE_LOADER")
    public static <T extends PresenterView<V>, V extends BaseView> void injectResourceLoader(ActionHelper<T, V> actionHelper, ImageLoader imageLoader) {
        actionHelper.imageLoader = imageLoader;
    }

    public static <T extends PresenterView<V>, V extends BaseView> void injectTracker(ActionHelper<T, V> actionHelper, DialogFactory2 dialogFactory) {
        actionHelper.dialogFactory = dialogFactory;
    }

    public static <T extends PresenterView<V>, V extends BaseView> void injectHandler(ActionHelper<T, V> actionHelper, ResourceProvider resourceProvider) {
        actionHelper.resourceProvider = resourceProvider;
    }

    public static <T extends PresenterView<V>, V extends BaseView> void injectNavigator(ActionHelper<T, V> actionHelper, TextSpanFormatter textSpanFormatter) {
        actionHelper.textSpanFormatter = textSpanFormatter;
    }
}
