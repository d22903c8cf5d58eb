/*
 * A source that can be shown or hidden and that streams Outcome values. Outcome has exactly two
 * instances, POSITIVE and NEGATIVE, compared by identity.
 */
package rosetta;

import rx.Observable;

public interface StateSource {
    class Outcome {
        public static final Outcome POSITIVE = new Outcome();
        public static final Outcome NEGATIVE = new Outcome();

        /**
         * Private, so no third Outcome can exist.
         */
        private Outcome() {
        }

        public boolean isPositive() {
            return this == POSITIVE;
        }

        public boolean isNegative() {
            return this == NEGATIVE;
        }
    }

    Observable<Outcome> observeState();

    void hide();

    void show();
}
