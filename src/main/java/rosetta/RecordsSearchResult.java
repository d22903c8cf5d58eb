/*
 * Bundles a list of search values with an error message and an optional throwable, and computes an
 * isEmpty flag from the two error fields when the object is built. equals and hashCode both use
 * all three fields, and the flag is derived from those fields, so it needs no comparison of its
 * own.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RecordsSearchResult {
   private final String errorMessage;
   private final Throwable throwable;
   private final List<TaggableSearchValue> values;
   private final boolean empty;

   public RecordsSearchResult(String errorMessage, Throwable throwable, List<TaggableSearchValue> values) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      Intrinsics.checkNotNullParameter(values, "values");
      this.errorMessage = errorMessage;
      this.throwable = throwable;
      this.values = values;
      boolean isEmpty;
      // Here "empty" means no error was recorded, not that values has no items: an empty message
      // with a null throwable gives true even when values holds entries. A message of " " or any
      // non-null throwable gives false.
      if (errorMessage.length() == 0 && this.throwable == null) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      this.empty = isEmpty;
   }

   public final List<TaggableSearchValue> getValues() {
      return this.values;
   }

   public final boolean isEmpty() {
      return this.empty;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecordsSearchResult)) {
         return false;
      } else {
         RecordsSearchResult result = (RecordsSearchResult)other;
         if (!Intrinsics.areEqual(this.errorMessage, result.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.throwable, result.throwable)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.values, result.values);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses a null throwable's hash as 0 and computes (31 * messageHash + throwableHash) * 31 +
      // valuesHash, which matches equals over the same fields.
      int messageHash = this.errorMessage.hashCode();
      int throwableHash = 0;
      int hash = messageHash * 31;
      Throwable error = this.throwable;
      if (error != null) {
         throwableHash = error.hashCode();
      }

      return (hash + throwableHash) * 31 + this.values.hashCode();
   }

   @Override
   public String toString() {
      // The label printed here is TaggableRecordsSearchResult, not this class's name.
      return "TaggableRecordsSearchResult(errorMessage=" + this.errorMessage + ", throwable=" + this.throwable + ", values=" + this.values + ")";
   }
}
