/*
 * Opens named files from an Android AssetManager and returns them as input streams, so it can
 * serve as a StreamOpener backed by app assets. The manager is fixed at construction, and each
 * open call hands the name straight to it.
 */
package rosetta;

import android.content.res.AssetManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFileOpener implements StreamOpener {

    private final AssetManager assetManager;

    @Override
    public InputStream open(String fileName) throws IOException {
        // A null file name fails here with Kotlin's null-parameter check before the asset manager
        // is reached; the returned stream is checked as well, so a null stream is never handed
        // back.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        InputStream stream = this.assetManager.open(fileName);
        Intrinsics.checkNotNullExpressionValue(stream, "assetManager.open(fileName)");
        return stream;
    }

    public final AssetManager getAssetManager() {
        return this.assetManager;
    }

    public AssetFileOpener(AssetManager assetManager) {
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        this.assetManager = assetManager;
    }
}
