/*
 * Static injectors for a BaseFragment2: injectNavigator fills its dialogService field and
 * injectRouter fills its navigator field.
 */
package rosetta;

import com.galneno.core.ViewController;

public final class BaseFragment2Injector implements MembersInjector<BaseFragment2> {
    public static void injectNavigator(BaseFragment2 baseFragment2, DialogFactory2 dialogFactory2) {
        baseFragment2.dialogService = dialogFactory2;
    }

    public static void injectRouter(BaseFragment2 baseFragment2, ViewController viewController) {
        baseFragment2.navigator = viewController;
    }
}
