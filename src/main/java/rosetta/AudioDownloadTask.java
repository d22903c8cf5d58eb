/*
 * Specializes the generic resource downloader for UnitInfo2 units; the base class receives every
 * collaborator, and only the storing step is supplied here.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceException;

public final class AudioDownloadTask extends com.galneno.resource_manager.manager.offline.downloadable.AbstractResourceDownloader<UnitInfo2> {
    public AudioDownloadTask(UnitInfo2 unit, UrlResourceLoader loader, FileHelper fileHelper, ResourceStore offlineStore, ResourceStore localStore, CacheKey predicate,
            com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback internetChecker) {
        super(unit, loader, fileHelper, offlineStore, localStore, predicate, internetChecker);
    }

    @Override
    protected void storeResource(FileHelper fileHelper, UnitInfo2 unit, CacheKey cacheKey, byte[] bytes) throws ResourceException {
        // Each downloaded byte array becomes a unit file named by the cache key, under the unit's
        // segment id, with the segment key passed last.
        fileHelper.writeUnitFile(unit.getSegmentId(), cacheKey.name, bytes, unit.segment.key);
    }
}
