/*
 * Weak reference to a Throwable with identity-based equality, so it can act as a key in hashed
 * collections while still being enqueued once its referent is collected.
 */
package rosetta;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableWeakReference extends WeakReference<Throwable> {
    private final int hash;

    public ThrowableWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The identity hash is captured here so that hashCode stays stable after the referent is
        // cleared.
        this.hash = System.identityHashCode(referent);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == ThrowableWeakReference.class) {
            if (this == obj) {
                return true;
            }
            ThrowableWeakReference reference = (ThrowableWeakReference) obj;
            // Referents are compared by identity; once both are cleared, get returns null for
            // each, so two cleared references with the same cached hash count as equal.
            if (this.hash == reference.hash && get() == reference.get()) {
                return true;
            }
        }
        return false;
    }
}
