/*
 * Contract for stepping through the screens that follow sign-in, together with the Parcelable
 * state that decides which screens they are and a holder for the intents that open them. In the
 * implementation shown, setState builds the screen list, so it must come before start;
 * goToNextScreen then advances, and the screen index records the position reached. SignInState's
 * fields are final, and it writes its twelve fields to a Parcel in a fixed order that its Parcel
 * constructor reads back.
 */
package com.galneno.ui.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.CourseLessonZeroDescriptor;

import java.util.List;

/**
 * Navigates through the screens shown after sign-in.
 */
public interface PostSignInNavigator {
    void start();

    /**
     * The implementation rejects any index outside the current screen list with
     * IllegalStateException.
     */
    void setScreenIndex(int screen);

    int getScreenIndex();

    /**
     * In the implementation, calls made after the last screen has been reached do nothing.
     */
    void goToNextScreen();

    void setState(SignInState state);

    enum SignInScreen {
        LANGUAGE_PICKER, UNITS_OVERVIEW, LESSON_DETAILS, DEEP_LINKED_SCREEN, PURCHASE_FLOW,
        TRAINING_PLAN_HOME, TRAINING_PLAN_ONBOARDING
    }

    /**
     * Snapshot passed to setState. The boolean flags choose the screens, while the lesson title,
     * subtitle and indexes are read only on the lesson-details path.
     */
    final class SignInState implements Parcelable {
        public final boolean isFirstLaunch;
        public final boolean isLessonDetails;
        public final boolean isPurchaseFlow;
        public final boolean isTrainingPlanHome;
        public final String lessonTitle;
        public final int lessonIndex;
        public final String lessonSubtitle;
        public final DeepLinkData deepLink;
        public final int unitIndex;
        public final CourseLessonZeroDescriptor language;
        public final boolean hasTrainingPlan;
        public final boolean isOnboarding;

        /**
         * Reads fields in exactly the order writeToParcel writes them, and booleans come back as
         * bytes where any non-zero value is true. Reordering one side without the other corrupts
         * every field after the change.
         */
        protected SignInState(Parcel in) {
            isFirstLaunch = in.readByte() != 0;
            isLessonDetails = in.readByte() != 0;
            isPurchaseFlow = in.readByte() != 0;
            isTrainingPlanHome = in.readByte() != 0;
            lessonTitle = in.readString();
            lessonIndex = in.readInt();
            lessonSubtitle = in.readString();
            // readParcelable needs the class's loader to rebuild the object; a null written by
            // writeParcelable comes back as null, not as EMPTY.
            deepLink = in.readParcelable(DeepLinkData.class.getClassLoader());
            unitIndex = in.readInt();
            language = in.readParcelable(CourseLessonZeroDescriptor.class.getClassLoader());
            hasTrainingPlan = in.readByte() != 0;
            isOnboarding = in.readByte() != 0;
        }

        /**
         * Factory that Android uses to recreate single instances and arrays from a Parcel.
         */
        public static final Creator<SignInState> CREATOR = new Creator<SignInState>() {
            @Override
            public SignInState createFromParcel(Parcel in) {
                return new SignInState(in);
            }

            @Override
            public SignInState[] newArray(int size) {
                return new SignInState[size];
            }
        };

        public SignInState(boolean isFirstLaunch,
                           boolean isLessonDetails,
                           boolean isPurchaseFlow,
                           boolean isTrainingPlanHome,
                           String lessonTitle,
                           int lessonIndex,
                           String lessonSubtitle,
                           DeepLinkData deepLink,
                           int unitIndex,
                           CourseLessonZeroDescriptor language,
                           boolean hasTrainingPlan,
                           boolean isOnboarding) {
            this.isFirstLaunch = isFirstLaunch;
            this.isLessonDetails = isLessonDetails;
            this.isPurchaseFlow = isPurchaseFlow;
            this.isTrainingPlanHome = isTrainingPlanHome;
            this.lessonTitle = lessonTitle;
            this.lessonIndex = lessonIndex;
            this.lessonSubtitle = lessonSubtitle;
            this.deepLink = deepLink;
            this.unitIndex = unitIndex;
            this.language = language;
            this.hasTrainingPlan = hasTrainingPlan;
            this.isOnboarding = isOnboarding;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isFirstLaunch ? 1 : 0));
            dest.writeByte((byte) (isLessonDetails ? 1 : 0));
            dest.writeByte((byte) (isPurchaseFlow ? 1 : 0));
            dest.writeByte((byte) (isTrainingPlanHome ? 1 : 0));
            dest.writeString(lessonTitle);
            dest.writeInt(lessonIndex);
            dest.writeString(lessonSubtitle);
            dest.writeParcelable(deepLink, flags);
            dest.writeInt(unitIndex);
            dest.writeParcelable(language, flags);
            dest.writeByte((byte) (hasTrainingPlan ? 1 : 0));
            dest.writeByte((byte) (isOnboarding ? 1 : 0));
        }

        /**
         * Default state: every flag false, empty strings, lesson index 0, unit index -1, and the
         * EMPTY deep link and language. PostSignInNavigatorImpl also uses it as its initial state.
         */
        public static final SignInState EMPTY = new SignInState(
                false,
                false,
                false,
                false,
                "",
                0,
                "",
                DeepLinkData.EMPTY,
                -1,
                CourseLessonZeroDescriptor.EMPTY,
                false,
                false);
    }

    /**
     * The screens to open after sign-in, bottom of the back stack first.
     */
    final class NavigationIntents {

        /**
         * The given list instance is stored as is, and the implementation hands it to
         * router.startIntentsAndFinish.
         */
        public final List<Intent> intents;

        public NavigationIntents(List<Intent> intents) {
            this.intents = intents;
        }
    }
}
