package rosetta;

/**
 * Packs a dispatcher and a ClockStamp into a Runnable. When it runs, it passes both to
 * ClockStampDispatcher.access$3700. The private constructor leaves create as the only way to build
 * one.
 */
final class CallbackRunnable implements Runnable {

    private final ClockStampDispatcher target;
    private final ClockStamp argument;

    private CallbackRunnable(ClockStampDispatcher target,
                             ClockStamp argument) {
        this.target = target;
        this.argument = argument;
    }

    public static Runnable create(ClockStampDispatcher target,
                                  ClockStamp argument) {
        return new CallbackRunnable(target, argument);
    }

    @Override
    public void run() {
        ClockStampDispatcher.access$3700(target, argument);
    }
}
