package com.galneno.data_common;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang3.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.AnalyticsLogger2;

/**
 * SAX handler that routes each element to an ElementHandler from elementHandlers(). The top of the
 * stack receives text and any nested tags it matches itself.
 */
public abstract class BaseXmlHandler extends DefaultHandler {

    private static final String TAG = BaseXmlHandler.class.getSimpleName();

    private final AnalyticsLogger2 logger;
    private final Map<String, ElementHandler> handlers;
    private final List<String> requiredElements;
    private final List<String> ignoredElements;
    private final Stack<ElementHandler> handlerStack;

    private static final char NAMESPACE_SEPARATOR = ':';

    /**
     * Contains the element name of an ignored element.
     *
     * Elements that are ignored will not be passed to any the {@link ElementHandler}s. Instead
     * the XML is scanned until the element is closed and then processing resumes normally.
     *
     * An empty string denotes that no element is being ignored, in which case normal processing
     * will continue.
     */
    private String skippedElement;

    public BaseXmlHandler(AnalyticsLogger2 logger) {
        this.handlerStack = new Stack<>();
        this.skippedElement = "";
        this.logger = logger;
        // The three subclass lists are read once here; later changes to what those methods return
        // have no effect.
        this.requiredElements = requiredElementNames();
        this.handlers = elementHandlers();
        this.ignoredElements = ignoredElementNames();
    }

    /**
     * Map of elements to the {@link ElementHandler} that should be used when an element is
     * encountered. The key is the element name in lower case.
     */
    protected abstract Map<String, ElementHandler> elementHandlers();

    /**
     * List of elements that are expected even without a handler. An unhandled element that is
     * not on this list shows a warning.
     */
    protected abstract List<String> requiredElementNames();

    /**
     * List of elements that are ignored. Unlike required elements, elements on this list and
     * their children are skipped entirely and do not show warnings.
     */
    protected abstract List<String> ignoredElementNames();

    /**
     * @return the value, or the empty string if it is null or empty
     */
    protected String orEmpty(String value) {
        return StringUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Returns 0 for null, empty or unparsable text; for example "1,5" gives 0.
     */
    protected double toDouble(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * Returns 0 for null, empty or unparsable text; "2.5" and values outside the int range also
     * give 0.
     */
    protected int toInt(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Text with no colon is returned whole; "a:b:c" gives "c". The value must not be null.
     */
    protected String afterLastColon(String value) {
        int lastColon = value.lastIndexOf(NAMESPACE_SEPARATOR);
        return value.substring(lastColon + 1);
    }

    @Override
    public void startDocument() throws SAXException {
        this.handlerStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text that arrives while no handler is active is dropped.
        if (!this.handlerStack.isEmpty()) {
            this.handlerStack.peek().characters(ch, start, length);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        // Short circuit processing if we are in an ignored element
        if (this.skippedElement.length() > 0) {
            return;
        }

        // Should we skip processing this element & children?
        if (isIgnored(qName)) {
            this.skippedElement = qName;
        } else {
            // Check current handler
            if (!handlerStack.isEmpty() && handlerStack.peek().matchesElement(qName)) {
                // Pass to the current handler
                handlerStack.peek().startElement(uri, localName, qName, attributes);
            } else {
                // Map keys must be lowercase because the name is lowercased before lookup.
                ElementHandler newHandler = handlers.get(qName.toLowerCase());
                if (newHandler != null) {
                    // Push a new handler on the stack
                    handlerStack.push(newHandler);
                    newHandler.startElement(uri, localName, qName, attributes);
                } else {
                    // No handler will handle this... warn unless the element is expected
                    warnOmitted(qName);
                }
            }
        }
    }

    private void warnOmitted(String qName) {
        // Exact-case match; an unhandled element not on this list only logs a warning.
        if (!this.requiredElements.contains(qName)) {
            Log.w(TAG, "Omitted element " + qName);
        }
    }

    private boolean isIgnored(String qName) {
        return ignoredElements.contains(qName);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // The skipped element's own end tag ends skipping; end tags inside it change nothing.
        if (qName.equals(skippedElement)) {
            skippedElement = "";
            return;
        } else if (skippedElement.length() > 0) {
            return;
        } else if (!handlerStack.isEmpty() && handlerStack.peek().matchesElement(qName)) {
            // The handler is popped only when it reports completion; false keeps it for a later
            // end tag.
            if (handlerStack.peek().endElement(uri, localName, qName)) {
                handlerStack.pop();
            }
        }
        // Otherwise this is a SAX stream we didn't tell the handler about... we can ignore
    }
}
