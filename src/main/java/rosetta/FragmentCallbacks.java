/*
 * Declares injection entry points for fragments of the subscription, newsletter, sign-in,
 * speech-settings, feature-toggle and vanishing-free-trial screens. Each inject overload takes one
 * fragment type, and Java picks the overload from the argument's static type at compile time. The
 * vanishing free trial fragment has a method with its own name, so callers must name it directly.
 */
package rosetta;

import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.signin.SignInFragment;

/**
 * Injects the fragments of the account, subscription and settings screens.
 */
public interface FragmentCallbacks {
    void inject(BaseLanguageSubscriptionsFragment baseLanguageSubscriptionsFragment);

    void inject(FeatureTogglesFragment featureTogglesFragment);

    void inject(NewsletterLearnMoreFragment newsletterLearnMoreFragment);

    void inject(SignInFragment signInFragment);

    void inject(SpeechSettingsFragment speechSettingsFragment);

    void injectVanishingFreeTrialFragment(VanishingFreeTrialFragment vanishingFreeTrialFragment);
}
