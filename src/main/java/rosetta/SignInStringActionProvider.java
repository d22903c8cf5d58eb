package rosetta;

import com.galneno.R;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.signin.SignInNavigatorProvider;

import java.util.List;

import rx.functions.Action1;

/**
 * Gives a callback only for login deep-link paths (the login_deeplinking_prefixes array, matched
 * as prefixes like DeepLinkPresenterImpl does); the callback opens the consumer sign-in with a
 * link for that path. Any other path gets an empty Optional3.
 */
public final class SignInStringActionProvider implements StringActionProvider {
    private final List<String> loginPrefixes;
    private final SignInNavigatorProvider signInNavigatorProvider;

    public SignInStringActionProvider(ResourceProvider resourceProvider, SignInNavigatorProvider signInNavigatorProvider) {
        this.loginPrefixes = resourceProvider.getStringArray(R.array.login_deeplinking_prefixes);
        this.signInNavigatorProvider = signInNavigatorProvider;
    }

    @Override
    public Optional3<Action1<String>> createCallback(final String key) {
        for (String prefix : loginPrefixes) {
            if (key.startsWith(prefix)) {
                return Optional3.of(path -> signInNavigatorProvider.runWithNavigator(
                        navigator -> navigator.showConsumerSignIn(new DeepLinkData(path))));
            }
        }
        return Optional3.empty();
    }
}
