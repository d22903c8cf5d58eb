package rosetta;

import android.content.Context;
import android.util.Log;

import com.galneno.core.ErrorCode;
import com.galneno.resourceloader.data.ResourceException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Stores resources in files whose paths are built from the resource ids.
 *
 * <p>Note: The puddle root directory will be created as a child of {@link Context#getFilesDir()}
 */
public final class ResourceStore extends BaseFilePath {

    public static final String TAG = "yq3";

    private final String rootPath;

    private ResourceStore(String relativePath, Context context) {
        // Must be assigned before setBasePath below, because the overridden setBasePath resolves
        // the relative path against rootPath.
        rootPath = context.getFilesDir().getAbsolutePath();
        setBasePath(relativePath);
    }

    private ResourceStore(Context context) {
        this("galneno/puddle", context);
    }

    public static ResourceStore forPuddle(Context context) {
        return new ResourceStore(context);
    }

    public static ResourceStore forOffline(Context context) {
        return new ResourceStore("galneno/offline", context);
    }

    public static ResourceStore forOfflineImages(Context context) {
        return new ResourceStore("galneno/offline/images", context);
    }

    /**
     * The resourceId is only used in the error message; the file is read from filepath as given.
     */
    public byte[] readFileBytes(String filepath, String resourceId) throws ResourceException {
        try {
            return FileUtils.readFileToByteArray(new File(filepath));
        } catch(IOException ioException) {
            throw new ResourceException(ioException, "Failed to create a byte array for resourceId: " + resourceId);
        }
    }

    public String getRootPath() {
        return rootPath;
    }

    /**
     * Tests the existence of a given resourceId.
     *
     * @param resourceId The global resource id
     */
    public boolean hasResource(String resourceId) {
        String fullPath = buildPath(resourceId);
        File targetFile = new File(fullPath);
        return targetFile.exists();
    }

    /**
     * Writes the resource from an array of bytes to a file. Creates the parent directories if
     * needed.
     *
     * @param resourceId The ID of the resource file.
     * @param bytes The resource file's data to be written into the file, as bytes
     */
    public void writeResource(String resourceId, byte[] bytes) throws ResourceException {
        // Null or empty ids and empty byte arrays are rejected, so this method never writes a
        // zero-length resource file.
        if(resourceId == null || resourceId.length() == 0) {
            throw new ResourceException("bad resource id");
        }
        if(bytes == null || bytes.length == 0) {
            throw new ResourceException("bad resource bytes");
        }

        String fullPath = buildPath(resourceId);
        // Strips the id off the end of the full path, so this relies on buildPath ending with the
        // id itself. For example, ".../puddle/abc" with id "abc" gives ".../puddle/".
        String parentPath = fullPath.substring(0, fullPath.length() - resourceId.length());
        // The mkdirs result is ignored; a directory that cannot be created shows up as an
        // exception from the write below.
        new File(parentPath).mkdirs();
        writeBytesToFile(bytes, fullPath, resourceId);
    }

    public void writeBytesToFile(byte[] bytes, String filepath, String resourceId) throws ResourceException{
        try {
            FileUtils.writeByteArrayToFile(new File(filepath), bytes);
        } catch(FileNotFoundException fileNotFoundException) {
            throw new ResourceException(fileNotFoundException, "file not found : uri=" + filepath);
        } catch(IOException otherIO) {
            throw new ResourceException(otherIO, "Failed to create a byte array for resourceId: " + resourceId);
        }
    }

    /**
     * Returns false if the marker already exists, if creation fails, or if puddleDir is null (the
     * marker file then has no parent and the NullPointerException is caught).
     */
    public boolean createSuccessMarker(String puddleDir) {
        File successFile = new File(puddleDir, "SUCCESS");
        try {
            successFile.getParentFile().mkdirs();
            return successFile.createNewFile();
        } catch (IOException exception) {
            exception.printStackTrace();
            Log.e(TAG, exception.getMessage());
            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return false;
        }
    }

    @Override
    public void setBasePath(String basePath) {
        File basePathPuddleRoot = new File(rootPath, basePath);
        // If the directory is missing and cannot be created, ErrorCode.RS511 is recorded in
        // settings, but the base path is still set.
        if(!basePathPuddleRoot.exists() && !basePathPuddleRoot.mkdirs()) {
            settings = ErrorCode.RS511;
        }
        super.setBasePath(basePathPuddleRoot.getAbsolutePath());
        Log.d(TAG, "init complete - puddleRoot=" + getBasePath());
    }

    /**
     * The file must have a parent component, otherwise getParentFile() is null and this throws.
     */
    public void ensureParentDir(File file) {
        File parent = file.getParentFile();
        if(!parent.exists()) {
            parent.mkdirs();
        }
    }

    public boolean hasSuccessMarker(File localPuddleRoot) {
        File successFile = new File(localPuddleRoot, "SUCCESS");
        return successFile.exists();
    }

    /**
     * Unlike createSuccessMarker, an existing file counts as success here.
     */
    public boolean createFileIfMissing(File successFile) {
        if (successFile.exists()) {
            return true;
        }
        try {
            successFile.getParentFile().mkdirs();
            return successFile.createNewFile();
        } catch (IOException exception) {
            exception.printStackTrace();
            Log.e(TAG, exception.getMessage());
            return false;
        }
    }

    /**
     * delete everything old down to the root puddle dir.
     */
    public void clearRoot() throws ResourceException {
        // Deletes the whole base directory, then recreates it empty so later writes under it still
        // have a root.
        File puddleRootDir = new File(getBasePath());
        deleteDirectory(getBasePath());
        puddleRootDir.mkdirs();
    }

    public void deleteRecursively(File fileOrDir) throws ResourceException {
        try {
            FileUtils.forceDelete(fileOrDir);
        } catch (IOException exception) {
            throw new ResourceException(exception);
        }
    }

    public void deleteDirectory(String path) throws ResourceException {
        final File dir = new File(path);
        deleteRecursively(dir);
    }

    /**
     *
     * @param file to be deleted
     *
     * @return <code>false</code> if the file does not exist or if the delete failed, otherwise <code>true</code>
     */
    public boolean deleteFile(File file) {
        // Short-circuit: delete is only attempted when the file exists.
        return file.exists() && file.delete();
    }

    /**
     * Null entries are skipped. An empty array returns true.
     */
    public boolean deleteAll(File[] files) {
        boolean returnVal = true;
        for(File file : files) {
            if(file != null) {
                // delete() is evaluated first so every file is still deleted after an earlier
                // failure; swapping the operands would skip the remaining deletes.
                returnVal = file.delete() && returnVal;
            }
        }
        return returnVal;
    }

    public boolean deleteMatching(File parent, String suffix) {
        // listFiles returns null when parent is not a directory or cannot be read.
        File[] list = parent.listFiles(new SuffixFileNameFilter(suffix));
        if(list == null) {
            // consider having no files deleted to be successful deletion
            return true;
        }
        return deleteAll(list);
    }

    public void clearOfflineImages() {
        // Same path that forOfflineImages uses as its base. Failures are only printed, not thrown.
        String offlineImagePath = rootPath + File.separator + "galneno/offline/images";

        try {
            deleteDirectory(offlineImagePath);
        } catch(ResourceException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Points resource reads at the given directory, taken as it is (setBasePath resolves a path
     * under the files root).
     */
    public void setPuddleRoot(String path) {
        super.setBasePath(path);
    }

    public boolean directoryExists(String path) {
        return new File(path).isDirectory();
    }

    public String getOfflinePath() {
        return rootPath + File.separator + "galneno/offline";
    }

    public File getOfflineDir() {
        return new File(rootPath + File.separator + "galneno/offline");
    }

    /**
     * Get an array of file bytes, or throws if the resource does not exist.
     *
     * @throws ResourceException
     */
    public byte[] readResource(String resourceId) throws ResourceException {
        // A missing or unreadable file surfaces as a ResourceException from readFileBytes.
        return readFileBytes(buildPath(resourceId), resourceId);
    }

    /**
     * Tests whether the given puddle directory lacks a success marker.
     */
    public boolean isIncomplete(File puddleDir) {
        return !hasSuccessMarker(puddleDir);
    }

    /**
     * Finds the first entry of a directory whose name matches the given puddle id.
     *
     * @param localSpoolRoot Parent
     * @param localPuddleRoot The puddle id.
     * @return The name of the first matching entry, or null if there is none
     */
    public String findFileName(File localSpoolRoot, String localPuddleRoot) {
        String puddleDir = null;
        // Only an existing directory is searched; otherwise the result is null.
        if (localSpoolRoot.exists() && localSpoolRoot.isDirectory()) {
            puddleDir = java.util.Arrays.stream(localSpoolRoot.list(new PrefixFileNameFilter(localPuddleRoot)))
                    .findFirst().orElse(null);
        }
        return puddleDir;
    }

    /**
     * Deletes the file of the given resource.
     */
    public void deleteResource(String resourceId) throws ResourceException {
        if(resourceId == null || resourceId.length() == 0) {
            throw new ResourceException("bad resource id");
        }

        String fullPath = buildPath(resourceId);
        File file = new File(fullPath);
        // A file that does not exist also makes delete() return false, so deleting a missing
        // resource throws.
        if(!file.delete()) {
            throw new ResourceException("failed to delete file : uri=" + fullPath);
        }
    }

}
