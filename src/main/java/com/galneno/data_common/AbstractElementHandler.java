package com.galneno.data_common;

import org.xml.sax.Attributes;

/**
 * Base handler whose callbacks all do nothing; a subclass must supply only elementName() and
 * override what it needs.
 */
public abstract class AbstractElementHandler implements ElementHandler {

    @Override
    public boolean matchesElement(String elementName) {
        // Matching ignores case, so "Lesson" and "lesson" both select this handler.
        return elementName().equalsIgnoreCase(elementName);
    }

    /**
     * @return the expected XML element name that will be handled by this class.
     */
    protected abstract String elementName();

    /**
     * The default implementation does nothing - override this
     */
    @Override
    public void characters(char[] ch, int start, int length) {
    }

    /**
     * The default implementation does nothing and returns true - override this
     */
    @Override
    public boolean endElement(String uri, String localName, String qName) {
        // Returning true lets BaseXmlHandler pop this handler at the first matching end tag.
        return true;
    }

    /**
     * The default implementation does nothing - override this
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
    }
}
