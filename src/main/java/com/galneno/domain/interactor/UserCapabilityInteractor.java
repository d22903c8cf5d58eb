/*
 * Works out which OfflineFeature capabilities the current user has. loadCapabilities zips three
 * booleans into CapabilityFlags, reads the user type, and builds the set for that type.
 * Institutional sets also depend on curriculum preferences loaded for each language of the current
 * request. getCapabilities exposes the synchronous builder directly.
 */
package com.galneno.domain.interactor;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.userlib.UserType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.CurriculumPreferences;
import rosetta.DeviceCapabilities;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OfflineFeature;
import rosetta.Stream;
import rosetta.SupportedLanguages;
import rosetta.TrainingPlanFeatureUseCase;
import rosetta.UserRepository2;

import rx.Observable;
import rx.Single;

public final class UserCapabilityInteractor {

    private final CourseRepository3 courseRepository;
    private final UserRepository2 userRepository;
    private final LanguageRepositoryWrapper lessonSource;
    private final SupportedLanguages featureFlags;
    private final DeviceCapabilities speechSettings;
    private final TrainingPlanFeatureUseCase offlineSettings;
    private final OfflineModeAvailabilityInteractor subscriptionSource;

    public UserCapabilityInteractor(CourseRepository3 courseRepository, UserRepository2 userRepository, LanguageRepositoryWrapper lessonSource, SupportedLanguages featureFlags, DeviceCapabilities speechSettings, TrainingPlanFeatureUseCase offlineSettings, OfflineModeAvailabilityInteractor subscriptionSource) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.lessonSource = lessonSource;
        this.featureFlags = featureFlags;
        this.speechSettings = speechSettings;
        this.offlineSettings = offlineSettings;
        this.subscriptionSource = subscriptionSource;
    }

    /**
     * True when at least one preference is visible and is not the EMPTY instance, compared by
     * reference; an empty list gives false.
     */
    private boolean anyUnitSupportsSpeechRecognition(final List<CurriculumPreferences> curriculumPreferencesList) {
        return Stream.fromList(curriculumPreferencesList).anyMatch(curriculumPreferences ->
                curriculumPreferences != CurriculumPreferences.EMPTY && curriculumPreferences.visible);
    }

    private Set<OfflineFeature> getInstitutionalCapabilities(final List<CurriculumPreferences> capabilitiesList, final boolean offlineModeEnabled, final boolean trainingPlanEnabled, final boolean ratingEnabled) {
        // buildCapabilitySet returns a new HashSet on every call, so adding to it here changes no
        // other caller's set.
        final Set<OfflineFeature> capabilities = buildCapabilitySet(UserType.INSTITUTIONAL, trainingPlanEnabled, ratingEnabled);
        if (anyUnitSupportsSpeechRecognition(capabilitiesList)) {
            capabilities.add(OfflineFeature.CAN_TOGGLE_SPEECH_RECOGNITION);
            capabilities.add(OfflineFeature.CAN_CHANGE_SPEECH_RECOGNITION_DIFFICULTY);
        }

        if (offlineModeEnabled) {
            capabilities.add(OfflineFeature.CAN_USE_OFFLINE_MODE);
        }

        return capabilities;
    }

    private Single<Boolean> areAllFeaturesEnabled() {
        // An error from any of the three fails the zip; the result is true only when all three are
        // true.
        return Single.zip(featureFlags.isLanguageSupported(), speechSettings.isPhoneOrTablet(), offlineSettings.execute(), (supportedLanguages, phoneOrTablet, trainingPlanUseCase) -> {
            return supportedLanguages && phoneOrTablet && trainingPlanUseCase;
        });
    }

    private Single<Set<OfflineFeature>> getInstitutionalPlanCapabilities(final boolean offlineModeEnabled, final boolean trainingPlanEnabled, final boolean ratingEnabled) {
        return loadCourseUnits().map(courseTags -> getInstitutionalCapabilities(courseTags, offlineModeEnabled, trainingPlanEnabled, ratingEnabled));
    }

    private Single<Set<OfflineFeature>> getUserTypeCapabilities(final UserType userType, final boolean trainingPlanEnabled, final boolean ratingEnabled) {
        // fromCallable defers the build until subscription, so a throw from buildCapabilitySet
        // arrives as an error rather than escaping this call.
        return Single.fromCallable(() -> buildCapabilitySet(userType, trainingPlanEnabled, ratingEnabled));
    }

    private Single<List<CurriculumPreferences>> loadCourseUnits() {
        // flatMap merges the per-language lookups, so list order follows completion; no languages
        // gives an empty list, and one failed lookup fails the list.
        return lessonSource.getLanguage()
                .map(CourseRequest::getLanguages)
                .toObservable()
                .flatMap(Observable::from)
                .flatMap(locale -> courseRepository.getCurriculumPreferences(locale.name, locale.extra).toObservable())
                .toList()
                .toSingle();
    }

    /**
     * The user type is read on every call, before any capability source is built.
     */
    private Single<Set<OfflineFeature>> resolveCapabilities(final boolean offlineModeEnabled, final boolean trainingPlanEnabled, final boolean ratingEnabled) {
        final UserType userType = userRepository.getUserType();
        switch (userType) {
            case INSTITUTIONAL:
                // The first two flags go in the reverse of the callee's parameter order: its
                // offlineModeEnabled receives this method's trainingPlanEnabled, and its
                // trainingPlanEnabled receives this method's offlineModeEnabled.
                return getInstitutionalPlanCapabilities(trainingPlanEnabled, offlineModeEnabled, ratingEnabled);
            case CONSUMER:
                // offlineModeEnabled fills the trainingPlanEnabled slot; this method's
                // trainingPlanEnabled is not read on the consumer or subscriber paths.
                return getUserTypeCapabilities(UserType.CONSUMER, offlineModeEnabled, ratingEnabled);
            case SUBSCRIBER:
                return getUserTypeCapabilities(UserType.SUBSCRIBER, offlineModeEnabled, ratingEnabled);
            default:
                // Any other type ends as an error Single, so buildCapabilitySet's own default
                // branch is not reached from here.
                return Single.error(new UserType.UnsupportedUserTypeException(userType));
        }
    }

    private Single<Boolean> isLoggedIn() {
        // Single.just captures isSignedIn() when loadCapabilities is called, not at subscription,
        // so resubscribing keeps that first value.
        return Single.just(userRepository.isSignedIn());
    }

    static List languagesOf(final CourseRequest courseRequest) {
        return courseRequest.getLanguages();
    }

    private Set<OfflineFeature> buildCapabilitySet(final UserType userType, final boolean trainingPlanEnabled, final boolean ratingEnabled) {
        final Set<OfflineFeature> capabilities = new HashSet<>();

        switch (userType) {
            case INSTITUTIONAL:
                if (trainingPlanEnabled) {
                    capabilities.add(OfflineFeature.CAN_USE_TRAINING_PLAN);
                }
                if (ratingEnabled) {
                    capabilities.add(OfflineFeature.CAN_RATE_APP);
                }
                break;

            // No break here: a subscriber gets CAN_MANAGE_SUBSCRIPTIONS and then everything the
            // CONSUMER branch adds.
            case SUBSCRIBER:
                capabilities.add(OfflineFeature.CAN_MANAGE_SUBSCRIPTIONS);

            case CONSUMER:
                if (trainingPlanEnabled) {
                    capabilities.add(OfflineFeature.CAN_USE_TRAINING_PLAN);
                }
                // Consumers and subscribers always get these five; ratingEnabled is not read on
                // this path, so CAN_RATE_APP is added regardless.
                capabilities.add(OfflineFeature.CAN_MAKE_IN_APP_PURCHASES);
                capabilities.add(OfflineFeature.CAN_USE_OFFLINE_MODE);
                capabilities.add(OfflineFeature.CAN_TOGGLE_SPEECH_RECOGNITION);
                capabilities.add(OfflineFeature.CAN_CHANGE_SPEECH_RECOGNITION_DIFFICULTY);
                capabilities.add(OfflineFeature.CAN_RATE_APP);
                break;

            default:
                throw new UnimplementedSwitchClauseException();
        }

        return capabilities;
    }

    public Single<Set<OfflineFeature>> loadCapabilities() {
        // CapabilityFlags::new maps the zip results by position. Example: the AND is true, offline
        // availability is false, and the user is not signed in; an institutional user with one
        // visible preference gets CAN_USE_TRAINING_PLAN plus both speech capabilities, while a
        // consumer gets six.
        return Single.zip(areAllFeaturesEnabled(), subscriptionSource.observeOfflineModeAvailability(), isLoggedIn(), CapabilityFlags::new)
                .flatMap(featuresEnabled -> resolveCapabilities(featuresEnabled.offlineModeEnabled, featuresEnabled.trainingPlanEnabled, featuresEnabled.ratingEnabled));
    }

    /**
     * Builds the capability set for the given user type and flags.
     */
    public Set getCapabilities(final UserType userType, final boolean trainingPlanEnabled, final boolean ratingEnabled)
            throws Exception {
        // Throws UnimplementedSwitchClauseException for a user type outside INSTITUTIONAL,
        // SUBSCRIBER and CONSUMER.
        return buildCapabilitySet(userType, trainingPlanEnabled, ratingEnabled);
    }

    /**
     * Positional holder: the first argument takes the areAllFeaturesEnabled result, the second
     * offline-mode availability, the third the signed-in state.
     */
    static class CapabilityFlags {
        private final boolean offlineModeEnabled;
        private final boolean trainingPlanEnabled;
        private final boolean ratingEnabled;

        public CapabilityFlags(boolean offlineModeEnabled, boolean trainingPlanEnabled, boolean ratingEnabled) {
            this.offlineModeEnabled = offlineModeEnabled;
            this.trainingPlanEnabled = trainingPlanEnabled;
            this.ratingEnabled = ratingEnabled;
        }

    }
}
