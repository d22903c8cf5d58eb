package rosetta;

import java.util.Arrays;

/**
 * A variable of the linear system. It keeps the rows it appears in, so each can be told when it
 * is defined or takes a final value.
 */
public class NodeEntry {
    private static int uniqueId = 1;
    public int id = -1;
    /**
     * Index of the row that defines this variable, -1 while none does.
     */
    int definitionId = -1;
    public int strength = 0;
    public float computedValue;
    public boolean isFinalValue = false;
    public int usageInRowCount = 0;
    Kind type;
    private String name;
    ArrayRow[] rows = new ArrayRow[16];
    int rowCount = 0;

    public enum Kind {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    public NodeEntry(Kind type, String prefix) {
        this.type = type;
        if (prefix != null) {
            this.name = prefix + uniqueId++;
        }
    }

    public final void addToRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = row;
    }

    public final void removeFromRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                System.arraycopy(rows, i + 1, rows, i, rowCount - i - 1);
                rows[--rowCount] = null;
                return;
            }
        }
    }

    public void reset() {
        name = null;
        type = Kind.UNKNOWN;
        strength = 0;
        id = -1;
        definitionId = -1;
        computedValue = 0;
        isFinalValue = false;
        usageInRowCount = 0;
        Arrays.fill(rows, null);
        rowCount = 0;
    }

    @Override
    public String toString() {
        return name != null ? name : "" + id;
    }
}
