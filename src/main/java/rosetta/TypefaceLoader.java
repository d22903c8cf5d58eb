/*
 * Turns font data into read-only memory-mapped ByteBuffers. A raw resource is copied into a
 * uniquely named file in the cache directory, mapped, and then the file is deleted. Font URIs are
 * mapped directly through the ContentResolver. Failures along either path come back as null, and
 * handles are closed once the mapping exists, since a mapping stays valid after its channel
 * closes.
 */
package rosetta;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TypefaceLoader {
    private static final String TAG = "TypefaceCompatUtil";

    private static final String CACHE_FILE_PREFIX = ".font";

    /**
     * Null targets and failures on close are ignored.
     */
    public static void closeQuietly(Closeable target) {
        if (target != null) {
            try {
                target.close();
            } catch (IOException e) {
            }
        }
    }

    public static ByteBuffer loadTypefaceFromResource(Context context, Resources res, int resId) {
        File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }

        // The finally deletes the temp file whether copying or mapping succeeded; the buffer from
        // mapFile stays usable after the file is closed and removed.
        try {
            if (!copyResourceToFile(tmpFile, res, resId)) {
                return null;
            }

            return mapFile(tmpFile);
        } finally {
            tmpFile.delete();
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int resId) {
        InputStream is = null;
        try {
            is = res.openRawResource(resId);
            return writeStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean writeStreamToFile(File file, InputStream is) {
        // Disk writes are allowed on this thread during the copy, and the previous StrictMode
        // policy is restored in the finally.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // The file is truncated rather than appended to, then filled in 1024-byte chunks until
            // read returns -1; a read or write IOException is logged and gives false.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        StringBuilder prefix = new StringBuilder();
        // The pid and thread id in the prefix keep names apart across processes and threads,
        // giving names like ".font1234-5678-0". createNewFile returns false for an existing name,
        // so up to 100 suffixes are tried before the method returns null.
        prefix.append(CACHE_FILE_PREFIX).append(android.os.Process.myPid()).append("-")
                .append(android.os.Process.myTid()).append("-");

        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix.toString() + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next candidate name
            }
        }

        return null;
    }

    public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal,
                                  Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // The descriptor and stream are closed by try-with-resources, and a null descriptor or any
        // IOException gives null; the whole file from offset 0 is mapped.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer mapFile(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            FileChannel fc = fis.getChannel();
            long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Only fonts with result code 0 are mapped, and each URI only once; a value is null when mapping
     * failed. The returned map cannot be modified.
     */
    public static Map<Uri, ByteBuffer> loadUriBuffers(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts,
                                                      CancellationSignal cancellationSignal) {
        Map<Uri, ByteBuffer> buffers = new HashMap<>();
        for (androidx.core.provider.FontsContractCompat.FontInfo font : fonts) {
            if (font.getResultCode() != androidx.core.provider.FontsContractCompat.Columns.RESULT_CODE_OK) {
                continue;
            }
            Uri uri = font.getUri();
            // A URI already seen is skipped even if its earlier mapping was null.
            if (!buffers.containsKey(uri)) {
                buffers.put(uri, mmap(context, cancellationSignal, uri));
            }
        }
        return Collections.unmodifiableMap(buffers);
    }
}
