/*
 * Immutable value describing a conversation-practice path: an id, a language identifier and its
 * steps keyed by string. equals, hashCode and toString all cover those three fields. One shared
 * empty instance is available through getEmpty or Companion.getEmptyPath.
 */
package rosetta;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ConversationPracticePath extends BasePath {

  private final String id;
  
  private final String languageIdentifier;

  private final Map<String, ConversationPracticePathStep> steps;

  public ConversationPracticePath(String id, String languageId, Map<String, ConversationPracticePathStep> steps) {
    super(id, languageId);
    // checkNotNullParameter throws when an argument is null; the language check reports the
    // parameter under the name languageIdentifier.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(languageId, "languageIdentifier");
    Intrinsics.checkNotNullParameter(steps, "steps");
    this.id = id;
    this.languageIdentifier = languageId;
    this.steps = steps;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getLanguageIdentifier() {
    return languageIdentifier;
  }

  public final Map<String, ConversationPracticePathStep> getSteps() {
    return steps;
  }

  /**
   * Steps compare through Map.equals, so two paths whose maps hold the same entries are equal even
   * if the map classes differ.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ConversationPracticePath)) {
      return false;
    } else {
      ConversationPracticePath path = (ConversationPracticePath)other;
      if (!Intrinsics.areEqual(getId(), path.getId())) {
        return false;
      } else if (!Intrinsics.areEqual(getLanguageIdentifier(), path.getLanguageIdentifier())) {
        return false;
      } else if (!Intrinsics.areEqual(this.steps, path.steps)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, combined with multiplier 31, so equal paths always
    // hash equally.
    return (getId().hashCode() * 31 + getLanguageIdentifier().hashCode()) * 31 + this.steps.hashCode();
  }

  @Override
  public String toString() {
    return "ConversationPracticePath(id=" + getId() + ", languageIdentifier=" + getLanguageIdentifier() + ", steps=" + this.steps + ")";
  }


  public static final class Companion {


    private Companion() {
    }

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public Companion(DefaultArgsMarker constructorMarker) {
      this();
    }


    public final ConversationPracticePath getEmptyPath() {
      return ConversationPracticePath.getEmpty();
    }
  }

  /**
   * Initialized before the static block assigns EMPTY, but getEmptyPath reads EMPTY only when
   * called, which is after class initialization has finished.
   */
  public static final Companion Companion = new Companion((DefaultArgsMarker)null);
  private static final ConversationPracticePath EMPTY;

  public static final ConversationPracticePath getEmpty() {
    return EMPTY;
  }

  static {
    // Built once during class initialization; getEmpty and Companion.getEmptyPath return this same
    // instance on every call.
    EMPTY = new ConversationPracticePath("", "", MapsKt.emptyMap());
  }
}
