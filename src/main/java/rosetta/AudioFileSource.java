/*
 * Turns a sound into a data source for a media player engine, either from in-memory bytes written
 * to a temporary app-private file or from a raw resource. Any failure goes to the error reporter,
 * and the method returns false instead of throwing.
 */
package rosetta;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.galneno.jukebox.MediaPlayerEngine;
import com.galneno.jukebox.PlayerOperations;

public final class AudioFileSource implements PlayerOperations {

    private final Context context;
    private final AnalyticsLogger2 errorReporter;

    public AudioFileSource(Context context, AnalyticsLogger2 errorReporter) {
        this.context = context;
        this.errorReporter = errorReporter;
    }

    // Uses the last path segment when the sound path looks like a URI or path.
    private static final String toFileName(String path) {
        // For example, "audio/intro.mp3" gives "intro.mp3", while "intro.mp3" has no slash and is
        // returned unchanged.
        return path.contains("/") ? Uri.parse(path).getLastPathSegment() : path;
    }

    @Override
    public boolean prepareSource(MediaPlayerEngine mediaPlayer, Sound sound) {
        try {
            String fileName = toFileName(sound.getPath());
            // MODE_PRIVATE replaces any existing file with the same name. The stream is closed
            // before the file is reopened, so every byte is written before the read side opens it.
            FileOutputStream fos = this.context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                fos.write(sound.getData());
            } finally {
                fos.close();
            }
            FileInputStream fis = this.context.openFileInput(fileName);
            try {
                // An offset of 0 with a length of Long.MAX_VALUE requests the whole file from its
                // start.
                mediaPlayer.setDataSource(fis.getFD(), 0L, Long.MAX_VALUE);
            } finally {
                fis.close();
                this.context.deleteFile(fileName);
            }
            return true;
        } catch (Exception exception) {
            this.errorReporter.logException(exception);
            return false;
        }
    }

    @Override
    public boolean prepareAt(MediaPlayerEngine mediaPlayer, int resId) {
        try {
            AssetFileDescriptor afd = this.context.getResources().openRawResourceFd(resId);
            try {
                // A raw resource is read through a descriptor into the packaged file, so the start
                // offset and declared length limit the read to this one resource.
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            } finally {
                afd.close();
            }
            return true;
        } catch (Exception exception) {
            this.errorReporter.logException(exception);
            return false;
        }
    }
}
