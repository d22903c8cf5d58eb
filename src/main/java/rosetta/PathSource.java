package rosetta;

import android.graphics.Path;

/**
 * A content that gives a path.
 */
public interface PathSource {
    Path getPath();
}
