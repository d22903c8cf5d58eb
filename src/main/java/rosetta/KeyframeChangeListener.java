package rosetta;

/**
 * Told when a decor moves from one state to another.
 */
public interface KeyframeChangeListener {
    void onChange(OverScrollDecor frame, int index, int count);
}
