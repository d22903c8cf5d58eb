package rosetta;

public interface AnimationContentFactory {

    /**
     * Builds a Content for one Layer, with the composition passed alongside.
     */
    Content createContent(com.airbnb.lottie.LottieDrawable composition, Layer layer);
}
