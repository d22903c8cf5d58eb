/*
 * Loads the path progress list for a unit. Both execute overloads zip four sources: user id,
 * current language data, user type and the lesson status for unit.code. They hand the four results
 * to a combining function built with this loader and flatten the resulting Single. fetchUnits and
 * fetchUnitsForced make the repository call and differ only in the force flag passed to loadUnits.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.ActRecord;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.UserRepository2;

import rx.Single;

public final class CourseListLoader implements SingleUseCase<Unit, List<PathProgress>>, BiUseCase<Unit, Boolean, List<PathProgress>> {
    private final CourseRepository4 progressRepository;
    private final UserRepository2 userRepository;
    private final LanguageRepositoryWrapper languageDataUseCase;
    private final UserTypeInteractor sessionRepository;
    private final UserLessonStatusUseCase goalRepository;

    public CourseListLoader(CourseRepository4 courseRepository4, UserRepository2 userRepository2, LanguageRepositoryWrapper languageRepositoryWrapper, UserTypeInteractor userTypeInteractor, UserLessonStatusUseCase userLessonStatusUseCase) {
        this.progressRepository = courseRepository4;
        this.userRepository = userRepository2;
        this.languageDataUseCase = languageRepositoryWrapper;
        this.sessionRepository = userTypeInteractor;
        this.goalRepository = userLessonStatusUseCase;
    }

    /**
     * Both unwrap helpers return their argument unchanged.
     */
    static Single unwrapLessons(Single single) {
        return single;
    }

    static Single unwrapLessonsForced(Single single) {
        return single;
    }

    @Override
    public Single<List<PathProgress>> execute(Unit unit) {
        // zip subscribes to all four sources and emits only after each one succeeds; any error
        // fails the result.
        return Single.zip(this.userRepository.fetchUserId(), this.languageDataUseCase.execute(), this.sessionRepository.load(), this.goalRepository.execute(unit.code), new UserDataFunc(this, unit)).flatMap(SingleLoggingFunc.INSTANCE);
    }

    @Override
    public Single<List<PathProgress>> execute(Unit unit, Boolean bool) {
        // Uses the same four sources, but the Boolean is carried into CombineFourFunc and the
        // result is flattened with ForcedLessonsFunc instead.
        return Single.zip(this.userRepository.fetchUserId(), this.languageDataUseCase.execute(), this.sessionRepository.load(), this.goalRepository.execute(unit.code), new CombineFourFunc(this, unit, bool)).flatMap(ForcedLessonsFunc.INSTANCE);
    }

    public Single fetchUnits(Unit unit, String str, CourseRequest courseRequest, UserType userType, ActRecord actRecord) {
        // The institutional flag is true only for UserType.INSTITUTIONAL. The force flag is always
        // false here.
        return this.progressRepository.loadUnits(unit, str, courseRequest, userType == UserType.INSTITUTIONAL, actRecord, false);
    }

    public Single fetchUnitsForced(Unit unit, Boolean bool, String str, CourseRequest courseRequest, UserType userType, ActRecord actRecord) {
        // bool must be non-null, because booleanValue() is called on it.
        return this.progressRepository.loadUnits(unit, str, courseRequest, userType == UserType.INSTITUTIONAL, actRecord, bool.booleanValue());
    }
}
