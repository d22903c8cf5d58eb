package rosetta;

import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * Utility functions for {@link android.database.Cursor Cursor} class.
 */
public class CursorUtils {

    /**
     * @param cursor {@link android.database.Cursor Cursor} instance using which the copy is to be created. The cursor is always closed by this method.
     * @return {@link MatrixCursor MatrixCursor} containing all data from {@code cursor}.
     */
    public static Cursor copyCursor(Cursor cursor) {
        try {
            // Copies from the cursor's current position onward and holds every value in memory.
            // The count is only an initial capacity.
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] rowValues = new Object[cursor.getColumnCount()];
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            rowValues[i] = null;
                            break;
                        // Integers are stored as Long and floats as Double, whatever the declared
                        // column type.
                        case Cursor.FIELD_TYPE_INTEGER:
                            rowValues[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            rowValues[i] = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            rowValues[i] = cursor.getBlob(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            rowValues[i] = cursor.getDouble(i);
                            break;
                        default:
                            // Unknown types throw, and the finally block still closes the source
                            // cursor.
                            throw new IllegalStateException();
                    }
                }
                copy.addRow(rowValues);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }

    /**
     * Gets the column index. Checks if the column exists, then looks up the backtick-escaped
     * column name, throwing if that does not exist either.
     *
     * @return column index
     */
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        // A missing "order" falls back to "`order`". If that is absent too, getColumnIndexOrThrow
        // throws IllegalArgumentException.
        var columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        columnIndex = cursor.getColumnIndexOrThrow("`" + columnName + "`");
        return columnIndex;
    }

}
