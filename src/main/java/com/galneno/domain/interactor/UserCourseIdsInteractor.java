/*
 * Loads the language with the requested id from the user repository and returns the names of its
 * courses as ids, in the order the language lists them. The request's withVersion flag decides
 * whether each name is returned as stored or passed through normalizeText. The nested request type
 * is an immutable value with Kotlin data-class style copy, equality and toString.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import rosetta.CourseModelOperations;
import rosetta.TaggedRecord;
import rosetta.UserRepository2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import rx.Single;

public final class UserCourseIdsInteractor implements SingleUseCase<UserCourseIdsInteractor.UserCourseIdsRequest, List<? extends String>> {
    private final UserRepository2 userRepository;
    private final CourseModelOperations courseUtils;

    public UserCourseIdsInteractor(UserRepository2 userRepository, CourseModelOperations courseUtils) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(courseUtils, "courseUtils");

        this.userRepository = userRepository;
        this.courseUtils = courseUtils;
    }

    @Override
    public Single<List<? extends String>> execute(final UserCourseIdsInteractor.UserCourseIdsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        UserCourseIdsInteractor ug1 = this;

        // map runs once for the loaded language; an error from the repository passes through
        // unchanged.
        Single single = userRepository.loadLanguageByCode(request.languageId()).map(s -> {
            Intrinsics.checkNotNullParameter(request, "$request");
            Intrinsics.checkNotNullParameter(ug1, "this$0");
            Iterable iterable = s.getCourses();
            // collectionSizeOrDefault presizes the list to the courses' size when the iterable is
            // a Collection, and to 10 otherwise.
            Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // The ternary evaluates only one branch, so each pass calls next() exactly once
                // and takes one course. If withVersion is false the name is normalized; otherwise
                // it is kept as stored.
                collection.add(request.withVersion() ? ((TaggedRecord) iterator.next()).name : ug1.courseUtils.normalizeText(((TaggedRecord) iterator.next()).name));
            }
            // toList copies the working collection into a new list, which is what callers receive.
            return CollectionsKt.toList((Iterable) collection);
        });

        Intrinsics.checkNotNullExpressionValue(single, "userRepository\n            .getLanguageWithId(request.languageId)\n            .map { languageData ->\n                languageData.courses.map { if (request.withVersion) it.courseId else courseUtils.extractIdWithoutVersion(it.courseId) }.toList()\n            }");
        return single;
    }

    public static final class UserCourseIdsRequest {

        private final String languageId;
        private final boolean withVersion;

        public UserCourseIdsRequest(String languageId, boolean withVersion) {
            Intrinsics.checkNotNullParameter(languageId, "languageId");
            this.languageId = languageId;
            this.withVersion = withVersion;
        }

        /**
         * Copy with default arguments chosen by a bitmask: bit 1 keeps languageId and bit 2 keeps
         * withVersion from the receiver, so mask 3 returns an equal copy. The final parameter is
         * not read.
         */
        public static com.galneno.domain.interactor.UserCourseIdsInteractor.UserCourseIdsRequest copyDefault(com.galneno.domain.interactor.UserCourseIdsInteractor.UserCourseIdsRequest receiver, String local2, boolean n3, int mask, Object x) {
            if ((mask & 1) != 0) {
                local2 = receiver.languageId;
            }
            if ((mask & 2) != 0) {
                n3 = receiver.withVersion;
            }
            return receiver.copy(local2, n3);
        }

        public final String getLanguageId() {
            return this.languageId;
        }

        public final boolean getWithVersion() {
            return this.withVersion;
        }

        /**
         * Builds a new request and leaves the receiver unchanged.
         */
        public final com.galneno.domain.interactor.UserCourseIdsInteractor.UserCourseIdsRequest copy(String languageId, boolean n2) {
            Intrinsics.checkNotNullParameter(languageId, "languageId");
            return new UserCourseIdsInteractor.UserCourseIdsRequest(languageId, n2);
        }

        public final String languageId() {
            return this.languageId;
        }

        /**
         * Value equality over both language id and flag.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof UserCourseIdsRequest) {
            } else {
                return false;
            }
            UserCourseIdsRequest other = (UserCourseIdsRequest) object;
            if (!Intrinsics.areEqual(this.languageId, other.languageId)) {
                return false;
            }
            if (this.withVersion != other.withVersion) {
                return false;
            }
            return true;
        }

        public final boolean withVersion() {
            return this.withVersion;
        }

        public int hashCode() {
            // Adds 1 when withVersion is true and 0 otherwise to 31 times the language id hash, so
            // equal requests get equal hashes.
            int i = this.languageId.hashCode() * 31;
            int i2 = this.withVersion ? 1 : 0;
            if (i2 != 0) {
                i2 = 1;
            }
            return (i + i2);
        }

        public String toString() {
            // The printed label is Request, not the class name.
            return "Request(languageId=" + this.languageId + ", withVersion=" + this.withVersion + ')';
        }
    }
}
