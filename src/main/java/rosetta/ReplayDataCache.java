package rosetta;

import com.galneno.data_common.ResponseHandler;
import rx.subjects.ReplaySubject;

/**
 * Cache parser for TrainingPlanGroup. Its handler forwards parsed results into the replay subject.
 */
public final class ReplayDataCache extends SaxResponseParser<TrainingPlanGroup> {

    public ReplayDataCache(LogSink logger) {
        super(logger);
    }

    @Override
    protected ResponseHandler createHandler(ReplaySubject<TrainingPlanGroup> subject) {
        LogSink logger = this.logger;
        return new ReplayResponseHandler(logger, new SubjectForwarder(subject));
    }
}
