/*
 * Builds two request bodies from an access key and a list of tag strings. One is a SearchRequest
 * holding a SearchTag per tag. The other is an XmlRequest whose record pairs a TagElement per tag
 * with one ValueElement holding the value and its type. Both public methods reject null arguments
 * through Kotlin's parameter checks before building anything.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class RequestFactory2 {
    private final XmlRequest.RecordElement buildTagsRequest(List<String> list, String str, String str2) {
        // collectionSizeOrDefault presizes to the list's own size; the fallback of 10 applies only
        // to an Iterable that is not a Collection.
        ArrayList<XmlRequest.TagElement> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Tag order is kept, and an empty list gives an empty element list.
        for (String str3 : list) {
            arrayList.add(new XmlRequest.TagElement(str3));
        }
        XmlRequest.ValueElement valueElement = new XmlRequest.ValueElement(str, str2);
        return new XmlRequest.RecordElement(arrayList, valueElement);
    }

    public final SearchRequest createTagsBody(String accessKey, List<String> tags) {
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Intrinsics.checkNotNullParameter(tags, "tags");
        ArrayList<SearchRequest.SearchTag> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (String str2 : tags) {
            arrayList.add(new SearchRequest.SearchTag(str2));
        }
        return new SearchRequest(accessKey, arrayList);
    }

    public final XmlRequest createRequest(String accessKey, List<String> tags, String value, String valueType) {
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(valueType, "valueType");
        // Tags [x, y] with value v give two TagElements and a single ValueElement holding v and
        // valueType.
        return new XmlRequest(accessKey, buildTagsRequest(tags, value, valueType));
    }
}
