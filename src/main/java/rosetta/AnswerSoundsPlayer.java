package rosetta;

import rx.Completable;

/**
 * Plays the answer sounds of an act card: intro after a correct answer, outro after a wrong one.
 * mute silences both for the rest of the lesson.
 */
public interface AnswerSoundsPlayer {
    AnswerSoundsPlayer NO_OP = new AnswerSoundsPlayer() {
        @Override
        public Completable intro() {
            return Completable.complete();
        }

        @Override
        public Completable outro() {
            return Completable.complete();
        }

        @Override
        public void mute() {
        }
    };

    Completable intro();

    Completable outro();

    void mute();
}
