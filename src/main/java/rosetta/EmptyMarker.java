/*
 * A Parcelable marker interface that adds no members of its own.
 */
package rosetta;

import android.os.Parcelable;

public interface EmptyMarker extends Parcelable {
}
