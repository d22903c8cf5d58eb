/*
 * Abstraction over file operations that hands out okio Sources and the local Sink type, so callers
 * can be given another implementation. SYSTEM is the shared default, built from SystemFileSystem.
 */
package rosetta;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Source;

public interface FileSystem {
    /**
     * Interface fields are implicitly static final, so one SystemFileSystem instance is created
     * when the interface initialises, and every caller shares it.
     */
    public static final FileSystem SYSTEM = new SystemFileSystem();

    Sink appendingSink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File directory) throws IOException;

    boolean exists(File file);

    void rename(File from, File to) throws IOException;

    Sink sink(File file) throws FileNotFoundException;

    long size(File file);

    Source source(File file) throws FileNotFoundException;
}
