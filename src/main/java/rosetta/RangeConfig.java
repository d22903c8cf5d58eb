package rosetta;

/**
 * The smallest and largest value of a range.
 */
public interface RangeConfig {
    int getMinValue();

    int getMaxValue();
}
