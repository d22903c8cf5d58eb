package rosetta;

/**
 * A page of a grid: its columns and rows.
 */
public interface PageLayout {

    int columnCount();

    int rowCount();
}
