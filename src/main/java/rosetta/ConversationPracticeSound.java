/*
 * Holds a sound entry made of a policy string, a resource string and a set of speex sounds. It
 * builds on ResourcePermission but answers getPolicy and getResource from its own fields. Equality
 * and hashing cover all three values, and one shared empty instance is offered through both a
 * static getter and the companion.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationPracticeSound extends ResourcePermission {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared empty instance; getDefault and Companion.getDefaultInstance both return this same
     * object rather than a new one.
     */
    private static final ConversationPracticeSound DEFAULT = new ConversationPracticeSound("", "", ConversationPracticeApiSpeexSounds.Companion.getEmpty());
    private final String policy2;
    private final String resource2;
    private final ConversationPracticeApiSpeexSounds speexSounds;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker $constructor_marker) {
            this();
        }

        public final ConversationPracticeSound getDefaultInstance() {
            return ConversationPracticeSound.DEFAULT;
        }
    }

    /**
     * Java runs the superclass constructor first, so the not-null checks below throw only after
     * ResourcePermission has already received policy and resource.
     */
    public ConversationPracticeSound(String policy, String resource, ConversationPracticeApiSpeexSounds speexSounds) {
        super(policy, resource);
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(speexSounds, "speexSounds");
        this.policy2 = policy;
        this.resource2 = resource;
        this.speexSounds = speexSounds;
    }

    public static final ConversationPracticeSound getDefault() {
        return DEFAULT;
    }

    @Override
    public String getPolicy() {
        return this.policy2;
    }

    @Override
    public String getResource() {
        return this.resource2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationPracticeSound)) {
            return false;
        }
        ConversationPracticeSound that = (ConversationPracticeSound) other;
        if (!Intrinsics.areEqual(getPolicy(), that.getPolicy())) {
            return false;
        }
        if (!Intrinsics.areEqual(getResource(), that.getResource())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speexSounds, that.speexSounds)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three values with multiplier 31, matching what equals compares; for example hashes
     * 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (((getPolicy().hashCode() * 31) + getResource().hashCode()) * 31) + this.speexSounds.hashCode();
    }

    public String toString() {
        return "ConversationPracticeApiActSound(policy=" + getPolicy() + ", resource=" + getResource() + ", speexSounds=" + this.speexSounds + ")";
    }
}
