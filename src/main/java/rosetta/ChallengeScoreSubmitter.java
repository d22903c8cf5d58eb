/*
 * Sends a speech challenge score for one video interaction to the LearningApi and returns the
 * resulting Completable. Callers pack the video id, interaction index, interaction id and score
 * model into an immutable Request value, whose constructor throws on a null string or a null
 * score. setChallengeScore2 unpacks the Request into updateProgress and lets the update be tried a
 * second time if it fails.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class ChallengeScoreSubmitter {
    private final LearningApi rsTvRepository;

    /**
     * Value object with field-by-field equals and hashCode, so two requests carrying the same four
     * values compare equal and hash alike.
     */
    public static final class Request {
        private final String videoId;
        private final int speechInteractionIndex;
        private final String interactionId;
        private final SpeechResponseScore speechResponseScoreModel;

        public Request(String videoId, int speechInteractionIndex, String interactionId, SpeechResponseScore speechResponseScoreModel) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            Intrinsics.checkNotNullParameter(interactionId, "interactionId");
            Intrinsics.checkNotNullParameter(speechResponseScoreModel, "speechResponseScoreModel");
            this.videoId = videoId;
            this.speechInteractionIndex = speechInteractionIndex;
            this.interactionId = interactionId;
            this.speechResponseScoreModel = speechResponseScoreModel;
        }

        public final String getInteractionId() {
            return this.interactionId;
        }

        public final int getSpeechInteractionIndex() {
            return this.speechInteractionIndex;
        }

        public final SpeechResponseScore getSpeechResponseScoreModel() {
            return this.speechResponseScoreModel;
        }

        public final String getVideoId() {
            return this.videoId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return false;
            }
            Request request = (Request) obj;
            if (!Intrinsics.areEqual(this.videoId, request.videoId)) {
                return false;
            }
            if (this.speechInteractionIndex != request.speechInteractionIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.interactionId, request.interactionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speechResponseScoreModel, request.speechResponseScoreModel)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four fields together with the usual multiply-by-31 scheme, in the same order
         * equals compares them. No field can be null here because the constructor checked the
         * three object fields, and the index is a primitive int.
         */
        public int hashCode() {
            return (((((this.videoId.hashCode() * 31) + Integer.hashCode(this.speechInteractionIndex)) * 31) + this.interactionId.hashCode()) * 31) + this.speechResponseScoreModel.hashCode();
        }

        public String toString() {
            return "Request(videoId=" + this.videoId + ", speechInteractionIndex=" + this.speechInteractionIndex + ", interactionId=" + this.interactionId + ", speechResponseScoreModel=" + this.speechResponseScoreModel + ')';
        }
    }

    public ChallengeScoreSubmitter(LearningApi rsTvRepository2) {
        Intrinsics.checkNotNullParameter(rsTvRepository2, "rsTvRepository");
        this.rsTvRepository = rsTvRepository2;
    }

    /**
     * A null request fails with a Kotlin parameter check before the API is touched.
     */
    public Completable setChallengeScore2(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // retry(1) resubscribes to the update once after an error, so a single failure is
        // absorbed. If the second attempt also fails, that error reaches the subscriber.
        Completable retry = this.rsTvRepository.updateProgress(request.getVideoId(), request.getSpeechInteractionIndex(), request.getInteractionId(), request.getSpeechResponseScoreModel()).retry(1L);
        Intrinsics.checkNotNullExpressionValue(retry, "rsTvRepository\n            .setChallengeScore(request.videoId, request.speechInteractionIndex, request.interactionId, request.speechResponseScoreModel)\n            .retry(RETRY_ATTEMPTS_COUNT)");
        return retry;
    }
}
