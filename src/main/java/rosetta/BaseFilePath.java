/*
 * Builds sharded storage paths under a base directory. setBasePath normalizes the base. buildPath
 * joins that base, a two-level shard directory taken from the name, and the name itself. Every
 * step is a protected or public non-final method, so a subclass can replace any of them.
 */
package rosetta;

import android.text.TextUtils;

import com.galneno.core.ErrorCode;

import java.io.File;

public abstract class BaseFilePath {
    protected String basePath;
    protected ErrorCode settings;

    protected BaseFilePath() {
    }

    protected BaseFilePath(String path) {
        setBasePath(path);
    }

    public ErrorCode getSettings() {
        return this.settings;
    }

    public String normalizeName(String name) {
        return name;
    }

    public String getBasePath() {
        return this.basePath;
    }

    /**
     * For name "abcdef" and base "/data/", the result is "/data/ab/c/abcdef" when File.separator
     * is a slash.
     */
    protected String buildPath(String name) {
        return buildBasePath(name) + "/" + name;
    }

    protected String buildBasePath(String name) {
        return this.basePath + buildShardDir(name);
    }

    // two-level directory from the first three characters of the name
    protected String buildShardDir(String name) {
        // A null or empty name gives no shard directory. A non-empty name needs at least three
        // characters, or substring throws.
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 2) + File.separator + name.substring(2, 3);
    }

    public void setBasePath(String path) {
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        this.basePath = path.replaceAll("(?<!:)\\/+", "/");
    }
}
