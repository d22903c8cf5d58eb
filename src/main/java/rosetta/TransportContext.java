/*
 * Immutable value for the datatransport runtime: a required backend name, optional extras bytes
 * and a priority. Instances come only from the nested builder, which rejects a null name or
 * priority; builder() also presets Priority.DEFAULT. equals accepts any runtime TransportContext
 * and compares through its getters, so a context built here can match one built by the library.
 */
package rosetta;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * Where the copied transport runtime sends an event: the backend's name, its extras and the priority.
 * It is the datatransport runtime's TransportContext, so the library's schedulers take it as it is.
 */
public final class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        // The preset matters because a TransportContextBuilder made directly with new has no
        // priority until setPriority is called.
        return new TransportContextBuilder().setPriority(Priority.DEFAULT);
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    /** This context with an event's priority (the copied Priority has the library's constants). */
    public TransportContext withPriority(rosetta.Priority priority) {
        // Maps between the two enum types by constant name. valueOf throws
        // IllegalArgumentException for a name the library's Priority lacks. The extras array is
        // passed on as the same reference, not copied.
        return builder().setBackendName(backendName).setExtras(extras).setPriority(Priority.valueOf(priority.name())).build();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof com.google.android.datatransport.runtime.TransportContext)) {
            return false;
        }
        com.google.android.datatransport.runtime.TransportContext other = (com.google.android.datatransport.runtime.TransportContext) o;
        // Extras are compared by content, so two contexts with equal but distinct arrays are
        // equal, and null extras on both sides also match.
        return backendName.equals(other.getBackendName()) && Arrays.equals(extras, other.getExtras())
                && priority.equals(other.getPriority());
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the 1000003 multiplier. Arrays.hashCode keeps it consistent
        // with the content-based equals and yields 0 for null extras.
        return ((backendName.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    public static final class TransportContextBuilder extends com.google.android.datatransport.runtime.TransportContext.Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        /** The backend's name. */
        public TransportContextBuilder setName(String name) {
            return setBackendName(name);
        }

        @Override
        public TransportContextBuilder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        @Override
        public TransportContextBuilder setExtras(byte[] extras) {
            // Null is accepted here, unlike name and priority.
            this.extras = extras;
            return this;
        }

        @Override
        public TransportContextBuilder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Only the name is checked here; priority is guarded by setPriority's null check and
            // by the preset in builder().
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContext(backendName, extras, priority);
        }
    }
}
