package rosetta;

import com.airbnb.lottie.model.content.MergePaths;

/**
 * A merge paths item as read. It draws only where the drawable has merge paths enabled.
 */
public class MergePathsModel implements AnimationContentFactory {
    final String name;
    final MergePaths.MergePathsMode mode;
    final boolean hidden;

    public MergePathsModel(String name, MergePaths.MergePathsMode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        if (!drawable.isMergePathsEnabledForKitKatAndAbove()) {
            AnimationLogger.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }
}
