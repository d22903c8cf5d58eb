/*
 * Runnable that makes sure one resource named by a CacheKey is stored, then reports success to an
 * optional DownloadCallback. It skips the work when the target store already has the name.
 * Otherwise it reads the bytes from the local store or the remote loader. It writes them to the
 * offline store or, through the subclass's storeResource, to the cache. Failures that raise
 * ResourceException are retried.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import android.text.TextUtils;
import android.util.Log;

import com.galneno.course.domain.model.Identifiable;
import com.galneno.resourceloader.data.ResourceException;

import rosetta.CacheKey;
import rosetta.FileHelper;
import rosetta.ResourceStore;
import rosetta.UrlResourceLoader;

/**
 * Responsible for downloading a resource of a {@link Identifiable} descriptor.
 */
public abstract class AbstractResourceDownloader<Descriptor extends Identifiable> implements Runnable {

    @SuppressWarnings("WeakerAccess")
    public static final String TAG = AbstractResourceDownloader.class.getSimpleName();
    @SuppressWarnings("WeakerAccess")
    public static final int MAX_RETRIES = 2;

    private final UrlResourceLoader remoteStore;
    private final FileHelper cacheStore;
    private final CacheKey resourceRequest;
    private final DownloadCallback completionCallback;
    private final ResourceStore offlineStore;
    private final ResourceStore localStore;
    private final Descriptor descriptor;

    public AbstractResourceDownloader(Descriptor descriptor,
                                      UrlResourceLoader remoteStore,
                                      FileHelper cacheStore,
                                      ResourceStore offlineStore,
                                      ResourceStore localStore,
                                      CacheKey resourceRequest,
                                      DownloadCallback completionCallback) {
        this.descriptor = descriptor;
        this.remoteStore = remoteStore;
        this.cacheStore = cacheStore;
        this.offlineStore = offlineStore;
        this.localStore = localStore;
        this.resourceRequest = resourceRequest;
        this.completionCallback = completionCallback;
    }

    @SuppressWarnings("SameParameterValue")
    protected abstract void storeResource(FileHelper helper,
                                          Descriptor model,
                                          CacheKey key,
                                          byte[] fileContent) throws ResourceException;

    private boolean downloadWithRetries(CacheKey key) {
        if(key == null || TextUtils.isEmpty(key.name)) {
            Log.e(TAG, "Null or empty resource id");
            // A missing or empty name counts as success, so the callback reports true.
            return true;
        }

        // i runs 0, 1, 2, which gives three tries. Only ResourceException is retried; any other
        // exception leaves run before the callback is called.
        for (int i = 0; i <= MAX_RETRIES; ++i) {
          try {
            downloadResource(key);
            return true;
          } catch (ResourceException e) {
            e.printStackTrace();
          }
        }
        return false;
    }

    private void downloadResource(CacheKey key) throws ResourceException {
        if (!isAlreadyStored(key)) {
            // A local copy is preferred over a fetch from the remote loader.
            final byte[] resource = localStore.hasResource(key.name) ?
                localStore.readResource(key.name) :
                remoteStore.loadBytes(key.name);
            // version 2 resources are kept in the offline store
            if (key.version == 2) {
              offlineStore.writeResource(key.name, resource);
            } else {
                // Other versions go to the cache through the subclass, which also receives the
                // descriptor and the key.
                storeResource(cacheStore, descriptor, key, resource);
            }

        }
    }

    private boolean isAlreadyStored(CacheKey key) {
        // Checks the same store that downloadResource writes to, so a stored resource is not
        // fetched again.
        return key.version == 2 ? offlineStore.hasResource(key.name) : cacheStore
                .hasResource(key.name);
    }

    @Override
    public void run() {
        final boolean success = downloadWithRetries(resourceRequest);
        // The callback is optional; without one the result is dropped.
        if (completionCallback != null) {
          completionCallback.onFinished(success);
        }
    }
}
