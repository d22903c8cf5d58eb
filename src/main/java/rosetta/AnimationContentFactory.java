package rosetta;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.Layer;

public interface AnimationContentFactory {

    /**
     * Builds a Content for one Layer, with the composition passed alongside.
     */
    Content createContent(com.airbnb.lottie.LottieDrawable composition, Layer layer);
}
