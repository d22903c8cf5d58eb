/*
 * Immutable pair of a policy and a resource built on ResourcePermission, with value equality over
 * both strings and one shared empty instance reachable through empty() or the Companion. The
 * constructor checks both arguments for null through Preconditions5 before storing them, so
 * hashCode can call hashCode on both fields directly.
 */
package rosetta;

public final class ActivityInput extends ResourcePermission {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker o) {
            this();
        }

        public final ActivityInput empty() {
            return ActivityInput.empty();
        }
    }

    /**
     * Built with a null marker, which the delegating constructor ignores; its empty() returns the
     * same instance as the static empty().
     */
    public static final Companion Companion = new Companion(null);

    private static final ActivityInput EMPTY = new ActivityInput("", "");

    private final String policy;
    private final String resource;

    public ActivityInput(String policy, String resource) {
        super(policy, resource);
        Preconditions5.checkParameterNotNull(policy, "policy");
        Preconditions5.checkParameterNotNull(resource, "resource");
        this.policy = policy;
        this.resource = resource;
    }

    public static final ActivityInput empty() {
        return EMPTY;
    }

    @Override
    public String getPolicy() {
        return this.policy;
    }

    @Override
    public String getResource() {
        return this.resource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityInput)) {
            return false;
        }
        ActivityInput otherInput = (ActivityInput) other;
        if (!Preconditions5.areEqual(getPolicy(), otherInput.getPolicy())) {
            return false;
        }
        if (!Preconditions5.areEqual(getResource(), otherInput.getResource())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31; for policy "a" (97) and resource "b"
        // (98) this gives 97 * 31 + 98 = 3105.
        return (getPolicy().hashCode() * 31) + getResource().hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiActImage(policy=" + getPolicy() + ", resource=" + getResource() + ")";
    }
}
