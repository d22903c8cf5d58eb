/*
 * Implements the FileSystem operations directly with java.io.File. Sinks wrap a FileOutputStream
 * that has a fresh, unlimited Timeout. Opening a file that fails once is retried after creating
 * its parent directories. Failures to delete or rename are reported as IOException instead of
 * booleans.
 */
package rosetta;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * FileSystem.SYSTEM: the files of the device, through java.io.
 */
final class SystemFileSystem implements FileSystem {

    @Override
    public Source source(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {
        try {
            // Opening for writing truncates an existing file. The append variant below keeps its
            // contents instead.
            return new OkioSinkAdapter(new FileOutputStream(file), new Timeout());
        } catch (FileNotFoundException e) {
            // The first failure is assumed to be a missing parent directory. After mkdirs the open
            // is tried once more, and if that fails too the FileNotFoundException propagates.
            file.getParentFile().mkdirs();
            return new OkioSinkAdapter(new FileOutputStream(file), new Timeout());
        }
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        try {
            return new OkioSinkAdapter(new FileOutputStream(file, true), new Timeout());
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return new OkioSinkAdapter(new FileOutputStream(file, true), new Timeout());
        }
    }

    @Override
    public void delete(File file) throws IOException {
        // A failed delete only counts as an error while the file still exists, so deleting a file
        // that is already gone succeeds quietly.
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    @Override
    public void rename(File from, File to) throws IOException {
        // The target is removed first because File.renameTo can fail when the destination already
        // exists. A missing target is fine, thanks to delete's rule.
        delete(to);
        if (!from.renameTo(to)) {
            throw new IOException("failed to rename " + from + " to " + to);
        }
    }

    @Override
    public void deleteContents(File directory) throws IOException {
        File[] files = directory.listFiles();
        // listFiles returns null both for a non-directory and for an I/O error, and both are
        // reported the same way.
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses first, because File.delete only removes a directory once it is empty.
                // The directory passed in is emptied but never deleted itself.
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }
}
