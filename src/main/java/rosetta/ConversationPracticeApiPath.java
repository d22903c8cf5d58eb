/*
 * Immutable value describing a conversation-practice path: six strings, also handed to the ApiPath
 * superclass, plus a ConversationPracticeApiPathStep. Every constructor argument is null-checked,
 * so no getter returns null. equals, hashCode and toString all cover the seven values in the same
 * order, reading the six strings back through the overridden getters and the step through its
 * field.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationPracticeApiPath extends ApiPath {
   private final String id;
   private final String mode;
   private final String language;
   private final String revision;
   private final String type;
   private final String startOnPathStep;
   private final ConversationPracticeApiPathStep pathStep;

   static {
      new ConversationPracticeApiPath("", "", "", "", "", "", ConversationPracticeApiPathStep.Companion.getDefault());
   }

   public ConversationPracticeApiPath(String id, String mode, String language, String revision, String type, String startOnPathStep, ConversationPracticeApiPathStep pathStep) {
      // Java requires the super call first, so the superclass receives these values before the
      // null checks below run.
      super(id, mode, language, revision, type, startOnPathStep);
      // Each check throws if its argument is null and names the parameter in the message.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(revision, "revision");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(startOnPathStep, "startOnPathStep");
      Intrinsics.checkNotNullParameter(pathStep, "pathStep");
      this.id = id;
      this.mode = mode;
      this.language = language;
      this.revision = revision;
      this.type = type;
      this.startOnPathStep = startOnPathStep;
      this.pathStep = pathStep;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getLanguage() {
      return this.language;
   }

   @Override
   public String getMode() {
      return this.mode;
   }

   @Override
   public String getRevision() {
      return this.revision;
   }

   @Override
   public String getStartOnPathStep() {
      return this.startOnPathStep;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConversationPracticeApiPath)) {
         return false;
      } else {
         ConversationPracticeApiPath path = (ConversationPracticeApiPath)other;
         if(!Intrinsics.areEqual(this.getId(), path.getId())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getMode(), path.getMode())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getLanguage(), path.getLanguage())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getRevision(), path.getRevision())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getType(), path.getType())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getStartOnPathStep(), path.getStartOnPathStep())) {
            return false;
         } else if(!Intrinsics.areEqual(this.pathStep, path.pathStep)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String getType() {
      return this.type;
   }

   public final ConversationPracticeApiPathStep getPathStep() {
      return this.pathStep;
   }

   @Override
   public int hashCode() {
      // Folds the seven hashes with multiplier 31 in equals' order, and int overflow simply wraps.
      // No null guards are needed because the constructor rejected nulls. For example, with six
      // empty strings (each hashing to 0) the result is just pathStep.hashCode().
      return (((((this.getId().hashCode() * 31 + this.getMode().hashCode()) * 31 + this.getLanguage().hashCode()) * 31 + this.getRevision().hashCode()) * 31 + this.getType().hashCode()) * 31 + this.getStartOnPathStep().hashCode()) * 31 + this.pathStep.hashCode();
   }

   @Override
   public String toString() {
      // Produces ConversationPracticeApiPath(id=..., mode=..., language=..., revision=...,
      // type=..., startOnPathStep=..., pathStep=...), with the step shown through its own
      // toString.
      StringBuilder builder = new StringBuilder();
      builder.append("ConversationPracticeApiPath(id=");
      builder.append(this.getId());
      builder.append(", mode=");
      builder.append(this.getMode());
      builder.append(", language=");
      builder.append(this.getLanguage());
      builder.append(", revision=");
      builder.append(this.getRevision());
      builder.append(", type=");
      builder.append(this.getType());
      builder.append(", startOnPathStep=");
      builder.append(this.getStartOnPathStep());
      builder.append(", pathStep=");
      builder.append(this.pathStep);
      builder.append(')');
      return builder.toString();
   }
}
