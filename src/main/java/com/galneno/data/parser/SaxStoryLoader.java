/*
 * Turns an XML stream into one ConfigPayload inside a Single. Subscribing runs parseStream, which
 * parses synchronously with a per-thread SAX parser and a StoryXmlHandler whose callback forwards
 * into a ReplaySubject. The subject is then completed and converted, so the Single carries what
 * the handler reported. Parse and I/O errors are logged and rethrown wrapped, which fails the
 * Single.
 */
package com.galneno.data.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import rosetta.ConfigPayload;
import rosetta.LogWriter;

import rx.Single;
import rx.subjects.ReplaySubject;

public final class SaxStoryLoader implements StoryParser {

    private static final String TAG = "b0";
    /**
     * A SAXParser must not be shared between threads, so each thread lazily builds its own and
     * reuses it.
     */
    private final ThreadLocal<SAXParser> parserCache = new ThreadLocal<>();
    private final LogWriter logger;

    public SaxStoryLoader(LogWriter logger) {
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
                e.printStackTrace();
                // The cause is printed but not attached to the thrown exception.
                throw new RuntimeException("Unable to instantiate Sax parser.");
            }
        }

        return parser;
    }

    /**
     * Parses the input stream contents, passing the result to the callback.
     *
     * @param inputStream the input stream
     * @param callback    a callback for filling in data
     */
    private void parseInto(final InputStream inputStream, final StoryCallback callback) {
        // Parse errors are logged and rethrown here, so the Single fails with the parse error.
        try {
            final SAXParser parser = createParser();
            parser.parse(inputStream, new StoryXmlHandler(callback));
        } catch (final SAXException | IOException e) {
            logger.log(TAG, "Parsing error.");
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public Single<ConfigPayload> parseStory(final InputStream inputStream) {
        // Deferred, so nothing is read until subscription, and each subscription parses the stream
        // again on the subscribing thread.
        return Single.defer(() -> SaxStoryLoader.this.parseStream(inputStream));
    }

    public Single parseStream(final InputStream inputStream) throws Exception {
        final ReplaySubject subject = ReplaySubject.create();
        parseInto(inputStream, new UnitSubjectForwarder(subject));
        // Completing after the parse lets toSingle finish. If no story was forwarded, the Single
        // fails with NoSuchElementException, and it also fails if more than one was forwarded.
        subject.onCompleted();
        return subject.toSingle();
    }

    /**
     * Receives the built story. StoryXmlHandler calls it at the end of each leveled_content
     * element.
     */
    public interface StoryCallback {
        void onStory(ConfigPayload course);
    }
}
