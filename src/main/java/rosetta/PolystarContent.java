/*
 * Builds and caches an Android Path for an animated polygon or star shape in a Lottie drawing. The
 * constructor takes keyframe animations from a PolystarShape, registers them with the owning layer
 * and listens to each one, so any value change clears the cached path and asks the LottieDrawable
 * to redraw. getPath() rebuilds the path lazily: it resets the shared Path, traces either the star
 * or the polygon outline from the current animation values, offsets it by the position animation,
 * and then applies the merge groups collected in setContents. addValueCallback lets outside code
 * override individual animated properties.
 */
package rosetta;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.List;

public class PolystarContent implements ShapeContent, KeyPathElement, KeyframeAnimation.AnimationListener, PathSource {
    private final boolean hidden;
    /**
     * Cache flag for path. getPath() sets it after a build and invalidatePath() clears it; while
     * it is true, the same Path is returned unchanged.
     */
    private boolean isPathValid;
    /**
     * One Path instance is reused for every rebuild and handed straight to callers, so callers see
     * its contents change after the next invalidation.
     */
    private final Path path = new Path();
    /**
     * Holds the SIMULTANEOUSLY-typed ShapeLayer groups taken from setContents; they are applied to
     * the path at the end of each rebuild.
     */
    private OperationStack mergePaths = new OperationStack();
    private final LottieDrawable lottieDrawable;
    private final String name;
    private final PolystarShape.PolystarType polystarType;
    /**
     * innerRadius and innerRoundedness are set only for STAR shapes and are null otherwise, so
     * every use of them has to allow for null.
     */
    private final KeyframeAnimation<?, Float> innerRadius;
    private final KeyframeAnimation<?, Float> innerRoundedness;
    private final KeyframeAnimation<?, Float> outerRadius;
    private final KeyframeAnimation<?, Float> outerRoundedness;
    private final KeyframeAnimation<?, Float> points;
    private final KeyframeAnimation<?, PointF> position;
    private final KeyframeAnimation<?, Float> rotation;

    public PolystarContent(LottieDrawable lottieDrawable, AnimationLayer layer, PolystarShape polystarShape) {
        super();
        this.lottieDrawable = lottieDrawable;
        this.name = polystarShape.getName();
        this.polystarType = polystarShape.getType();
        this.hidden = polystarShape.isHidden();
        this.points = polystarShape.getOuterRadius().createAnimation();
        this.position = polystarShape.getPosition().createAnimation();
        this.rotation = polystarShape.getPoints().createAnimation();
        this.outerRadius = polystarShape.getRotation().createAnimation();
        this.outerRoundedness = polystarShape.getInnerRadius().createAnimation();
        // Only the STAR type gets the two inner-side animations. The registration block and the
        // listener block below repeat the same STAR test, so a null is never passed to either of
        // them.
        if (this.polystarType == PolystarShape.PolystarType.STAR) {
            this.innerRadius = polystarShape.getOuterRoundness().createAnimation();
            this.innerRoundedness = polystarShape.getInnerRoundness().createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }

        // Each animation is handed to the layer and, below, gets this object as its listener, so a
        // change to any of them reaches onValueChanged.
        layer.addAnimation(this.points);
        layer.addAnimation(this.position);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.outerRadius);
        layer.addAnimation(this.outerRoundedness);
        if (this.polystarType == PolystarShape.PolystarType.STAR) {
            layer.addAnimation(this.innerRadius);
            layer.addAnimation(this.innerRoundedness);
        }

