/*
 * Immutable value that pairs a mask mode with a path shape animation, an integer animation builder
 * for the layer and an inversion flag. The nested enum lists the add, subtract, intersect and none
 * modes.
 */
package rosetta;

public class MaskConfig {
  public enum MaskMode {
    MASK_MODE_ADD,
    MASK_MODE_SUBTRACT,
    MASK_MODE_INTERSECT,
    MASK_MODE_NONE
  }

  private final MaskMode mode;
  private final PathShapeAnimation shape;
  private final IntegerAnimationBuilder layer;
  private final boolean inverted;

  public MaskConfig(MaskMode mode, PathShapeAnimation shape, IntegerAnimationBuilder layer, boolean inverted) {
    this.mode = mode;
    this.shape = shape;
    this.layer = layer;
    this.inverted = inverted;
  }

  public MaskMode getMode() {
    return mode;
  }

  public PathShapeAnimation getShape() {
    return shape;
  }

  public IntegerAnimationBuilder getLayer() {
    return layer;
  }

  public boolean isInverted() {
    return inverted;
  }
}
