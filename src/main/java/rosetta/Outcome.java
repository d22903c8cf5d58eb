/*
 * A two-valued result, Failure or Success, each a nested subclass with a private constructor and
 * one shared INSTANCE built in its static initializer, so callers compare against those instances.
 * The public constructor taking a DefaultArgsMarker only delegates to the private no-argument one.
 */
package rosetta;

public abstract class Outcome {

    public static final class Failure extends Outcome {
        public static final Failure INSTANCE;

        private Failure() {
            super(null);
        }

        static {
            Failure failure = new Failure();
            INSTANCE = failure;
        }
    }

    public static final class Success extends Outcome {
        public static final Success INSTANCE;

        private Success() {
            super(null);
        }

        static {
            Success success = new Success();
            INSTANCE = success;
        }
    }

    private Outcome() {
    }

    public Outcome(DefaultArgsMarker defaultConstructorMarker) {
        this();
    }
}
