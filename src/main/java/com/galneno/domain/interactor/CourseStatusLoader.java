/*
 * Decides the CourseAccess for a CourseRequest. zipStatus waits on five Singles and passes them to
 * FiveArgCombiner, and create is the static route into createState. A request whose MediaUrlConfig
 * is null or EMPTY gets CourseAccess.UNAVAILABLE. Otherwise each of phrasebook, stories and audio
 * lessons gets its own AccessLevel. INSTITUTIONAL users get UNLOCKED only for features whose ids
 * the request lists, and DISABLED otherwise.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import java.util.Set;

import rosetta.CourseAccess;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.MediaUrlConfig;

import rx.Single;

public final class CourseStatusLoader {
    private final LanguageRepositoryWrapper languageRepository;
    private final UserTypeInteractor userTypeInteractor;
    /**
     * Course ids whose stories are DISABLED whatever the user type, because this set is checked
     * before anything else.
     */
    private final Set<String> offlineCourses;
    private final LanguageEnabledChecker languageEnabledChecker;
    private final IsExtendedLearningAvailableUseCase isExtendedLearningAvailableUseCase;
    private final ExtendedLearningAvailabilityUseCase extendedLearningAvailabilityUseCase;

    public CourseStatusLoader(LanguageRepositoryWrapper languageRepositoryWrapper, UserTypeInteractor userTypeInteractor,
                              Set<String> set, LanguageEnabledChecker languageEnabledChecker, IsExtendedLearningAvailableUseCase isExtendedLearningAvailableUseCase,
                              ExtendedLearningAvailabilityUseCase extendedLearningAvailabilityUseCase) {
        languageRepository = languageRepositoryWrapper;
        this.userTypeInteractor = userTypeInteractor;
        offlineCourses = set;
        this.languageEnabledChecker = languageEnabledChecker;
        this.isExtendedLearningAvailableUseCase = isExtendedLearningAvailableUseCase;
        this.extendedLearningAvailabilityUseCase = extendedLearningAvailabilityUseCase;
    }

    /**
     * The argument order differs from the other two status methods. Example: a non-INSTITUTIONAL
     * user with z and z2 both true gets DEMO, with z false gets UNLOCKED, and any user with z2
     * false gets DISABLED.
     */
    private CourseAccess.AccessLevel audioLessonsStatus(UserType userType, boolean z, CourseRequest courseRequest, boolean z2) {
        return !z2 ? CourseAccess.AccessLevel.DISABLED : userType == UserType.INSTITUTIONAL ? courseRequest.getFeatures().contains(CourseRequest.Feature.AUDIO_LESSONS.getId()) ? CourseAccess.AccessLevel.UNLOCKED : CourseAccess.AccessLevel.DISABLED : z ? CourseAccess.AccessLevel.DEMO : CourseAccess.AccessLevel.UNLOCKED;
    }

    /**
     * Only z, the user type and the PHRASEBOOK feature matter. A non-INSTITUTIONAL user gets
     * UNLOCKED whenever z is true, and this method never returns DEMO.
     */
    private CourseAccess.AccessLevel phrasebookStatus(CourseRequest courseRequest, UserType userType, boolean z) {
        if (!z) {
            return CourseAccess.AccessLevel.DISABLED;
        }
        if (userType == UserType.INSTITUTIONAL) {
            return courseRequest.getFeatures().contains(CourseRequest.Feature.PHRASEBOOK.getId()) ? CourseAccess.AccessLevel.UNLOCKED : CourseAccess.AccessLevel.DISABLED;
        }
        return CourseAccess.AccessLevel.UNLOCKED;
    }

    /**
     * Because the offlineCourses check comes first, a listed course is DISABLED even for an
     * INSTITUTIONAL user whose request lists STORIES.
     */
    private CourseAccess.AccessLevel storiesStatus(boolean z, CourseRequest courseRequest, UserType userType) {
        if (offlineCourses.contains(courseRequest.getId())) {
            return CourseAccess.AccessLevel.DISABLED;
        }
        if (userType == UserType.INSTITUTIONAL) {
            return courseRequest.getFeatures().contains(CourseRequest.Feature.STORIES.getId()) ? CourseAccess.AccessLevel.UNLOCKED : CourseAccess.AccessLevel.DISABLED;
        }
        return z ? CourseAccess.AccessLevel.DEMO : CourseAccess.AccessLevel.UNLOCKED;
    }

    /**
     * Static route into the private createState, with the loader passed explicitly.
     */
    public static CourseAccess create(CourseStatusLoader courseStatusLoader, CourseRequest courseRequest,
                                      UserType userType, boolean z, boolean z2, boolean z3) {
        return courseStatusLoader.createState(courseRequest, userType, z, z2, z3);
    }

    private CourseAccess createState(CourseRequest courseRequest, UserType userType, boolean z, boolean z2, boolean z3) {
        MediaUrlConfig mediaUrlConfig = courseRequest.getMediaUrlConfig();
        // z feeds both stories and audio, z2 feeds only phrasebook, and z3 feeds only audio.
        // Example: a non-INSTITUTIONAL user, with z and z2 true and z3 false, and a course not in
        // the set, gets phrasebook UNLOCKED, stories DEMO and audio DISABLED.
        return (mediaUrlConfig == MediaUrlConfig.EMPTY || mediaUrlConfig == null) ? CourseAccess.UNAVAILABLE : new CourseAccess(phrasebookStatus(courseRequest, userType, z2), storiesStatus(z, courseRequest, userType), audioLessonsStatus(userType, z, courseRequest, z3));
    }

    public Single<CourseAccess> zipStatus() {
        // zip waits for all five sources, and any one failing fails the whole result. The values
        // reach FiveArgCombiner in the order listed: the phrasebook check as z2, the audio check as z3.
        return Single.zip(languageRepository.getLanguage(), userTypeInteractor.load(), languageEnabledChecker.checkEnabled(), isExtendedLearningAvailableUseCase.execute(), extendedLearningAvailabilityUseCase.execute(), new FiveArgCombiner(this));
    }
}
