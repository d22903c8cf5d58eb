/*
 * Adapts an RxJava Func1 so each emitted value, cast to Pair2, goes to the repository's
 * processResult together with the three values fixed at construction; processResult's return value
 * becomes the mapped item.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ApiCallFunc implements Func1 {

    public final String languageCode;
    public final String languageSessionManager;
    public final CourseRepository6 api;
    public final SyncMetadata adapter;

    public ApiCallFunc(CourseRepository6 api, String languageCode, String languageSessionManager, SyncMetadata adapter) {
        this.api = api;
        this.languageCode = languageCode;
        this.languageSessionManager = languageSessionManager;
        this.adapter = adapter;
    }

    @Override
    public final Object call(Object pair) {
        return this.api.processResult(this.languageCode, this.languageSessionManager, this.adapter, (Pair2) pair);
    }
}
