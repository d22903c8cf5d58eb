/*
 * Searches and updates taggable records on a remote API through RxJava Singles. Each public call
 * defers its work until subscription. On subscription the social key is UTF-8 encoded, encrypted
 * by the Encryptor and turned back into a string. The request factory then packs it with the tags,
 * plus value and type for updates, into a request that is sent. The HTTP response body is mapped
 * to a result object, and any error in the chain becomes a successful Single carrying a fixed
 * message and the Throwable, so failures reach subscribers as values rather than through onError.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Single;

import com.galneno.data_common.Encryptor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TaggableRecordsRepository {
    @NotNull
    private final TaggableRecordsApi taggableRecordsApi;
    @NotNull
    private final Encryptor socialKeyEncrypter;
    @NotNull
    private final RequestFactory2 taggableRecordsRequestMapper;

    public TaggableRecordsRepository(@NotNull TaggableRecordsApi taggableRecordsApi, @NotNull RequestFactory2 taggableRecordsRequestMapper, @NotNull Encryptor socialKeyEncrypter) {
        Intrinsics.checkNotNullParameter(taggableRecordsApi, "taggableRecordsApi");
        Intrinsics.checkNotNullParameter(taggableRecordsRequestMapper, "taggableRecordsRequestMapper");
        Intrinsics.checkNotNullParameter(socialKeyEncrypter, "socialKeyEncrypter");
        this.taggableRecordsApi = taggableRecordsApi;
        this.taggableRecordsRequestMapper = taggableRecordsRequestMapper;
        this.socialKeyEncrypter = socialKeyEncrypter;
    }

    /**
     * Builds the search result only from the response body. A null error becomes "", each record
     * becomes a trimmed value paired with its data type, and a missing body yields "No response
     * body" with an empty list.
     */
    private final RecordsSearchResult mapToSearchResult(Response<RecordsResponse> response) {
        RecordsResponse body = response.body();
        RecordsSearchResult recordsSearchResult = null;
        if (body != null) {
            String error = body.error;
            String str = error == null ? "" : error;
            Iterable records = body.records;
            // A null records list, value or data type throws here. Because this runs inside map,
            // onErrorResumeNext catches the exception and it becomes the generic search error
            // result.
            Intrinsics.checkNotNullExpressionValue(records, "it.records");
            // Presizes the list to the record count when records is a Collection, and to 10
            // otherwise.
            ArrayList<TaggableSearchValue> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
            for (RecordsResponse.RecordElement recordElement : (Iterable<RecordsResponse.RecordElement>) records) {
                String value = recordElement.value.value;
                Intrinsics.checkNotNullExpressionValue(value, "it.value.value");
                // Surrounding whitespace is trimmed from the value but not from the data type. For
                // example, value " 42 " with type "int" becomes TaggableSearchValue("42", "int").
                String obj = StringsKt.trim(value).toString();
                String dataType = recordElement.value.dataType;
                Intrinsics.checkNotNullExpressionValue(dataType, "it.value.dataType");
                arrayList.add(new TaggableSearchValue(obj, dataType));
            }
            recordsSearchResult = new RecordsSearchResult(str, null, arrayList);
        }
        if (recordsSearchResult == null) {
            List emptyList = CollectionsKt.emptyList();
            recordsSearchResult = new RecordsSearchResult("No response body", null, emptyList);
        }
        return recordsSearchResult;
    }

    /**
     * Reads only errorMessage from the body, turning null into "". A missing body gives "No
     * response body." instead, and both paths pass false as the third field.
     */
    private final TaggableRecordUpdateResult mapToUpdateResult(Response<ErrorResponse> response) {
        ErrorResponse body = response.body();
        TaggableRecordUpdateResult taggableRecordUpdateResult = null;
        if (body != null) {
            String error = body.errorMessage;
            if (error == null) {
                error = "";
            }
            taggableRecordUpdateResult = new TaggableRecordUpdateResult(error, null, false, 4, null);
        }
        if (taggableRecordUpdateResult == null) {
            return new TaggableRecordUpdateResult("No response body.", null, false, 4, null);
        }
        return taggableRecordUpdateResult;
    }

    @NotNull
    public final Single<RecordsSearchResult> searchTaggableRecords(@NotNull final String socialKey, @NotNull final List<String> tags) {
        Intrinsics.checkNotNullParameter(socialKey, "socialKey");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // defer runs encryption and request building on each subscription. Exceptions from them
        // (declared with throws Exception) therefore flow into the chain and are turned into the
        // error result, rather than being thrown from this method.
        Single<RecordsSearchResult> onErrorResumeNext = Single.defer(() -> searchTaggableRecords$lambda$0(this, socialKey, tags))
                .map(response -> searchTaggableRecords$lambda$1(this, response))
                .onErrorResumeNext(error -> searchTaggableRecords$lambda$2(error));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "defer {\n            val encryptedKey = String(socialKeyEncrypter.encrypt(socialKey.toByteArray()))\n            val request = taggableRecordsRequestMapper.mapToSearchTaggableRecordsRequest(encryptedKey, tags)\n            taggableRecordsApi.search(request)\n        }.map { mapToSearchResult(it) }\n            .onErrorResumeNext { error ->\n                Single.just(\n                    TaggableRecordsSearchResult(\n                        \"Error while searching taggable records\",\n                        error,\n                        emptyList()\n                    )\n                )\n            }");
        return onErrorResumeNext;
    }

    private static final Single<Response<RecordsResponse>> searchTaggableRecords$lambda$0(TaggableRecordsRepository this$0, String socialKey, List tags) throws Exception {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(socialKey, "$socialKey");
        Intrinsics.checkNotNullParameter(tags, "$tags");
        // The key goes from String to UTF-8 bytes, through the encryptor, and back to a UTF-8
        // String before being combined with the tags.
        String str = new String(this$0.socialKeyEncrypter.encrypt(socialKey.getBytes(Charsets.UTF_8)), Charsets.UTF_8);
        return this$0.taggableRecordsApi.search(this$0.taggableRecordsRequestMapper.createTagsBody(str, tags));
    }

    private static final RecordsSearchResult searchTaggableRecords$lambda$1(TaggableRecordsRepository this$0, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        return this$0.mapToSearchResult(response);
    }

    private static final Single<RecordsSearchResult> searchTaggableRecords$lambda$2(Throwable error) {
        // Fallback for any failure in defer or map: it carries the Throwable and an empty record
        // list, so the Single still completes with a value.
        return Single.just(new RecordsSearchResult("Error while searching taggable records", error, CollectionsKt.emptyList()));
    }

    @NotNull
    public final Single<TaggableRecordUpdateResult> updateTaggableRecord(@NotNull final String socialKey, @NotNull final List<String> tags, @NotNull final String value, @NotNull final String valueType) {
        Intrinsics.checkNotNullParameter(socialKey, "socialKey");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(valueType, "valueType");
        // Same deferred shape as the search, with the same rule that any failure becomes a result
        // value instead of an error signal.
        Single<TaggableRecordUpdateResult> onErrorResumeNext = Single.defer(() -> updateTaggableRecord$lambda$3(this, socialKey, tags, value, valueType))
                .map(response -> updateTaggableRecord$lambda$4(this, response))
                .onErrorResumeNext(error -> updateTaggableRecord$lambda$5(error));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "defer {\n            val encryptedKey = String(socialKeyEncrypter.encrypt(socialKey.toByteArray()))\n            val request = taggableRecordsRequestMapper.mapToUpdateTaggableRecordRequest(encryptedKey, tags, value, valueType)\n            taggableRecordsApi.updateData(request)\n        }.map { mapToUpdateResult(it) }\n            .onErrorResumeNext { error -> Single.just(TaggableRecordUpdateResult(\"Error while updating taggable record.\", error, false)) }");
        return onErrorResumeNext;
    }

    private static final Single<Response<ErrorResponse>> updateTaggableRecord$lambda$3(TaggableRecordsRepository this$0, String socialKey, List tags, String value, String valueType) throws Exception {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(socialKey, "$socialKey");
        Intrinsics.checkNotNullParameter(tags, "$tags");
        Intrinsics.checkNotNullParameter(value, "$value");
        Intrinsics.checkNotNullParameter(valueType, "$valueType");
        // The update request carries the encrypted key, the tags, the value and its valueType, all
        // built on each subscription.
        String str = new String(this$0.socialKeyEncrypter.encrypt(socialKey.getBytes(Charsets.UTF_8)), Charsets.UTF_8);
        return this$0.taggableRecordsApi.updateData(this$0.taggableRecordsRequestMapper.createRequest(str, tags, value, valueType));
    }

    private static final TaggableRecordUpdateResult updateTaggableRecord$lambda$4(TaggableRecordsRepository this$0, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        return this$0.mapToUpdateResult(response);
    }

    private static final Single<TaggableRecordUpdateResult> updateTaggableRecord$lambda$5(Throwable error) {
        // Update failures map to a result holding this fixed message, the Throwable and false as
        // the third field.
        return Single.just(new TaggableRecordUpdateResult("Error while updating taggable record.", error, false));
    }
}
