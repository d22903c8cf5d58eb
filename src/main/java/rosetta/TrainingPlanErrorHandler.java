/*
 * Shared error function whose apply rethrows its input, cast to Throwable, through Rx.rethrow.
 */
package rosetta;

final class TrainingPlanErrorHandler implements Rx.ErrorFunction {
    /**
     * Instance of the class.
     */
    private static final TrainingPlanErrorHandler INSTANCE = new TrainingPlanErrorHandler();

    private TrainingPlanErrorHandler() {
    }

    /**
     * @return instance of the class
     */
    public static Rx.ErrorFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        Rx.rethrow((Throwable) input);
        // Reached only if Rx.rethrow returns. Throwing null then raises a NullPointerException.
        throw null;
    }
}
