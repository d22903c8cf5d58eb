package rosetta;

import android.content.Context;

import com.galneno.resourceloader.data.ResourceException;

import java.io.File;

/**
 * Keeps downloaded puddles as files of the puddle store (files dir, galneno/puddle), so they
 * outlive the process. A store that could not create its folder reports the error in stats().
 */
public final class DefaultByteCache implements ByteCache<String> {

    private final ResourceStore store;

    public DefaultByteCache(Context context) {
        this.store = ResourceStore.forPuddle(context);
    }

    @Override
    public void put(String key, byte[] bytes) {
        try {
            store.writeResource(key, bytes);
        } catch (ResourceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseFilePath stats() {
        return store;
    }

    @Override
    public void remove(String key) {
        store.deleteFile(new File(store.buildPath(key)));
    }

    @Override
    public void clear() {
        try {
            store.clearRoot();
        } catch (ResourceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean contains(String key) {
        return store.hasResource(key);
    }

    @Override
    public byte[] get(String key) {
        if (!store.hasResource(key)) {
            return null;
        }
        try {
            return store.readFileBytes(store.buildPath(key), key);
        } catch (ResourceException e) {
            return null;
        }
    }
}
