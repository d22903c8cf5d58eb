/*
 * For every course of a language, fetches that course's template curricula in the US locale and
 * picks the one whose subtitle is "Standard". It then asks the course repository to select that
 * curriculum for the course and language. flatMap handles the courses, so fetches and selections
 * for different courses may overlap and finish in any order. A course with no Standard curriculum
 * is skipped with an immediate completion, not an error. The result completes once every course is
 * handled, or fails on the first error.
 */
package com.galneno.domain.interactor;

import java.util.Iterator;
import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LocaleProvider;
import rosetta.SessionInfo;
import kotlin.jvm.internal.Intrinsics;

import rx.Completable;
import rx.Observable;

public final class SelectTemplateCurriculumInteractor {

    private final CourseRepository3 courseRepository;
    private final LocaleProvider localeProvider;

    public SelectTemplateCurriculumInteractor(CourseRepository3 courseRepository, LocaleProvider localeProvider) {
        // The Kotlin null checks make a missing dependency fail when the object is built instead
        // of later inside a stream.
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");

        this.courseRepository = courseRepository;
        this.localeProvider = localeProvider;
    }

    /**
     * Returns the first curriculum whose subtitle equals "Standard" exactly, or SessionInfo.EMPTY
     * when none match. A null subtitle never matches. For subtitles [Basic, Standard, Standard],
     * the second entry is returned.
     */
    private final SessionInfo findStandardCurriculum(List<SessionInfo> templateCurricula) {
        Iterator<SessionInfo> iterator = templateCurricula.iterator();
        Object candidate;
        do {
            // hasNext is checked before next(), so an empty list ends with a null candidate and
            // never reads past the end.
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((SessionInfo) candidate).subtitle, "Standard"));
        SessionInfo sessionInfo = (SessionInfo) candidate;
        // A null result from the search becomes the EMPTY sentinel, which the caller compares by
        // identity.
        return sessionInfo == null ? SessionInfo.EMPTY : sessionInfo;
    }

    private final Completable applyTemplateCurriculum(SelectTemplateCurriculumData selectTemplateCurriculumData) {
        SessionInfo defaultCurriculum = findStandardCurriculum(selectTemplateCurriculumData.templateCurricula());
        Completable completable;
        // The test is by identity, so only the sentinel returned above means no match.
        if (defaultCurriculum == SessionInfo.EMPTY) {
            completable = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "{\n            Completable.complete()\n        }");
        } else {
            completable = courseRepository.selectTemplateCurriculum(selectTemplateCurriculumData.courseId(), defaultCurriculum, selectTemplateCurriculumData.languageId());
            Intrinsics.checkNotNullExpressionValue(completable, "{\n            courseRepository\n                .selectTemplateCurriculum(selectTemplateCurriculumData.courseId, defaultCurriculum, selectTemplateCurriculumData.languageId)\n        }");
        }
        return completable;
    }

    /**
     * Each course record's name is used as the course id, and languageData.getIdentifier() gives
     * the language id for every course.
     */
    public Completable selectTemplateCurricula(CourseRequest languageData) {
        Intrinsics.checkNotNullParameter(languageData, "languageData");
        SelectTemplateCurriculumInteractor self = this;
        // flatMapSingle runs one curriculum fetch per course; if any fetch fails, the whole stream
        // ends with that error.
        Completable completable = Observable.from(languageData.getCourses()).flatMapSingle(r -> {
            Intrinsics.checkNotNullParameter(self, "this$0");
            Intrinsics.checkNotNullParameter(languageData, "$languageData");
            // The default locale is en-US, whatever the device locale.
            return self.courseRepository.getSessionInfo(r.name, self.localeProvider.getUsLocale()).map(list -> {
                Intrinsics.checkNotNullParameter(languageData, "$languageData");
                String courseId = r.name;
                Intrinsics.checkNotNullExpressionValue(courseId, "courseData.courseId");
                String languageId = languageData.getIdentifier();
                Intrinsics.checkNotNullExpressionValue(list, "templateCurricula");
                // Bundles the three values so applyTemplateCurriculum takes a single argument; the
                // list is stored as the reference it was given.
                return new SelectTemplateCurriculumData(courseId, languageId, list);
            });
        }).flatMapCompletable(a1 -> {
            Intrinsics.checkNotNullParameter(self, "this$0");
            Intrinsics.checkNotNullExpressionValue(a1, "it");
            return self.applyTemplateCurriculum(a1);
        }).toCompletable();
        Intrinsics.checkNotNullExpressionValue(completable, "from(languageData.courses)\n            .flatMapSingle { courseData ->\n                courseRepository\n                    .getTemplateCurricula(courseData.courseId, localeProvider.defaultLocale)\n                    .map { templateCurricula -> SelectTemplateCurriculumData(courseData.courseId, languageData.identifier, templateCurricula) }\n            }\n            .flatMapCompletable { selectTemplateCurriculum(it) }\n            .toCompletable()");
        return completable;
    }

    public Completable apply(Object o) {
        return selectTemplateCurricula((CourseRequest) o);
    }

    /**
     * Immutable bundle of course id, language id and curricula, with Kotlin data-class style copy,
     * equality and toString.
     */
    public static final class SelectTemplateCurriculumData {
        private final String courseId;
        private final String languageId;
        private final List<SessionInfo> templateCurricula;

        public SelectTemplateCurriculumData(String courseId, String languageId, List<SessionInfo> templateCurricula) {
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(languageId, "languageId");
            Intrinsics.checkNotNullParameter(templateCurricula, "templateCurricula");
            this.courseId = courseId;
            this.languageId = languageId;
            this.templateCurricula = templateCurricula;
        }

        /**
         * Copy with default arguments chosen by a bitmask: bit 1 keeps courseId, bit 2 keeps
         * languageId and bit 4 keeps templateCurricula from the receiver. With mask 5, only
         * languageId comes from the arguments. The last parameter is not read.
         */
        public static com.galneno.domain.interactor.SelectTemplateCurriculumInteractor.SelectTemplateCurriculumData copyDefault(com.galneno.domain.interactor.SelectTemplateCurriculumInteractor.SelectTemplateCurriculumData receiver, String local2, String local3, List local4, int mask, Object x) {
            if ((mask & 1) != 0) {
                local2 = receiver.courseId;
            }
            if ((mask & 2) != 0) {
                local3 = receiver.languageId;
            }
            if ((mask & 4) != 0) {
                local4 = receiver.templateCurricula;
            }
            return receiver.copy(local2, local3, local4);
        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final String getLanguageId() {
            return this.languageId;
        }

        public final List<SessionInfo> getTemplateCurricula() {
            return this.templateCurricula;
        }

        public final com.galneno.domain.interactor.SelectTemplateCurriculumInteractor.SelectTemplateCurriculumData copy(String courseId, String languageId, List<SessionInfo> templateCurricula) {
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(languageId, "languageId");
            Intrinsics.checkNotNullParameter(templateCurricula, "templateCurricula");
            return new SelectTemplateCurriculumData(courseId, languageId, templateCurricula);
        }

        /**
         * Equal when all three fields are equal; the curricula are compared with List.equals, so
         * element order matters.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof SelectTemplateCurriculumData) {
            } else {
                return false;
            }
            SelectTemplateCurriculumData other = (SelectTemplateCurriculumData) object;
            if (!Intrinsics.areEqual(this.courseId, other.courseId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.languageId, other.languageId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.templateCurricula, other.templateCurricula)) {
                return false;
            }
            return true;
        }

        /**
         * These accessors return the same fields as the getters above.
         */
        public final String courseId() {
            return this.courseId;
        }

        public final String languageId() {
            return this.languageId;
        }

        public final List<SessionInfo> templateCurricula() {
            return this.templateCurricula;
        }

        /**
         * Combines the three fields with multiplier 31 in the order equals checks them, so equal
         * bundles get equal hashes; the constructor checks mean no field is null here.
         */
        public int hashCode() {
            return ((this.courseId.hashCode() * 31 + this.languageId.hashCode()) * 31 + this.templateCurricula.hashCode());
        }

        public String toString() {
            return "SelectTemplateCurriculumData(courseId=" + this.courseId + ", languageId=" + this.languageId + ", templateCurricula=" + this.templateCurricula + ')';
        }
    }
}
