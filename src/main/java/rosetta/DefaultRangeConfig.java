/*
 * RangeConfig with a fixed range: minimum 2, maximum 6.
 */
package rosetta;

public final class DefaultRangeConfig implements RangeConfig {

    @Override
    public int getMinValue() {
        return 2;
    }

    @Override
    public int getMaxValue() {
        return 6;
    }
}
