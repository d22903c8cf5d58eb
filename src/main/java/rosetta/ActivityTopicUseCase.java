/*
 * Marks one phrasebook act in a topic as completed for the current user and language. complete
 * zips the user id and current-language Singles into a pair, then flat-maps that pair into a
 * repository updateEntry call. The repository update only happens once the returned Completable is
 * subscribed. execute is an untyped entry point that casts its argument and delegates to complete.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import rx.Completable;
import rx.Single;

public final class ActivityTopicUseCase {
   private final ProgressRepository3 phrasebookRepository;
   private final UserRepository2 userRepository;

   /**
    * Zip combiner: it receives the user guid first and the course second, but returns the language
    * id first and the user guid second, the order completeActivity reads.
    */
   private static final kotlin.Pair pairLanguageWithId(String userGuid, CourseRequest courseId) {
      return kotlin.TuplesKt.to(courseId.getLanguageId(), userGuid);
   }

   private static final Completable completeActivity(ActivityTopicUseCase.ActivityRequest request, ActivityTopicUseCase useCase, kotlin.Pair languageIdToUserGuidPair) {
      Intrinsics.checkNotNullParameter(request, "$request");
      Intrinsics.checkNotNullParameter(useCase, "");
      ProgressRepository3 repository = useCase.phrasebookRepository;
      String actId = request.getActId();
      String topicId = request.getTopicId();
      Object userGuid = languageIdToUserGuidPair.getSecond();
      Intrinsics.checkNotNullExpressionValue(userGuid, "languageIdToUserGuidPair.second");
      // Both progress flags are set to true, and the language id is passed twice: once inside the
      // entry and once as updateEntry's separate key argument.
      return repository.updateEntry(new PhrasebookActProgress(actId, topicId, (String)userGuid, (String)languageIdToUserGuidPair.getFirst(), true, true), (String)languageIdToUserGuidPair.getFirst());
   }

   // static bridges to the private helpers above
   public static kotlin.Pair accessPairLanguageWithId(String userGuid, CourseRequest courseId) {
      return pairLanguageWithId(userGuid, courseId);
   }

   public static Completable accessCompleteActivity(ActivityTopicUseCase.ActivityRequest request, ActivityTopicUseCase useCase, kotlin.Pair languageIdToUserGuidPair) {
      return completeActivity(request, useCase, languageIdToUserGuidPair);
   }

   public ActivityTopicUseCase(ProgressRepository3 phrasebookRepository, UserRepository2 userRepository) {
      Intrinsics.checkNotNullParameter(phrasebookRepository, "phrasebookRepository");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.phrasebookRepository = phrasebookRepository;
      this.userRepository = userRepository;
   }

   public Completable complete(ActivityTopicUseCase.ActivityRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // If either Single fails, the Completable errors and no progress entry is written.
      return Single.zip(this.userRepository.fetchUserId(), this.userRepository.getCurrentLanguage(), ActivityTopicUseCase::accessPairLanguageWithId).flatMapCompletable(pair -> accessCompleteActivity(request, this, pair));
   }

   public Completable execute(Object request) {
      // A request that is not an ActivityRequest throws ClassCastException here.
      return complete((ActivityTopicUseCase.ActivityRequest)request);
   }

   /**
    * Immutable act and topic ids; the constructor rejects null for either.
    */
   public static final class ActivityRequest {
      private final String actId;
      private final String topicId;

      public ActivityRequest(String actId, String topicId) {
         Intrinsics.checkNotNullParameter(actId, "actId");
         Intrinsics.checkNotNullParameter(topicId, "topicId");
         this.actId = actId;
         this.topicId = topicId;
      }

      public final String getActId() {
         return this.actId;
      }

      public final String getTopicId() {
         return this.topicId;
      }
   }
}
