package rosetta;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * A property object for alpha values in a Drawable. In practice, alpha values should be taken
 * from a value range of 0-255.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
  public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
  /**
   * Weak keys let drawables be collected; their recorded alpha disappears with them.
   */
  private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

  private DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable drawable) {
    // Drawable.getAlpha exists only from API 19; older versions answer from values recorded by
    // set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return drawable.getAlpha();
    }

    // Checked first so a drawable never set here reports 255 instead of null.
    if (alphaMap.containsKey(drawable)) {
      return alphaMap.get(drawable);
    }
    // Android Drawable default to 255 which represents no alpha adjustment.
    return 255;
  }

  @Override
  public void set(Drawable drawable, Integer alpha) {
    // Pre-kitkat we keep track of the alphas to use in the alpha map.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      alphaMap.put(drawable, alpha);
    }
    drawable.setAlpha(alpha);
  }
}
