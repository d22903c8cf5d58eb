/*
 * Fits the downloader base class to phrasebook sessions. Everything it receives goes to the base
 * class, and the one step it adds is where the fetched bytes are written.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.AbstractResourceDownloader;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;
import com.galneno.resourceloader.data.ResourceException;

/**
 * Downloads one phrasebook resource and stores it in the phrasebook directory of the session's
 * language through FileHelper.
 */
public final class DownloadableTask extends AbstractResourceDownloader<PhrasebookSessionKey> {
    public DownloadableTask(PhrasebookSessionKey sessionKey, UrlResourceLoader loader, FileHelper fileHelper,
            ResourceStore offlineStore, ResourceStore localStore, CacheKey key, DownloadCallback callback) {
        super(sessionKey, loader, fileHelper, offlineStore, localStore, key, callback);
    }

    @Override
    protected void storeResource(FileHelper fileHelper, PhrasebookSessionKey sessionKey, CacheKey key, byte[] bytes) throws ResourceException {
        // The bytes go under the session's id, with the cache key's name as the file name, and a
        // ResourceException from the write reaches the caller.
        fileHelper.writePhrasebookFile(sessionKey.getSessionId(), key.name, bytes);
    }
}
