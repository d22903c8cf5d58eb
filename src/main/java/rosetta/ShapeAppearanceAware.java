package rosetta;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by components whose shape appearance model can be swapped.
 */
public interface ShapeAppearanceAware {
    /**
     * Sets the shape appearance model.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
