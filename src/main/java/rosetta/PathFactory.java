/*
 * Abstract factory that turns four float values into an android.graphics.Path.
 */
package rosetta;

import android.graphics.Path;

public abstract class PathFactory {
    public abstract Path createPath(float f, float f2, float f3, float f4);
}
