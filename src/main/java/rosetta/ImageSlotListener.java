/*
 * Callback contract for loading, removing and resizing images identified by position.
 */
package rosetta;

import android.widget.ImageView;

public interface ImageSlotListener {
    void loadImage(int position, ImageView iv);

    void removeImage(int position);

    void updateDimensions(int width, int height);
}
