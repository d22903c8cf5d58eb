/*
 * Immutable value holder for a non-null list of QueryResult log requests, with equals, hashCode
 * and toString based on that list.
 */
package rosetta;

import java.util.List;

final class AutoValue_BatchedLogRequest extends BatchedLogRequest {

  private final List<QueryResult> logRequests;

  AutoValue_BatchedLogRequest(List<QueryResult> logRequests) {
    // Null is rejected here, so equals and hashCode can call methods on the list without checks.
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public List<QueryResult> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BatchedLogRequest and compares through getLogRequests, so equality also holds
    // across other implementations.
    if (o instanceof BatchedLogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) o;
      return logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: an empty list hashes to 1, giving 1 ^ 0xf4243 = 0xf4242.
    return logRequests.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{logRequests=" + logRequests + "}";
  }
}
