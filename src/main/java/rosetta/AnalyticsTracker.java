/*
 * Sends named app events and user properties to Firebase Analytics. The constructor gets the
 * Firebase instance for the application and copies every entry of the supplied user properties
 * onto it before any event can be logged. Each public log method passes a fixed event name to
 * logEvent with no parameters, except logPurchaseAttempted, which builds a Bundle of purchase
 * details. setUser and setLearningLanguage also change user-level state, and setUser additionally
 * starts clearAll on the remote-config store in the background.
 */
package rosetta;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.Unit;
import rx.Scheduler;

public final class AnalyticsTracker {
  private final FirebaseAnalytics analytics;
  /**
   * Supplies the key/value pairs that the constructor applies as Firebase user properties.
   */
  private final FirebaseUserProperties userProperties;
  /**
   * Only touched by syncUserProperties, which runs clearAll on it.
   */
  private final ValueStore remoteConfig;
  /**
   * Scheduler on which the remote-config clearAll is subscribed, so the calling thread does not
   * run it.
   */
  private final Scheduler backgroundScheduler;

  public AnalyticsTracker(Application applicationContext, ValueStore firebaseRemoteConfigWrapper,
      Scheduler backgroundScheduler, FirebaseUserProperties firebaseUserProperties) {
    Preconditions5.checkNotNullParameter(applicationContext, "applicationContext");
    Preconditions5.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
    Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Preconditions5.checkNotNullParameter(firebaseUserProperties, "firebaseUserProperties");
    this.remoteConfig = firebaseRemoteConfigWrapper;
    this.backgroundScheduler = backgroundScheduler;
    this.userProperties = firebaseUserProperties;
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
    Preconditions5.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(applicationContext)");
    // Reads the userProperties field, so it must come after that field is assigned; an empty map
    // sets no properties, and a repeated call for the same key would keep the last value.
    for (Map.Entry<String, String> entry : userProperties.getProperties().entrySet()) {
      firebaseAnalytics.setUserProperty(entry.getKey(), entry.getValue());
    }
    Unit unit = Unit.INSTANCE;
    // Assigned only after the properties are applied, so every later event is sent through an
    // instance that already carries them.
    this.analytics = firebaseAnalytics;
  }

  /**
   * Passes null as the parameter bundle, so the event carries only its name.
   */
  private final void logEvent(String eventName) {
    analytics.logEvent(eventName, null);
  }

  private final void logEventWithParams(String eventName, Bundle params) {
    analytics.logEvent(eventName, params);
  }

  /**
   * Subscribes to clearAll with no callbacks, so setUser returns at once and any result of the
   * clear is dropped.
   */
  private final void syncUserProperties() {
    remoteConfig.clearAll().subscribeOn(backgroundScheduler).subscribe();
  }

  public final void logPlanCreated() {
    logEvent("your_plan_created");
  }

  /**
   * The property is set first and language_selected is logged after it, so the event is sent once
   * the new language is recorded.
   */
  public final void setLearningLanguage(String language) {
    Preconditions5.checkNotNullParameter(language, "language");
    analytics.setUserProperty("learning_language", language);
    logLanguageSelected();
  }

  /**
   * userName becomes the Firebase user id and userType the user_type property, and only then is
   * the remote-config clear started.
   */
  public final void setUser(String userName, String userType) {
    Preconditions5.checkNotNullParameter(userName, "userName");
    Preconditions5.checkNotNullParameter(userType, "userType");
    analytics.setUserId(userName);
    analytics.setUserProperty("user_type", userType);
    syncUserProperties();
  }

  public final void logAccountCreated() {
    logEvent("account_created");
  }

  public final void logAccountCreationStarted() {
    logEvent("account_creation_started");
  }

  public final void logAudioCompanionCompleted() {
    logEvent("audio_companion_completed");
  }

  public final void logAudioCompanionStarted() {
    logEvent("audio_companion_started");
  }

  public final void logEmailStepViewed() {
    logEvent("email_step_viewed");
  }

  public final void logExerciseCompleted() {
    logEvent("exercise_completed");
  }

  public final void logExerciseStarted() {
    logEvent("exercise_started");
  }

  public final void logExtendedLearningExerciseCompleted() {
    logEvent("extended_learning_exercise_completed");
  }

  public final void logExtendedLearningExerciseStarted() {
    logEvent("extended_learning_exercise_started");
  }

  public final void logFreeTrialPurchased() {
    logEvent("free_trial_purchased");
  }

  public final void logFreeTrialScreenViewed() {
    logEvent("free_trial_screen_viewed");
  }

  public final void logFullProductPurchased() {
    logEvent("full_product_purchased");
  }

  public final void logIntroLessonCompleted() {
    logEvent("intro_lesson_completed");
  }

  public final void logIntroLessonExited() {
    logEvent("intro_lesson_exited");
  }

  public final void logIntroLessonStarted() {
    logEvent("intro_lesson_started");
  }

  public final void logLanguageSelected() {
    logEvent("language_selected");
  }

  public final void logNamespaceSupportLinkClicked() {
    logEvent("namespace_support_link_clicked");
  }

  public final void logPhrasebookCompleted() {
    logEvent("phrasebook_completed");
  }

  public final void logPhrasebookStarted() {
    logEvent("phrasebook_started");
  }

  /**
   * Every String argument must be non-null. Several arguments are stored under different keys:
   * duration as billing_cycle, isPurchased as purchased and freeTrialType as free_trial_info. For
   * example, a failed monthly purchase sends billing_cycle, price, language, purchased=false, type
   * and error in one purchase_attempted event.
   */
  public final void logPurchaseAttempted(String duration, String price, String language,
      boolean isPurchased, String error, String type, String freeTrialType) {
    Preconditions5.checkNotNullParameter(duration, "duration");
    Preconditions5.checkNotNullParameter(price, "price");
    Preconditions5.checkNotNullParameter(language, "language");
    Preconditions5.checkNotNullParameter(error, "error");
    Preconditions5.checkNotNullParameter(type, "type");
    Preconditions5.checkNotNullParameter(freeTrialType, "freeTrialType");
    Bundle bundle = new Bundle();
    bundle.putString("billing_cycle", duration);
    bundle.putString("price", price);
    bundle.putString("language", language);
    bundle.putBoolean("purchased", isPurchased);
    bundle.putString("type", type);
    bundle.putString("error", error);
    bundle.putString("free_trial_info", freeTrialType);
    logEventWithParams("purchase_attempted", bundle);
  }

  public final void logPurchaseScreenViewed() {
    logEvent("purchase_screen_viewed");
  }

  public final void logSignInStarted() {
    logEvent("sign_in_started");
  }

  public final void logSignedIn() {
    logEvent("signed_in");
  }

  public final void logStoryCompleted() {
    logEvent("story_completed");
  }

  public final void logStoryStarted() {
    logEvent("story_started");
  }
}
