/*
 * A PlayerBase subtype that passes null as its only superclass argument.
 */
package rosetta;

public final class EmptyPathStep extends PlayerBase {

    public EmptyPathStep() {
        super(null);
    }
}
