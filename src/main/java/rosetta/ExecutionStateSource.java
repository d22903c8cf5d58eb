package rosetta;

import rx.Observable;

/**
 * The events of the lesson's training session, as the path player observes them.
 */
public interface ExecutionStateSource {

    Observable<TrainingEvent> observe();
}
