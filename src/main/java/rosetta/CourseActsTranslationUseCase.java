/*
 * Translates every act of one lesson into the current locale and returns all the translations as a
 * single list. execute takes one locale from the locale provider. It then streams the request's
 * acts and, for each act, asks the translation provider using the unit number, the lesson number,
 * the item number and the locale tag. Each result is wrapped with its item as an ActTranslation.
 * The public static apply* methods forward to private steps that take the instance explicitly.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Observable;
import rx.Single;

public final class CourseActsTranslationUseCase implements SingleUseCase<CourseActsTranslationUseCase.Request, List<ActTranslation>> {
    /**
     * Returns one translation for a LessonTranslationsRepository.Request. The result is mapped
     * into an ActTranslation for the item that was asked about.
     */
    private final LessonTranslationProvider actTranslationUseCase;
    /**
     * Its value is read once per execute, and that one locale is used for every act in the
     * request.
     */
    private final ValueSingleProvider localeUseCase;

    public CourseActsTranslationUseCase(ValueSingleProvider getLocaleUseCase, LessonTranslationProvider getActTranslationIfFeatureAvailableUseCase) {
        Intrinsics.checkNotNullParameter(getLocaleUseCase, "getLocaleUseCase");
        Intrinsics.checkNotNullParameter(getActTranslationIfFeatureAvailableUseCase, "getActTranslationIfFeatureAvailableUseCase");
        this.localeUseCase = getLocaleUseCase;
        this.actTranslationUseCase = getActTranslationIfFeatureAvailableUseCase;
    }

    /**
     * Streams the acts in list order. concatMap subscribes to an act's translation only after the
     * previous one completes, so the output follows the courseActs order. An empty list emits
     * nothing.
     */
    private static final Observable translateAllActs(Request request, CourseActsTranslationUseCase useCase, LocaleTag locale) {
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        return Observable.from(request.getCourseActs()).concatMap(new CourseActTranslationFunc(useCase, request, locale));
    }

    /**
     * Takes the act's item and checks both the item and the locale for null before fetching, so a
     * null item throws before any provider request is made.
     */
    private static final Observable translateCourseAct(CourseActsTranslationUseCase useCase, Request request, LocaleTag locale, ActivityEvent courseActDescriptor) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        LessonItem actDescriptor = courseActDescriptor.item;
        Intrinsics.checkNotNullExpressionValue(actDescriptor, "courseActDescriptor.actDescriptor");
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        return useCase.fetchActTranslation(request, actDescriptor, locale);
    }

    private final Observable<ActTranslation> fetchActTranslation(Request request, LessonItem lessonItem, LocaleTag locale) {
        LessonTranslationProvider actTranslationUseCase = this.actTranslationUseCase;
        int unitGlobalNumber = request.getUnitGlobalNumber();
        int lessonNumber = request.getLessonNumber();
        long number = lessonItem.getNumber();
        String str = locale.tag;
        Intrinsics.checkNotNullExpressionValue(str, "locale.dashedLocale");
        // For example, unit 4, lesson 2 and item number 7 produce Request(4, 2, 7, tag).
        // TranslationMapper then turns the provider's answer into an ActTranslation, and the
        // result is re-emitted as an Observable so that concatMap can chain it.
        return actTranslationUseCase.getTranslation(new LessonTranslationsRepository.Request(unitGlobalNumber, lessonNumber, number, str)).map(new TranslationMapper(this, lessonItem)).toObservable();
    }

    /**
     * Checks the captured instance, the item and the translation for null, then pairs the item
     * with the translation.
     */
    private static final ActTranslation mapToActTranslation(CourseActsTranslationUseCase useCase, LessonItem courseActDescriptor, String translation) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(courseActDescriptor, "$courseActDescriptor");
        Intrinsics.checkNotNullExpressionValue(translation, "translation");
        return useCase.newTranslatedAct(courseActDescriptor, translation);
    }

    /**
     * Public forwarders that pass their arguments unchanged to the matching private step.
     */
    public static ActTranslation applyTranslation(CourseActsTranslationUseCase useCase, LessonItem courseActDescriptor, String translation) {
        return mapToActTranslation(useCase, courseActDescriptor, translation);
    }

    public static Observable applyLocale(Request request, CourseActsTranslationUseCase useCase, LocaleTag locale) {
        return translateAllActs(request, useCase, locale);
    }

    public static Observable applyCourseAct(CourseActsTranslationUseCase useCase, Request request, LocaleTag locale, ActivityEvent courseActDescriptor) {
        return translateCourseAct(useCase, request, locale, courseActDescriptor);
    }

    private final ActTranslation newTranslatedAct(LessonItem lessonItem, String translation) {
        return new ActTranslation(lessonItem, translation);
    }

    @Override
    public Single<List<ActTranslation>> execute(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // toList gathers every emitted translation into one list, and toSingle emits that list
        // once. An error from the locale or from any act's translation fails the whole Single.
        Single single = this.localeUseCase.getValue().flatMapObservable(new ActTranslationsForLocaleFunc(request, this)).toList().toSingle();
        // The long string is only the failure message for the null check; it is not code that
        // runs.
        Intrinsics.checkNotNullExpressionValue(single, "getLocaleUseCase.execute()\n            .flatMapObservable { locale ->\n                Observable.from(request.courseActs)\n                    .concatMap { courseActDescriptor -> getActTranslationsObservable(request, courseActDescriptor.actDescriptor, locale) }\n            }\n            .toList()\n            .toSingle()");
        return single;
    }

    /**
     * Parameters for one execute call: unit and lesson numbers plus the ordered acts. Equality and
     * hashing cover all three fields, so requests with equal act lists compare equal.
     */
    public static final class Request {
        private final int unitGlobalNumber;
        private final int lessonNumber;
        private final List<ActivityEvent> courseActs;

        public Request(int unitGlobalNumber, int lessonNumber, List<ActivityEvent> courseActs) {
            Intrinsics.checkNotNullParameter(courseActs, "courseActs");
            this.unitGlobalNumber = unitGlobalNumber;
            this.lessonNumber = lessonNumber;
            this.courseActs = courseActs;
        }

        public final List<ActivityEvent> getCourseActs() {
            return this.courseActs;
        }

        public final int getLessonNumber() {
            return this.lessonNumber;
        }

        public final int getUnitGlobalNumber() {
            return this.unitGlobalNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request)) {
                return false;
            }
            Request request = (Request) other;
            if (this.unitGlobalNumber != request.unitGlobalNumber) {
                return false;
            }
            if (this.lessonNumber != request.lessonNumber) {
                return false;
            }
            if (!Intrinsics.areEqual(this.courseActs, request.courseActs)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With unit 2 and lesson 3, this is (2*31 + 3)*31 = 2015 plus the list's hash. Integer
            // overflow simply wraps.
            return (((Integer.hashCode(this.unitGlobalNumber) * 31) + Integer.hashCode(this.lessonNumber)) * 31) + this.courseActs.hashCode();
        }

        @Override
        public String toString() {
            return "Request(unitGlobalNumber=" + this.unitGlobalNumber + ", lessonNumber=" + this.lessonNumber + ", courseActs=" + this.courseActs + ")";
        }
    }
}
