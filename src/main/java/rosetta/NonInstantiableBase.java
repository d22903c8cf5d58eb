/*
 * Abstract base whose only accessible constructor takes a DefaultArgsMarker and delegates to the
 * private no-argument one.
 */
package rosetta;

public abstract class NonInstantiableBase {

    private NonInstantiableBase() {
    }

    public NonInstantiableBase(DefaultArgsMarker defaultArgsMarker) {
        this();
    }
}
