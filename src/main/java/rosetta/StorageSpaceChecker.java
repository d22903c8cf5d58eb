package rosetta;

import android.os.StatFs;

import com.galneno.domain.StorageSpaceProvider;

public final class StorageSpaceChecker implements StorageSpaceProvider {
    private final StatFs statFs;

    public StorageSpaceChecker(StatFs statFs) {
        this.statFs = statFs;
    }

    private long availableBytes(String str) {
        // restat points the shared StatFs at this path, so every call reads fresh figures.
        this.statFs.restat(str);
        // For example, 1000 free blocks of 4096 bytes give 4,096,000 bytes.
        return this.statFs.getAvailableBlocksLong() * this.statFs.getBlockSizeLong();
    }

    @Override
    public long getAvailable(String str, StorageSpaceProvider.SizeUnit unit) {
        return unit.fromBytes(availableBytes(str));
    }

    @Override
    public long getAvailableBytes(String str) {
        return getAvailable(str, StorageSpaceProvider.SizeUnit.B);
    }
}
