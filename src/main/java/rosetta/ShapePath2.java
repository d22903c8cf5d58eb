/*
 * Holds one path shape's name, index, animated path and hidden flag, and builds a ShapePathContent
 * for a drawable and layer. It passes itself to that content, which reads the values back through
 * the getters; the index appears only in toString.
 */
package rosetta;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath2 implements AnimationContentFactory {
   private final String name;
   private final int index;
   private final PathShapeAnimation shape;
   private final boolean hidden;

   public ShapePath2(String name, int index, PathShapeAnimation shape, boolean hidden) {
      this.name = name;
      this.index = index;
      this.shape = shape;
      this.hidden = hidden;
   }

   @Override
   public ShapeContent createContent(LottieDrawable composition, AnimationLayer layer) {
      // A new content object is built on each call, so each layer gets its own, all sharing this
      // shape's data.
      return new ShapePathContent(composition, layer, this);
   }

   public String getName() {
      return this.name;
   }

   public PathShapeAnimation getShape() {
      return this.shape;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   @Override
   public String toString() {
      return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
   }
}
