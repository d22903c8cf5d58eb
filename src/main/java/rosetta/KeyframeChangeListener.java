package rosetta;

/**
 * Told when a decor moves from one state to another.
 */
public interface KeyframeChangeListener {
    void onChange(Keyframe2 frame, int index, int count);
}
