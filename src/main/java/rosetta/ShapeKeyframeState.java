package rosetta;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * Animates a shape: the path between the keyframe's two shapes at the keyframe progress. The same
 * path object is returned on every call.
 */
public class ShapeKeyframeState extends KeyframeAnimation<ShapeData, Path> {
    private final ShapeData tempShapeData = new ShapeData();
    private final Path tempPath = new Path();

    public ShapeKeyframeState(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    Path valueAt(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        tempShapeData.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
        MiscUtils.getPathFromData(tempShapeData, tempPath);
        return tempPath;
    }
}
