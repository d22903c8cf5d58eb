package rosetta;

/**
 * A keyframe animation of a color, read as an int.
 */
public interface ColorAnimation {
    int getIntValue();
}
