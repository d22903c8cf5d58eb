/*
 * Stores a row's terms as two parallel arrays, variables and values, that share one size count and
 * stay paired by index through every put, add and remove. Each append raises the variable's
 * usageInRowCount and registers the row with it, and each removal lowers that count, so the count
 * follows how many rows hold the variable. add drops coefficients that land within EPSILON of
 * zero, while put removes a term only for an exact zero. Lookups are linear scans by reference.
 */
package rosetta;

import java.util.Arrays;

/**
 * The terms of one row: each variable with its coefficient, kept in insertion order. A variable
 * taken in or out of the row is told so when the caller asks for it.
 */
public class ArrayLinkedVariables implements ArrayRow.RowVariables {
    /**
     * add treats an increment or a resulting coefficient strictly between -0.001 and 0.001 as
     * zero.
     */
    private static final float EPSILON = 0.001f;
    private final ArrayRow row;
    protected final TableSet cache;
    /**
     * Starts with room for 8 terms; slots at or above size are unused, and remove and clear null
     * the freed variable slots.
     */
    private NodeEntry[] variables = new NodeEntry[8];
    private float[] values = new float[8];
    private int size = 0;

    ArrayLinkedVariables(ArrayRow row, TableSet cache) {
        this.row = row;
        this.cache = cache;
    }

    /**
     * Compares by reference, not equals, and returns -1 when the variable is absent.
     */
    private int indexOf(NodeEntry entry) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == entry) {
                return i;
            }
        }
        return -1;
    }

    private void append(NodeEntry entry, float value) {
        // Both arrays grow together, for example from 8 to 16 on the ninth term, so indexes stay
        // paired.
        if (size == variables.length) {
            variables = Arrays.copyOf(variables, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        variables[size] = entry;
        values[size] = value;
        size++;
        entry.usageInRowCount++;
        entry.addToRow(row);
    }

    @Override
    public NodeEntry getVariable(int index) {
        // Indexes at or above size give null here and 0 in getVariableValue rather than throwing.
        return index < size ? variables[index] : null;
    }

    @Override
    public float getVariableValue(int index) {
        return index < size ? values[index] : 0;
    }

    @Override
    public int getCurrentSize() {
        return size;
    }

    @Override
    public void invert() {
        for (int i = 0; i < size; i++) {
            values[i] *= -1;
        }
    }

    @Override
    public void divideByAmount(float amount) {
        for (int i = 0; i < size; i++) {
            values[i] /= amount;
        }
    }

    @Override
    public void put(NodeEntry entry, float value) {
        // An exact zero removes the term and detaches the variable, whereas add uses the EPSILON
        // band.
        if (value == 0) {
            remove(entry, true);
            return;
        }
        int index = indexOf(entry);
        if (index == -1) {
            append(entry, value);
        } else {
            values[index] = value;
        }
    }

    /**
     * Adds value to the variable's coefficient; a sum that comes to about zero takes the variable
     * out of the row.
     */
    @Override
    public void add(NodeEntry entry, float value, boolean updateReferencedEntry) {
        // An increment this small leaves the row unchanged, even when the variable is absent.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        int index = indexOf(entry);
        if (index == -1) {
            append(entry, value);
            return;
        }
        values[index] += value;
        // Example: a coefficient of 0.5 plus -0.4996 gives 0.0004, which is inside the band, so
        // the term is removed.
        if (values[index] > -EPSILON && values[index] < EPSILON) {
            remove(entry, updateReferencedEntry);
        }
    }

    @Override
    public float remove(NodeEntry entry, boolean updateReferencedEntry) {
        int index = indexOf(entry);
        if (index == -1) {
            return 0;
        }
        float value = values[index];
        // Shifts the later terms left to keep insertion order; removing index 1 of 3 moves the
        // term at index 2 to index 1.
        System.arraycopy(variables, index + 1, variables, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        variables[size] = null;
        entry.usageInRowCount--;
        // The usage count drops on every removal, but the variable is detached from the row only
        // when the flag is set.
        if (updateReferencedEntry) {
            entry.removeFromRow(row);
        }
        return value;
    }

    @Override
    public float get(NodeEntry entry) {
        int index = indexOf(entry);
        return index == -1 ? 0 : values[index];
    }

    @Override
    public boolean contains(NodeEntry entry) {
        return indexOf(entry) != -1;
    }

    /**
     * Replaces the other row's key in this row by that row's terms, and returns the coefficient
     * the key had here.
     */
    @Override
    public float addVector(ArrayRow definition, boolean updateReferencedEntry) {
        // Example: this row holds 2·k and the definition row for key k holds 3·a − b, so k is
        // removed and 6·a and −2·b are added to this row's coefficients.
        float value = get(definition.key);
        remove(definition.key, updateReferencedEntry);
        ArrayRow.RowVariables terms = definition.rowVariables;
        for (int i = 0; i < terms.getCurrentSize(); i++) {
            add(terms.getVariable(i), terms.getVariableValue(i) * value, updateReferencedEntry);
        }
        return value;
    }

    @Override
    public void clear() {
        for (int i = 0; i < size; i++) {
            // Every term is uncounted and detached here, with no flag to skip the detach.
            variables[i].usageInRowCount--;
            variables[i].removeFromRow(row);
            variables[i] = null;
        }
        size = 0;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
            result.append(" -> ").append(values[i]).append(" : ").append(variables[i]);
        }
        return result.toString();
    }
}
