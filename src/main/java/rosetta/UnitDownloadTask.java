/*
 * Adds unit-specific storage to AbstractResourceDownloader. The constructor passes all seven
 * arguments to the base class unchanged, and this subclass only decides how the downloaded bytes
 * are written.
 */
package rosetta;

import com.galneno.course.domain.model.UnitRef;
import com.galneno.resource_manager.manager.offline.downloadable.AbstractResourceDownloader;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;
import com.galneno.resourceloader.data.ResourceException;

/**
 * Downloads one resource of a course unit and stores it in the unit's directory through FileHelper.
 */
public final class UnitDownloadTask extends AbstractResourceDownloader<UnitRef> {
    public UnitDownloadTask(UnitRef unit, UrlResourceLoader loader, FileHelper fileHelper, ResourceStore offlineStore,
            ResourceStore localStore, CacheKey key, DownloadCallback callback) {
        super(unit, loader, fileHelper, offlineStore, localStore, key, callback);
    }

    @Override
    protected void storeResource(FileHelper fileHelper, UnitRef unit, CacheKey key, byte[] bytes) throws ResourceException {
        // Both key.name and unit.key go to writeUnitFile with the unit's name. A ResourceException
        // from the write propagates out of storeResource.
        fileHelper.writeUnitFile(unit.name, key.name, bytes, unit.key);
    }
}
