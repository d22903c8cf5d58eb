package rosetta;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFileOpener implements StreamOpener {

    private final AssetManager assetManager;

    @Override
    public InputStream open(String fileName) throws IOException {
        Intrinsics.e(fileName, "fileName");
        InputStream stream = this.assetManager.open(fileName);
        Intrinsics.d(stream, "assetManager.open(fileName)");
        return stream;
    }

    public final AssetManager getAssetManager() {
        return this.assetManager;
    }

    public AssetFileOpener(AssetManager assetManager) {
        Intrinsics.e(assetManager, "assetManager");
        this.assetManager = assetManager;
    }
}
