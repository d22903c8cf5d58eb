/*
 * Wraps Apollo operations in Rx Singles through dataOf: the executor turns each call into a Single
 * of the response, and a flatMap unwraps the response's data. The four public methods differ only
 * in the operation they build from their arguments. The image width and height values go straight
 * into the query constructors in the order received.
 */
package rosetta;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.galneno.core.utils.ApolloRxExecutor;
import com.galneno.rstv.lib.exception.ApiResponseNotSuccessfulException;

import rx.Single;
import rx.functions.Func1;

/**
 * The video service's operations on one Apollo client. Each Single emits the response data, or
 * fails when the service answered without data.
 */
public final class SpeechRecognitionApiImpl implements SpeechRecognitionApi {
    private final ApolloClient apolloClient;
    private final ApolloRxExecutor rxApolloUtils;

    public SpeechRecognitionApiImpl(ApolloClient apolloClient, ApolloRxExecutor rxApolloUtils) {
        Preconditions5.checkNotNullParameter(apolloClient, "apolloClient");
        Preconditions5.checkNotNullParameter(rxApolloUtils, "rxApolloUtils");
        this.apolloClient = apolloClient;
        this.rxApolloUtils = rxApolloUtils;
    }

    @Override
    public Single<VideoQuery.Data> fetchTranslations(String id, int tutorMetaImageWidth, int tutorMetaImageHeight,
            int videoDetailsThumbnailImageWidth, int videoDetailsThumbnailImageHeight) {
        return dataOf(apolloClient.query(new VideoQuery(id, tutorMetaImageWidth, tutorMetaImageHeight,
                videoDetailsThumbnailImageWidth, videoDetailsThumbnailImageHeight)));
    }

    @Override
    public Single<SetResponseScoreMutation.Data> fetchAudio(String id, int score, boolean isPassed) {
        // Builds the input from the interaction id, score and pass flag, then sends it as a
        // mutation rather than a query.
        return dataOf(apolloClient.mutate(new SetResponseScoreMutation(
                SubmitInteractionInput.builder().interactionId(id).score(score).isCorrect(isPassed).build())));
    }

    @Override
    public Single<TutorQuery.Data> fetchSpeechScores(String id, int tutorDetailsImageWidth, int tutorDetailsImageHeight,
            int videoMetaThumbnailImageWidth, int videoMetaThumbnailImageHeight) {
        return dataOf(apolloClient.query(new TutorQuery(id, tutorDetailsImageWidth, tutorDetailsImageHeight,
                videoMetaThumbnailImageWidth, videoMetaThumbnailImageHeight)));
    }

    @Override
    public Single<TopicsQuery.Data> fetchRecordings(String language, String locale, int videoMetaThumbnailImageWidth,
            int videoMetaThumbnailImageHeight) {
        return dataOf(apolloClient.query(new TopicsQuery(language, locale, videoMetaThumbnailImageWidth,
                videoMetaThumbnailImageHeight)));
    }

    /**
     * Shared by all four operations. A response whose data is null becomes an
     * ApiResponseNotSuccessfulException that names the operation, so subscribers never receive a
     * null value. Errors raised by the executor itself pass through flatMap unchanged.
     */
    private <T> Single<T> dataOf(ApolloCall<T> call) {
        return rxApolloUtils.createSingleForApolloResponseCallback(call).flatMap(new Func1<Response<T>, Single<T>>() {
            @Override
            public Single<T> call(Response<T> response) {
                T data = response.getData();
                // Example: a TutorQuery answered without data fails, and the exception message
                // ends with the name the response reports for its operation.
                return data == null
                        ? Single.<T>error(new ApiResponseNotSuccessfulException("No data in the response of " + response.getOperation().name().name()))
                        : Single.just(data);
            }
        });
    }
}
