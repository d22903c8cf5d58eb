/*
 * Each parse method defers its work until subscription. It then builds a fresh ReplaySubject and
 * runs a synchronous SAX parse whose handler pushes results into that subject. Afterwards it
 * completes the subject or errors it and returns the subject as a Single.
 */
package rosetta;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

import rx.Single;
import rx.subjects.ReplaySubject;

/**
 * Parses a phrasebook document with PhrasebookXmlParser and a topic report with TopicXmlHandler.
 * Nothing is read until the Single is subscribed; a parse error is logged and ends the Single.
 */
public final class DefaultPlaybackPlanner implements DocumentParser {
    private final AnalyticsLogger2 logger;

    public DefaultPlaybackPlanner(AnalyticsLogger2 logger) {
        this.logger = logger;
    }

    @Override
    public Single<PhrasebookTopicGroup> parseDocument(InputStream inputStream) {
        return Single.defer(() -> {
            ReplaySubject<PhrasebookTopicGroup> subject = ReplaySubject.create();
            parse(inputStream, new PhrasebookXmlParser(logger, subject::onNext), subject);
            // The parse has already finished, so the ReplaySubject replays its items and terminal
            // event; toSingle fails if it saw none or more than one.
            return subject.toSingle();
        });
    }

    @Override
    public Single<ConfigResponse> parseReport(InputStream inputStream) {
        return Single.defer(() -> {
            ReplaySubject<ConfigResponse> subject = ReplaySubject.create();
            parse(inputStream, new TopicXmlHandler(logger, subject::onNext), subject);
            return subject.toSingle();
        });
    }

    private void parse(InputStream stream, DefaultHandler handler, ReplaySubject<?> subject) {
        try {
            // The parse blocks until the whole stream is read, so completion is signalled only
            // after every item has been pushed.
            SAXParserFactory.newInstance().newSAXParser().parse(stream, handler);
            subject.onCompleted();
        } catch (Exception e) {
            // The error is logged before it reaches the Single's subscriber.
            logger.logException(e);
            subject.onError(e);
        }
    }
}
