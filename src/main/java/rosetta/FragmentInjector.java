/*
 * Declares one void method per screen type, 63 in all, and each takes a single fragment, dialog or
 * overlay of exactly one class. No method takes a shared supertype, so a caller must pick the
 * method whose parameter matches its class. The interface has no default bodies, so an
 * implementation supplies all 63. The first 47 are sorted by method name and take types imported
 * from other packages; the last 16 take types from this package. Method names do not always match
 * the parameter type, so look methods up by the class being passed.
 */
package rosetta;

import com.galneno.pathplayer.presentation.PathPlayerFragment;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragment;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragment;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;
import com.galneno.ui.buylanguages.LanguagePurchaseFragment;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningFragment;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragment;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragment;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import com.galneno.ui.lessondetails.LessonDetailsFragment;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsOverviewFragment;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.phrasebook.act.PhrasebookActFragment;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment;
import com.galneno.ui.register.CountriesDialogFragment;
import com.galneno.ui.register.RegisterFragment;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.settings.FaqFragment;
import com.galneno.ui.settings.MainSettingsFragment;
import com.galneno.ui.settings.ReferFriendFragment;
import com.galneno.ui.settings.SettingsItemStubFragment;
import com.galneno.ui.settings.WebFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.settings.lesson.LessonSettingsFragment;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.signin.SignInFragment;
import com.galneno.ui.signin.SignInTypeFragment;
import com.galneno.ui.stories.StoriesHomeFragment;
import com.galneno.ui.stories.StoryInstructionFragment;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment;
import com.galneno.ui.stories.player.StoryPlayerFragment;
import com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;
import com.galneno.ui.units.LevelFragment;
import com.galneno.ui.units.levelintro.LevelIntroFragment;

public interface FragmentInjector {
   /**
    * The three audio-only types that follow are unrelated parameters here, so each needs its own
    * call even when shown together.
    */
   void injectAudioOnlyFragment(AudioOnlyFragment fragment);

   void injectAudioOnlyLessonsFragment(AudioOnlyLessonsFragment fragment);

   void injectAudioOnlyPortraitFragment(AudioOnlyPortraitFragment fragment);

   /**
    * The parameter is named fragment even where the type is a dialog, as here and for the
    * end-of-lesson, SRE-warning, countries and stories-units methods.
    */
   void injectAudioOnlyUnitsDialogFragment(AudioOnlyUnitsDialogFragment fragment);

   void injectAudioPathPlayerFragment(AudioPathPlayerFragment fragment);

   void injectBaseLanguageSubscriptionsFragment(BaseLanguageSubscriptionsFragment fragment);

   /**
    * Takes a LanguagePurchaseFragment; a purchase screen is injected through this method.
    */
   void injectBuyLanguagesScreen(LanguagePurchaseFragment fragment);

   void injectChooseLearningFocusFragment(ChooseLearningFocusFragment fragment);

   void injectCountriesDialogFragment(CountriesDialogFragment fragment);

   void injectEndOfLessonZeroDialog(EndOfLessonZeroDialog fragment);

   /**
    * Takes ExtendedLearningCompletionScreenFragment, from a different package than the two
    * extended learning types below.
    */
   void injectExtendedLearningCompletionScreen(ExtendedLearningCompletionScreenFragment fragment);

   void injectExtendedLearningContainerFragment(ExtendedLearningContainerFragment fragment);

   void injectExtendedLearningFragment(ExtendedLearningFragment fragment);

   void injectFreeTrialCongratsFragment(FreeTrialCongratsFragment fragment);

   void injectFreeTrialPurchaseFragment(FreeTrialPurchaseFragment fragment);

   /**
    * The container and LessonDetailsFragment on the next method are separate types from different
    * packages, and each needs its own call.
    */
   void injectLessonDetailsContainerFragment(LessonDetailsContainerFragment fragment);

   void injectLessonDetailsFragment(LessonDetailsFragment fragment);

