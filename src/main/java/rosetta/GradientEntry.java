package rosetta;

/**
 * One colour stop of a gradient filter: the ratio (0-255) along the gradient where the colour
 * applies; equals and hashCode cover both.
 */
public final class GradientEntry {
    private final transient int ratio;
    private final transient Color2 color;

    public GradientEntry(int ratio, Color2 color) {
        this.ratio = ratio;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GradientEntry) {
            final GradientEntry entry = (GradientEntry) obj;
            return this.ratio == entry.ratio && this.color.equals(entry.color);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * this.ratio + this.color.hashCode();
    }

    @Override
    public String toString() {
        return String.format("Gradient: { ratio=%d; color=%s}", Integer.valueOf(this.ratio), this.color);
    }
}
