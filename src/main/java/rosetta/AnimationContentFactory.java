/*
 * Single-method factory contract that builds a ShapeContent from a LottieDrawable and an
 * AnimationLayer.
 */
package rosetta;

public interface AnimationContentFactory {

    ShapeContent createContent(com.airbnb.lottie.LottieDrawable composition, AnimationLayer layer);
}