   void injectLessonSettingsFragment(LessonSettingsFragment fragment);

   void injectLessonsOverviewFragment(LessonsOverviewFragment fragment);

   void injectLevelFragment(LevelFragment fragment);

   void injectLevelIntroFragment(LevelIntroFragment fragment);

   void injectMainSettingsFragment(MainSettingsFragment fragment);

   void injectManageDownloadsFragment(ManageDownloadsFragment fragment);

   void injectManageSubscriptionsFragment(ManageSubscriptionsFragment fragment);

   void injectNewsletterLearnMoreFragment(NewsletterLearnMoreFragment fragment);

   void injectPathPlayerFragment(PathPlayerFragment fragment);

   void injectPhrasebookActFragment(PhrasebookActFragment fragment);

   void injectPhrasebookTopicsOverviewFragment(PhrasebookTopicsOverviewFragment fragment);

   void injectRegisterFragment(RegisterFragment fragment);

   void injectScriptSystemFragment(ScriptSystemFragment fragment);

   /**
    * Takes a SelectLearningLanguageFragment.
    */
   void injectSelectLearningLanguageScreen(SelectLearningLanguageFragment fragment);

   /**
    * Called with a FaqFragment, so FAQ screens go through this method.
    */
   void injectSettingsGeneralScreen(FaqFragment fragment);

   void injectSettingsItemStubFragment(SettingsItemStubFragment fragment);

   /**
    * Called with a ReferFriendFragment, so refer-a-friend screens go through this method.
    */
   void injectSettingsPreferencesScreen(ReferFriendFragment fragment);

   void injectSignInFragment(SignInFragment fragment);

   void injectSignInTypeFragment(SignInTypeFragment fragment);

   void injectSpeechSettingsFragment(SpeechSettingsFragment fragment);

   void injectSreWarningDialog(SreWarningDialog fragment);

   void injectStoriesHomeFragment(StoriesHomeFragment fragment);

   void injectStoriesUnitsDialogFragment(StoriesUnitsDialogFragment fragment);

   void injectStoryInstructionFragment(StoryInstructionFragment fragment);

   void injectStoryPlayerFragment(StoryPlayerFragment fragment);

   /**
    * Takes the TrainingPlanHomeContainerFragment.
    */
   void injectTrainingPlanDetailsScreen(TrainingPlanHomeContainerFragment fragment);

   /**
    * Takes the TrainingPlanCompletedCongratulationsFragment.
    */
   void injectTrainingPlanScreen(TrainingPlanCompletedCongratulationsFragment fragment);

   void injectUnitsLandscapeFragment(UnitsLandscapeFragment fragment);

   void injectUnitsPortraitFragment(UnitsPortraitFragment fragment);

   void injectWebFragment(WebFragment fragment);

   /**
    * From here on every parameter type lives in this package, so none of them appears among the
    * imports; a type moved out of the package would need one.
    */
   void injectContentFragment(ContentFragment fragment);

   void injectPageFragment(PageFragment fragment);

   void injectPanelFragment(PanelFragment fragment);

   void injectSectionFragment(SectionFragment fragment);

   void injectOverlayFragment(OverlayFragment fragment);

   void injectSheetFragment(SheetFragment fragment);

   void injectDetailFragment(DetailFragment fragment);

   void injectListScreenFragment(ListScreenFragment fragment);

   /**
    * Takes a TrainingPlanSelectionOverviewFragment, and its parameter is named overlay rather than
    * fragment.
    */
   void injectPlayerOverlay(TrainingPlanSelectionOverviewFragment overlay);

   void injectCardFragment(CardFragment fragment);

   void injectTabFragment(TabFragment fragment);

   void injectStepFragment(StepFragment fragment);

   void injectPromptFragment(PromptFragment fragment);

   void injectSummaryFragment(SummaryFragment fragment);

   void injectHeaderFragment(HeaderFragment fragment);

   void injectFooterFragment(FooterFragment fragment);
}
