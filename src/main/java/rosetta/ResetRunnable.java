/*
 * A Runnable that resets its owner by calling ResetTarget.access$3700 with the value 0.
 */
package rosetta;

final class ResetRunnable implements Runnable {

    private final ResetTarget owner;

    ResetRunnable(ResetTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResetTarget.access$3700(owner, 0);
    }
}
