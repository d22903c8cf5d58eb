package rosetta;

/**
 * An item of a paged grid: how many columns it spans and how it sits in its cell.
 */
public interface basePageLayout {

    int getGravity();

    int getSpanCount();
}
