/*
 * Immutable GraphQL input for submitting an interaction's score and correctness; Builder assembles
 * it and marshaller serializes it. The optional fields are Apollo Input wrappers, so marshal
 * writes only those marked defined, while score and isCorrect are always written. equals and
 * hashCode cover all five fields, and the hash is computed once and then cached.
 */
package rosetta;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class SubmitInteractionInput {

  private final Input<String> interactionId;

  private final Input<String> interactionGuid;

  private final int score;

  private final boolean isCorrect;

  private final Input<String> clientMutationId;

  /**
   * Cached hash plus a flag; both are transient, so Java serialization leaves them out, and
   * volatile, so writes made by one thread are seen by others.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  SubmitInteractionInput(
      Input<String> interactionId, Input<String> interactionGuid, int score, boolean isCorrect, Input<String> clientMutationId) {
    this.interactionId = interactionId;
    this.interactionGuid = interactionGuid;
    this.score = score;
    this.isCorrect = isCorrect;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitInteractionInput) {
      SubmitInteractionInput that = (SubmitInteractionInput) o;
      return this.interactionId.equals(that.interactionId)
       && this.interactionGuid.equals(that.interactionGuid)
       && this.score == that.score
       && this.isCorrect == that.isCorrect
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (interactionId.defined) {
        	// Input.fromNullable marks even a null value as defined, so a null id is written as an
        	// explicit null instead of being left out.
        	writer.writeCustom("interactionId", ApiTypeName.ID, interactionId.value != null ? interactionId.value : null);
        }
        if (interactionGuid.defined) {
        	writer.writeString("interactionGuid", interactionGuid.value);
        }
        // These primitives have no absent state, so a builder that never set them sends 0 and
        // false.
        writer.writeInt("score", score);
        writer.writeBoolean("isCorrect", isCorrect);
        if (clientMutationId.defined) {
        	writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= interactionId.hashCode();
      h *= 1000003;
      h ^= interactionGuid.hashCode();
      h *= 1000003;
      h ^= score;
      h *= 1000003;
      h ^= Boolean.valueOf(isCorrect).hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // cachedHashCode is written before the volatile flag, so a thread that reads the flag as
      // true also reads the stored hash; concurrent first calls only compute the same value twice.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    /**
     * Each Input starts absent, so marshal leaves it out unless a setter replaces it.
     */
    private Input<String> interactionId = Input.absent();

    private Input<String> interactionGuid = Input.absent();

    private int score;

    private boolean isCorrect;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder interactionId(String interactionId) {
      this.interactionId = Input.fromNullable(interactionId);
      return this;
    }

    public Builder isCorrect(boolean isCorrect) {
      this.isCorrect = isCorrect;
      return this;
    }

    public Builder score(int score) {
      this.score = score;
      return this;
    }

    public SubmitInteractionInput build() {
      return new SubmitInteractionInput(interactionId, interactionGuid, score, isCorrect, clientMutationId);
    }
  }
}
