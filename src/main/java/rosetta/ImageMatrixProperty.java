/*
 * Exposes an ImageView's image matrix as a Property. get copies the view's matrix into one cached
 * Matrix that is reused on every call, so a returned value is overwritten by the next get and must
 * be copied to be kept.
 */
package rosetta;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix matrixCache;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        matrixCache = new Matrix();
    }

    @Override
    public Matrix get(ImageView view) {
        matrixCache.set(view.getImageMatrix());
        return matrixCache;
    }

    @Override
    public void set(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
