/*
 * Supplies the dynamic link carried by the activity's intent as an Observable that emits one
 * DeepLinkData and completes, or fails. Each subscription reads the current intent, asks
 * InstanceIdProvider for a Task from it, and emits from that Task's success or failure listener,
 * both registered against the activity. A present link becomes DeepLinkData whose path is its
 * namespace query parameter; a missing intent or a missing link emits EMPTY.
 */
package com.galneno.ui.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import rosetta.InstanceIdProvider;
import rosetta.LinkParser;
import rosetta.Preconditions5;

import rx.Emitter;
import rx.Observable;

/**
 * Firebase implementation of {@link DeepLinkProvider}
 *
 * Emits deep link data from Firebase parameters
 *
 */
public final class FirebaseDeepLinkProvider implements DeepLinkProvider {

    private final Activity activity;
    private final LinkParser httpUtils;

    public FirebaseDeepLinkProvider(final Activity activity, final LinkParser httpUtils) {
        Preconditions5.checkParameterIsNotNull(activity, "activity");
        Preconditions5.checkParameterIsNotNull(httpUtils, "httpUtils");

        this.activity = activity;
        this.httpUtils = httpUtils;
    }

    @Override
    public Observable<DeepLinkData> getDeepLinkData() {
        return createDeepLinkObservable();
    }

    private Observable<DeepLinkData> createDeepLinkObservable() {
        // NONE backpressure suffices because at most one item is ever emitted.
        return Observable.create(emitter -> handleIntent(this, emitter), Emitter.BackpressureMode.NONE);
    }

    private static void handleIntent(FirebaseDeepLinkProvider provider, Emitter emitter) {
        Preconditions5.checkParameterIsNotNull(provider, "this$0");
        final Intent intent = provider.activity.getIntent();
        // Without an intent no Task is started and EMPTY is emitted synchronously.
        if (intent == null) {
            emitter.onNext(DeepLinkData.EMPTY);
            emitter.onCompleted();
            return;
        }
        Task task = InstanceIdProvider.getDefault().getInstanceIdFromIntent(intent);
        // Activity-scoped listeners are removed by the Tasks library when the activity stops, so a
        // result arriving later emits nothing.
        task.addOnSuccessListener(provider.activity,
                (OnSuccessListener<PendingDynamicLinkData>) pendingLinkData -> emitDeepLinkResult(provider, emitter, pendingLinkData));
        task.addOnFailureListener(provider.activity, exception -> emitError(emitter, exception));
    }

    private static void emitDeepLinkResult(FirebaseDeepLinkProvider provider, Emitter emitter,
                                           PendingDynamicLinkData pendingLinkData) {
        Preconditions5.checkParameterIsNotNull(provider, "this$0");
        //a Uri within pending link data will be emitted as a DeepLinkData object
        Uri linkUri = pendingLinkData == null ? null : pendingLinkData.getLink();
        if (linkUri != null) {
            // retrieve all params
            Map<String, String> uriParams = provider.httpUtils.parseQuery(linkUri);
            // the namespace parameter is used as the deep link path
            String namespace = uriParams.get(DeepLinkParam.NAMESPACE.getValue());
            namespace = namespace == null ? "" : namespace;
            // Params always hold all three keys, with null for any missing from the query.
            // Example: namespace=Lessons and username=u give path "lessons" and params
            // {username=u, authtoken=null, namespace=Lessons}; the namespace value in params keeps
            // its case.
            DeepLinkData deepLinkData = new DeepLinkData(
                    namespace,
                    MapsKt.mapOf(
                        TuplesKt.to(DeepLinkParam.USERNAME.getValue(), uriParams.get(DeepLinkParam.USERNAME.getValue())),
                        TuplesKt.to(DeepLinkParam.AUTH_TOKEN.getValue(), uriParams.get(DeepLinkParam.AUTH_TOKEN.getValue())),
                        TuplesKt.to(DeepLinkParam.NAMESPACE.getValue(), uriParams.get(DeepLinkParam.NAMESPACE.getValue()))
                            )
            );

            // Exactly one item, then completion, so subscribers can treat this as a single result.
            emitter.onNext(deepLinkData);
            emitter.onCompleted();
        } else {
            emitter.onNext(DeepLinkData.EMPTY);
            emitter.onCompleted();
        }
    }

    private static void emitError(Emitter emitter, Exception exception) {
        Preconditions5.checkParameterIsNotNull(exception, "exception");
        // Failures emit no item, only the error.
        emitter.onError(exception);
    }
}
