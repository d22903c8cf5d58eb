/*
 * Immutable AutoValue value type holding a query string, limit, filter, push config, requested
 * items and a start and end time in milliseconds. Instances are assembled through the nested
 * Builder that builder() returns.
 */
package rosetta;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class QueryResult
{
  public static Builder builder()
  {
    return new AutoValue_QueryResult.Builder();
  }

  public abstract PushConfig config();

  public abstract List<ResourceRequest> items();

  public abstract Integer limit();

  public abstract String query();

  public abstract QueryFilter filter();

  public abstract long startMillis();

  public abstract long endMillis();

  @AutoValue.Builder
  public static abstract class Builder
  {
    /**
     * setQuery and setLimit are package-private, so outside code sets these two properties through
     * the fluent query and limit helpers below.
     */
    abstract Builder setQuery(String query);

    abstract Builder setLimit(Integer limit);

    public abstract Builder setItems(List<ResourceRequest> items);

    public abstract Builder setStartMillis(long startMillis);

    public abstract Builder setEndMillis(long endMillis);

    public abstract Builder setFilter(QueryFilter filter);

    public abstract Builder setConfig(PushConfig config);

    public abstract QueryResult build();

    public Builder query(String query)
    {
      setQuery(query);
      return this;
    }

    /**
     * Boxes the primitive so callers can pass a plain int, while the stored property stays an
     * Integer.
     */
    public Builder limit(int limit)
    {
      setLimit(Integer.valueOf(limit));
      return this;
    }
  }
}
