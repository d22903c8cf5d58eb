package rosetta;

import java.util.List;

/**
 * Abstract batch of QueryResults that AutoValue_BatchedLogRequest implements; its items are its
 * log requests.
 */
abstract class BatchedLogRequest extends ItemList {

  public abstract List<QueryResult> getLogRequests();

  @Override
  public List<QueryResult> getItems() {
    return getLogRequests();
  }
}
