package rosetta;

/**
 * An item of a paged grid: its position and how many columns it spans.
 */
public interface PageItemLayout {

    int getPosition();

    int getSpanCount();
}
