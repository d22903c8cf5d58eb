// Stand-in for Firebase Dynamic Links' registrar and implementation (firebase-dynamic-links is not
// served by any registry here). It registers the app's copy of the library's entry class,
// rosetta.InstanceIdProvider, with FirebaseApp; links are resolved locally, without the link
// service: a long dynamic link carries its deep link in the "link" query parameter.
package com.google.firebase.dynamiclinks.internal;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Collections;
import java.util.List;

import rosetta.InstanceIdProvider;

public final class FirebaseDynamicLinkRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(
                Component.builder(InstanceIdProvider.class).factory(container -> new LocalDynamicLinks()).build());
    }

    static final class LocalDynamicLinks extends InstanceIdProvider {
        @Override
        public Task<PendingDynamicLinkData> getInstanceIdFromIntent(Intent intent) {
            Uri data = intent.getData();
            String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
            return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
        }
    }
}
