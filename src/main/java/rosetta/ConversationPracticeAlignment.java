/*
 * Wraps a list of ApiWord values, and its equality and hash come from that list alone. One shared
 * instance over an empty list is reachable through the static getEmpty and through
 * Companion.getEmpty, which only forwards to it.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ConversationPracticeAlignment {

  public static final Companion Companion = new Companion(null);
  private static final ConversationPracticeAlignment EMPTY =
      new ConversationPracticeAlignment(CollectionsKt.emptyList());

  private final List<ApiWord> words;

  /**
   * The list is kept as passed, not copied, so changes the caller makes to it show through
   * getWords. A null list fails the Kotlin parameter check.
   */
  public ConversationPracticeAlignment(List<ApiWord> words) {
    Intrinsics.checkNotNullParameter(words, "words");
    this.words = words;
  }

  public static final ConversationPracticeAlignment getEmpty() {
    return EMPTY;
  }

  public final List<ApiWord> getWords() {
    return this.words;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ConversationPracticeAlignment)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.words, ((ConversationPracticeAlignment) obj).words)) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    return this.words.hashCode();
  }

  public String toString() {
    return "ConversationPracticeApiAlignment(words=" + this.words + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor only forwards to the private no-argument
     * one.
     */
    public Companion(DefaultArgsMarker dam) {
      this();
    }

    public final ConversationPracticeAlignment getEmpty() {
      return ConversationPracticeAlignment.getEmpty();
    }
  }
}
