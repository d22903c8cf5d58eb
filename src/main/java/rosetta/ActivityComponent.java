/*
 * Declares the calls that fill in screens and other UI objects: a caller already holding an
 * instance passes it to the matching method. The interface joins three parent contracts, so an
 * implementation answers to all of them alongside these methods. Each method returns nothing, so
 * any effect shows up only as changes to the passed object, and the caller keeps that object. Code
 * that reads the filled-in members needs the matching call to have run first.
 */
package rosetta;

import com.galneno.pathplayer.completionscreen.PathCompletionActivity;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity;
import com.galneno.ui.buylanguages.LanguagePurchaseActivity;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivity;
import com.galneno.ui.buylanguages.freetrial.FreeTrialActivity;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsActivity;
import com.galneno.ui.deeplinking.DeepLinkActivity;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenBaseActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.onboarding.OnboardingActivity;
import com.galneno.ui.phrasebook.PhrasebookActivity;
import com.galneno.ui.phrasebook.player.BasePhrasebookPlayerActivity;
import com.galneno.ui.register.RegisterActivity;
import com.galneno.ui.settings.SettingsActivity;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;
import com.galneno.ui.stories.StoriesActivity;
import com.galneno.ui.stories.player.BaseStoryPlayerActivity;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;
import com.galneno.ui.view.restorepurchase.RestorePurchaseButton;
import com.galneno.ui.welcome.WelcomeActivity;

/**
 * Besides its own methods, this also carries every method of ConversationPracticeInjector and
 * RsTvActivityInjector, so one instance serves all three sets of callers. Each method takes an
 * existing object to fill in, not a class to construct.
 */
public interface ActivityComponent extends ConversationPracticeInjector, RsTvActivityInjector, ActivityRouterModule.ActivityComponent {

    void injectLanguagePurchaseActivity(LanguagePurchaseActivity activity);

    void injectPhrasebookActivity(PhrasebookActivity phrasebookActivity);

    /**
     * The parameter is a base player type, so every subclass of it goes through this one method
     * instead of a method of its own.
     */
    void injectPhrasebookPlayer(BasePhrasebookPlayerActivity phrasebookPlayerActivity);

    void injectOnboardingActivity(OnboardingActivity onboardingActivity);

    void injectSignInActivity(SignInActivity signInActivity);

    void injectWelcomeActivity(WelcomeActivity welcomeActivity);

    void injectRegisterActivity(RegisterActivity registerActivity);

    void injectStartTrainingPlanActivity(StartTrainingPlanActivity startTrainingPlanActivity);

    void injectHomeActivity(HomeActivity homeActivity);

    /**
     * Like the phrasebook player method, this accepts any subclass of the base audio path player.
     */
    void injectBaseAudioPathPlayerActivity(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity);

    void injectDeepLinkPurchaseActivity(DeepLinkPurchaseActivity deepLinkPurchaseActivity);

    /**
     * Any subclass of the base story player is passed here.
     */
    void injectBaseStoryPlayerActivity(BaseStoryPlayerActivity baseStoryPlayerActivity);

    void injectLessonsActivity(LessonsActivity lessonsActivity);

    /**
     * Takes the completion screen's base type, so each of its subclasses shares this single
     * method.
     */
    void injectExtendedLearningCompletion(ExtendedLearningCompletionScreenBaseActivity baseActivity);

    void injectSettingsActivity(SettingsActivity settingsActivity);

    void injectSettingsHolderActivity(SettingsHolderActivity settingsHolderActivity);

    void injectAudioOnlyActivity(AudioOnlyActivity audioOnlyActivity);

    /**
     * The only parameter type here that is not named as an activity; it is filled in through the
     * same kind of call as the screens.
     */
    void injectRestorePurchaseButton(RestorePurchaseButton restorePurchaseButton);

    void injectStoriesActivity(StoriesActivity storiesActivity);

    void injectFreeTrialActivity(FreeTrialActivity freeTrialActivity);

    void injectFreeTrialCongratsActivity(FreeTrialCongratsActivity freeTrialCongratsActivity);

    /**
     * Sign-in and post-sign-in screens have separate methods, so each one needs its own call.
     */
    void injectPostSignInActivity(PostSignInActivity activity);

    void injectPathCompletionActivity(PathCompletionActivity pathCompletionActivity);

    void injectPathPlayerActivity(PathPlayerActivity pathPlayerActivity);

    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
