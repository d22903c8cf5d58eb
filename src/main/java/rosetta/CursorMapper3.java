/*
 * Binds a value map into an Rx.ErrorFunction that passes each incoming Cursor, together with that
 * map, to Rx.processCursor.
 */
package rosetta;

import android.database.Cursor;

import java.util.Map;

final class CursorMapper3
  implements Rx.ErrorFunction
{
  private final Map valueMap;

  private CursorMapper3(Map valueMap)
  {
    this.valueMap = valueMap;
  }

  public static Rx.ErrorFunction create(Map valueMap)
  {
    return new CursorMapper3(valueMap);
  }

  @Override
  public Object apply(Object cursor)
  {
    return Rx.processCursor(this.valueMap, (Cursor)cursor);
  }
}
