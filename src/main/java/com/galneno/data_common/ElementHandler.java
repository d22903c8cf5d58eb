package com.galneno.data_common;

import org.xml.sax.Attributes;

/**
 * Receives SAX callbacks for one element type while it sits on BaseXmlHandler's stack.
 */
public interface ElementHandler {

    /**
     * @return true if this handler is intended to handle XML data starting with qName
     */
    boolean matchesElement(String qName);

    /**
     * Text inside an element may arrive in several chunks, so this can be called more than once.
     */
    void characters(char[] ch, int start, int length);

    /**
     * @return true if this handler completed successfully and may be discarded
     */
    boolean endElement(String uri, String localName, String qName);

    void startElement(String uri, String localName, String qName, Attributes attributes);
}
