/*
 * Parses four kinds of XML documents into domain models, each exposed as a deferred Single. Every
 * public parse method defers to a matching load method. That method creates a ReplaySubject,
 * parses the stream synchronously with a per-thread SAX parser and a dedicated handler wrapped
 * around a forwarder into the subject, then completes the subject and converts it. parseOverview
 * uses ActivityPathParser, parseSummary uses CurriculumSaxHandler, parseCourse uses
 * CourseContentHandler and parseStatus uses CurriculumXmlHandler. Unlike SaxStoryLoader, parse
 * errors are logged and pushed into the subject instead of being thrown.
 */
package com.galneno.data.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import rosetta.AnalyticsLogger2;
import rosetta.ContentGroup2;
import rosetta.EntryItem;
import rosetta.LessonContent2;
import rosetta.ModelSpec;

import rx.Single;
import rx.subjects.ReplaySubject;

/**
 * Parser implementation that converts xml into domain models using SAX callbacks.
 */
public final class SaxStoryParser implements CourseParser {

    /**
     * One parser per thread, since a SAXParser must not be used by two threads at once. Each
     * thread creates its parser on first use.
     */
    private final ThreadLocal<SAXParser> parserCache = new ThreadLocal<SAXParser>();
    private final AnalyticsLogger2 logger;

    public SaxStoryParser(final AnalyticsLogger2 logger) {
        this.logger = logger;
    }

    private SAXParser createParser() {
        SAXParser parser = parserCache.get();
        if (parser == null) {
            try {
                final SAXParserFactory factory = SAXParserFactory.newInstance();
                // external entities are never resolved
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser = factory.newSAXParser();
                parserCache.set(parser);
            } catch (ParserConfigurationException | SAXException e) {
                logger.logException(e);
                // This exception is thrown, not sent to the subject. It is neither a SAXException
                // nor an IOException, so it escapes the parse method's catch and, through
                // Single.defer, fails the Single.
                throw new RuntimeException("Unable to instantiate Sax parser.", e);
            }
        }

        return parser;
    }

    /**
     * Parses the input stream contents, publishing the result to the subject.
     *
     * @param inStream the input stream
     */
    private void parseLessons(InputStream inStream, ReplaySubject<ModelSpec> subject) {
        // SAX and I/O errors terminate the subject with the error. The load method's later
        // onCompleted is then ignored by the terminated subject, so the Single fails with that
        // error.
        try {
            final SAXParser parser = createParser();
            parser.parse(
                    inStream,
                    new CurriculumXmlHandler(new CourseSubjectForwarder(subject)));
        } catch (SAXException | IOException e) {
            logger.logException(e);
            subject.onError(e);
        }
    }

    /**
     * Parses the input stream contents, publishing the result to the subject.
     *
     * @param inStream the input stream
     */
    private void parseActs(InputStream inStream, ReplaySubject<LessonContent2> subject) {
        // Same flow as parseLessons, but with CourseContentHandler producing LessonContent2
        // results.
        try {
            final SAXParser parser = createParser();
            parser.parse(
                    inStream,
                    new CourseContentHandler(new LessonSubjectForwarder(subject)));
        } catch (SAXException | IOException e) {
            logger.logException(e);
            subject.onError(e);
        }
    }

    /**
     * Parses the input stream contents, publishing the result to the subject.
     *
     * @param inStream the input stream
     */
    private void parseSteps(InputStream inStream, ReplaySubject<ModelSpec> subject) {
        // Produces ModelSpec results like parseLessons, but through CurriculumSaxHandler.
        try {
            final SAXParser parser = createParser();
            parser.parse(
                    inStream,
                    new CurriculumSaxHandler(new CourseSubjectForwarder(subject)));
        } catch (SAXException | IOException e) {
            logger.logException(e);
            subject.onError(e);
        }
    }

    /**
     * Parses the input stream contents, publishing the result to the subject.
     *
     * @param inStream the input stream
     */
    private void parseTitles(InputStream inStream, ReplaySubject<ContentGroup2> subject) {
        // Builds ContentGroup2 results through ActivityPathParser.
        try {
            final SAXParser parser = createParser();
            parser.parse(
                    inStream,
                    new ActivityPathParser(new ResultSubjectForwarder(subject)));
        } catch (SAXException | IOException e) {
            logger.logException(e);
            subject.onError(e);
        }
    }

    @Override
    public Single<ContentGroup2> parseOverview(final InputStream inputStream) {
        // Deferred, so the stream is only read on subscription, on the subscribing thread, and
        // again for each further subscription.
        return Single.defer(() -> SaxStoryParser.this.loadTitles(inputStream));
    }

    @Override
    public Single<ModelSpec> parseSummary(final InputStream inputStream) {
        return Single.defer(() -> SaxStoryParser.this.loadSteps(inputStream));
    }

    @Override
    public Single<LessonContent2> parseCourse(final InputStream inputStream) {
        return Single.defer(() -> SaxStoryParser.this.loadActs(inputStream));
    }

    @Override
    public Single<ModelSpec> parseStatus(final InputStream inputStream) {
        return Single.defer(() -> SaxStoryParser.this.loadLessons(inputStream));
    }

    /**
     * Callback shapes: a single result per call for lessons, acts and groups, and an entry list
     * with its title for text lists.
     */
    public interface CurriculumListener {
        void onLesson(ModelSpec lesson);
    }

    public interface ActCallback {
        void onAct(LessonContent2 act);
    }

    public interface TitleCallback {
        void onTitle(ContentGroup2 group);
    }

    public interface TextListCallback {
        void onText(List<EntryItem> list, String title);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Synchronous Loaders
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public Single loadLessons(final InputStream inputStream) throws Exception {
        // Completing after a successful parse lets toSingle end. With no forwarded result the
        // Single fails with NoSuchElementException, and with more than one it fails as well.
        final ReplaySubject<ModelSpec> subject = ReplaySubject.create();
        parseLessons(inputStream, subject);
        subject.onCompleted();
        return subject.toSingle();
    }

    public Single loadActs(final InputStream inputStream) throws Exception {
        final ReplaySubject<LessonContent2> subject = ReplaySubject.create();
        parseActs(inputStream, subject);
        subject.onCompleted();
        return subject.toSingle();
    }

    public Single loadSteps(final InputStream inputStream) throws Exception {
        final ReplaySubject<ModelSpec> subject = ReplaySubject.create();
        parseSteps(inputStream, subject);
        subject.onCompleted();
        return subject.toSingle();}

    public Single loadTitles(final InputStream inputStream) throws Exception {
        final ReplaySubject<ContentGroup2> subject = ReplaySubject.create();
        parseTitles(inputStream, subject);
        subject.onCompleted();
        return subject.toSingle();
    }

}
