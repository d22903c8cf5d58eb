/*
 * Reports free space at a path by re-reading the held StatFs and multiplying available blocks by
 * block size, optionally converted into a ByteUnit.
 */
package rosetta;

import android.os.StatFs;

import com.galneno.domain.FileSizeProvider;

public final class StorageSpaceChecker implements FileSizeProvider {
    private final StatFs statFs;

    public StorageSpaceChecker(StatFs statFs) {
        this.statFs = statFs;
    }

    private long availableBytes(String str) {
        this.statFs.restat(str);
        // For example, 1000 available blocks of 4096 bytes give 4,096,000 bytes.
        return this.statFs.getAvailableBlocksLong() * this.statFs.getBlockSizeLong();
    }

    @Override
    public long sizeIn(String str, FileSizeProvider.ByteUnit unit) {
        return unit.fromBytes(availableBytes(str));
    }

    @Override
    public long sizeOf(String str) {
        // Plain bytes, with no unit conversion.
        return sizeIn(str, FileSizeProvider.ByteUnit.B);
    }
}