        this.points.addListener(this);
        this.position.addListener(this);
        this.rotation.addListener(this);
        this.outerRadius.addListener(this);
        this.outerRoundedness.addListener(this);
        if (this.polystarType == PolystarShape.PolystarType.STAR) {
            this.innerRadius.addListener(this);
            this.innerRoundedness.addListener(this);
        }
    }

    /**
     * Traces a regular polygon centered at the origin, then shifts it by position. The vertex
     * count is the floor of the points value, so 5.7 draws a pentagon. For example, with 4 points,
     * radius 10 and rotation 0, the start angle is -90 degrees, which gives vertices (0,-10),
     * (10,0), (0,10) and (-10,0), and a final edge back to (0,-10).
     */
    private void createPolygonPath() {
        int numPoints = (int) Math.floor(this.points.getValue().floatValue());
        KeyframeAnimation<?, Float> rotation = this.rotation;
        // Subtracting 90 degrees puts the first vertex at negative y when rotation is 0; on
        // Android's downward y axis that is the top of the shape.
        double startAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
        double pointCount = numPoints;
        // Roundedness is a percentage, so dividing by 100 turns 50 into 0.5.
        float roundedness = this.outerRoundedness.getValue().floatValue() / 100.0F;
        float radius = this.outerRadius.getValue().floatValue();
        double radiusValue = radius;
        float x = (float) (Math.cos(startAngle) * radiusValue);
        float y = (float) (Math.sin(startAngle) * radiusValue);
        this.path.moveTo(x, y);
        // With zero points this division yields infinity instead of throwing, and the loop below
        // then runs no times, leaving only the moveTo.
        double anglePerPoint = (float) (6.283185307179586 / pointCount);
        double currentAngle = startAngle + anglePerPoint;
        double maxPoints = Math.ceil(pointCount);

        // Runs once per vertex. The last pass lands back on the starting vertex after a full turn,
        // so the outline already closes before path.close() is called.
        for (int i = 0; i < maxPoints; ++i) {
            float nextX = (float) (Math.cos(currentAngle) * radiusValue);
            float nextY = (float) (radiusValue * Math.sin(currentAngle));
            if (roundedness != 0.0F) {
                // Subtracting a quarter turn from a vertex's polar angle gives a tangent direction
                // at that vertex. One control point leads the current vertex along its tangent and
                // the other trails the next vertex, which bows each edge outward.
                double cp1Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);
                // The handle length is a quarter of radius times roundedness; radius 10 at 50
                // percent gives 1.25.
                float controlLength = radius * roundedness * 0.25F;
                this.path.cubicTo(x - cp1Dx * controlLength, y - cp1Dy * controlLength, nextX + cp2Dx * controlLength, nextY + controlLength * cp2Dy, nextX, nextY);
            } else {
                this.path.lineTo(nextX, nextY);
            }

            currentAngle += anglePerPoint;
            y = nextY;
            x = nextX;
        }

        // The outline is built around the origin and moved to the animated position only at the
        // end, so the trigonometry above never needs the center.
        PointF offset = this.position.getValue();
        this.path.offset(offset.x, offset.y);
        this.path.close();
    }

    /**
     * Traces a star whose vertices alternate between the outer and inner radius; a fractional
     * points value is drawn as one partial point. For example, with 5 points, outer radius 10,
     * inner radius 4 and rotation 0, half of the 72 degree step is 36 degrees. The ten segments
     * then alternate inner and outer at -54, -18, 18 and so on, and the tenth returns to the outer
     * start at -90 degrees.
     */
    private void createStarPath() {
        float pointsValue = this.points.getValue().floatValue();
        KeyframeAnimation<?, Float> rotation = this.rotation;
        double startAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
        double pointCount = pointsValue;
        float anglePerPoint = (float) (6.283185307179586 / pointCount);
        float halfAnglePerPoint = anglePerPoint / 2.0F;
        // The fractional part of the point count; 2.5 gives 0.5, which switches on the
        // partial-point handling below.
        float partialPointAmount = pointsValue - (int) pointsValue;
        boolean hasPartialPoint = partialPointAmount != 0.0F;
        if (hasPartialPoint) {
            // Rotates the start by the missing fraction of a half step so the partial point sits
            // symmetrically. For 2.5 points the step is 144 degrees, so the start moves from -90
            // to -54 degrees.
            startAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
        }

        float outerRadiusValue = this.outerRadius.getValue().floatValue();
        float innerRadiusValue = this.innerRadius.getValue().floatValue();
        KeyframeAnimation<?, Float> innerRoundednessAnimation = this.innerRoundedness;
        float innerRoundednessValue;
        // Converts the percentage to a fraction, treating a missing animation as 0, which means
        // sharp corners.
        if (innerRoundednessAnimation != null) {
            innerRoundednessValue = innerRoundednessAnimation.getValue().floatValue() / 100.0F;
        } else {
            innerRoundednessValue = 0.0F;
        }

        KeyframeAnimation<?, Float> outerRoundednessAnimation = this.outerRoundedness;
        float outerRoundednessValue;
        if (outerRoundednessAnimation != null) {
            outerRoundednessValue = outerRoundednessAnimation.getValue().floatValue() / 100.0F;
        } else {
            outerRoundednessValue = 0.0F;
        }

        float x;
        float y;
        double currentAngle;
        float partialPointRadius;
        // A partial point starts at a radius interpolated between inner and outer by the fraction:
        // inner 4, outer 10 and a fraction of 0.5 give 7. The first angular step shrinks to half
        // of anglePerPoint times the fraction, which is 36 degrees for 2.5 points.
        if (hasPartialPoint) {
            partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
            double radius = partialPointRadius;
            x = (float) (radius * Math.cos(startAngle));
            y = (float) (radius * Math.sin(startAngle));
            this.path.moveTo(x, y);
            currentAngle = startAngle + anglePerPoint * partialPointAmount / 2.0F;
        } else {
            double radius = outerRadiusValue;
            x = (float) (Math.cos(startAngle) * radius);
            y = (float) (radius * Math.sin(startAngle));
            this.path.moveTo(x, y);
            // A star with whole points starts on an outer vertex and steps half a point to reach
            // the first inner vertex.
            currentAngle = startAngle + halfAnglePerPoint;
            // Zero here also serves as the no-partial-point marker that the loop tests.
            partialPointRadius = 0.0F;
        }

        // Two vertices per rounded-up point: 2.5 points gives 6 segments and 5 points gives 10.
        double numPoints = Math.ceil(pointCount) * 2.0;
        // False means the next vertex is an inner one. The flag flips on every segment, because
        // the start vertex is either outer or the partial one.
        boolean longSegment = false;

        for (int i = 0; i < numPoints; ++i) {
            double index = i;
            float radius = longSegment ? outerRadiusValue : innerRadiusValue;
            float dTheta;
            // The step taken after the second-to-last vertex is shortened to match the short step
            // at the start. Tracing 2.5 points gives vertices at -18, 54, 126, 198 and 270
            // degrees, then a 36 degree step to 306, which is the start angle of -54.
            if (partialPointRadius != 0.0F && index == numPoints - 2.0) {
                dTheta = anglePerPoint * partialPointAmount / 2.0F;
            } else {
                dTheta = halfAnglePerPoint;
            }

            // The final vertex takes the interpolated radius, so the outline meets the partial
            // starting point exactly.
            if (partialPointRadius != 0.0F && index == numPoints - 1.0) {
                radius = partialPointRadius;
            }

            double radiusValue = radius;
            float nextX = (float) (radiusValue * Math.cos(currentAngle));
            float nextY = (float) (radiusValue * Math.sin(currentAngle));
            // Edges are straight only when both roundedness values are zero; any nonzero value
            // curves every segment.
            if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F) {
                this.path.lineTo(nextX, nextY);
            } else {
                double cp1Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);
                // 0.47829 scales the control points of rounded star corners
                float cp1Radius = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
                float cp1x = cp1Dx * cp1Radius;
                float cp1y = cp1Radius * cp1Dy;
                // The handle lengths follow the vertex each handle belongs to: the first uses the
                // radius and roundedness of the vertex being left, and the second those of the
                // vertex being reached. This lets inner and outer corners round independently.
                float cp2Radius = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
                float cp2x = cp2Dx * cp2Radius;
                float cp2y = cp2Radius * cp2Dy;
                // Handles that touch the partial vertex shrink by the fraction: the outgoing
                // handle on the first segment and the incoming handle on the last.
                if (hasPartialPoint) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (index == numPoints - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                this.path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
            }

            // Advances by the step chosen above and flips to the other radius for the next
            // segment.
            currentAngle += (double) dTheta;
            longSegment = !longSegment;
            x = nextX;
            y = nextY;
        }

        PointF offset = this.position.getValue();
        this.path.offset(offset.x, offset.y);
        this.path.close();
    }

    /**
     * Marks the cache stale and asks for a redraw; the Path itself is rebuilt lazily on the next
     * getPath() call, not here.
     */
    private void invalidatePath() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Called by every registered animation and by every merge group that setContents subscribes
     * to.
     */
    @Override
    public void onValueChanged() {
        this.invalidatePath();
    }

    /**
     * Only contentsBefore is read. Each ShapeLayer there with type SIMULTANEOUSLY is stored in
     * mergePaths and listened to, so its changes also invalidate this path. Other items, and all
     * of contentsAfter, are ignored, and this method never clears mergePaths.
     */
    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); ++i) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof ShapeLayer) {
                ShapeLayer contentGroup = (ShapeLayer) content;
                if (contentGroup.getType() == ShapeDefinition.ShapeType.SIMULTANEOUSLY) {
                    this.mergePaths.push(contentGroup);
                    contentGroup.addListener(this);
                }
            }
        }
    }

    /**
     * Matches the property key by identity against Lottie's polystar keys and installs the
     * callback on the matching animation. Inner radius and inner roundedness are accepted only
     * when their animations exist; otherwise the chain falls through and the callback is dropped,
     * just as it is for unknown keys.
     */
    @Override
    public <T> void addValueCallback(T paint, KeyframeValueCallback<T> keyframeValueCallback) {
        if (paint == LottieProperty.POLYSTAR_POINTS) {
            // Unchecked cast: the caller must pass a callback whose value type matches the
            // property.
            this.points.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
        } else if (paint == LottieProperty.POLYSTAR_ROTATION) {
            this.rotation.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
        } else if (paint == LottieProperty.POSITION) {
            this.position.setValueCallback((KeyframeValueCallback<PointF>) keyframeValueCallback);
        } else {
            if (paint == LottieProperty.POLYSTAR_INNER_RADIUS) {
                KeyframeAnimation<?, Float> keyframeAnimation = this.innerRadius;
                if (keyframeAnimation != null) {
                    keyframeAnimation.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
                    return;
                }
            }
            if (paint == LottieProperty.POLYSTAR_OUTER_RADIUS) {
                this.outerRadius.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
            } else {
                if (paint == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS) {
                    KeyframeAnimation<?, Float> keyframeAnimation = this.innerRoundedness;
                    if (keyframeAnimation != null) {
                        keyframeAnimation.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
                        return;
                    }
                }
                if (paint == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
                    this.outerRoundedness.setValueCallback((KeyframeValueCallback<Float>) keyframeValueCallback);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * While the cache flag holds, returns the same Path without recomputing it. A hidden shape
     * caches an empty path. A type other than STAR or POLYGON also yields an empty path, which is
     * still closed and merged.
     */
    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        } else {
            // Resetting comes before either branch, so a rebuild never adds to the previous
            // outline.
            this.path.reset();
            if (this.hidden) {
                this.isPathValid = true;
                return this.path;
            } else {
                switch (this.polystarType) {
                    case STAR:
                        this.createStarPath();
                        break;
                    case POLYGON:
                        this.createPolygonPath();
                        break;
                    default:
                        break;
                }

                this.path.close();
                // The merge groups are applied on every rebuild, after the outline is complete and
                // closed.
                this.mergePaths.applyTo(this.path);
                this.isPathValid = true;
                return this.path;
            }
        }
    }
}
