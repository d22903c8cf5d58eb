package rosetta;

/**
 * The smallest and largest value of a range.
 */
public interface PageLayout {
    int getMinValue();

    int getMaxValue();
}
