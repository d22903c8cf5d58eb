/*
 * AutoValue value type holding a list of QueryResult items, built through the static of method.
 */
package rosetta;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

    public abstract List<QueryResult> getItems();

    public static ItemList of(List<QueryResult> items) {
        return new AutoValue_BatchedLogRequest(items);
    }
}
