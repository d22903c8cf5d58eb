package com.galneno.stubs.records;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the taggable records service (XML over HTTP POST to /taggable_records/search and
 * /taggable_records/save), which cannot be had. The app keeps its phrasebook, stories and audio
 * companion progress there, one record per user, language and kind, found again by its tags.
 * Records live in memory; a search returns every record carrying all the searched tags. A request
 * without an access key is answered with an exception element, as the service does.
 *
 * Mounted on the session stand-in (SessionServiceStub.mount("/taggable_records/", stub)) or run
 * alone by start(port) / main (port argument, default 8082), loopback only.
 */
public final class TaggableRecordsStub implements HttpHandler {

    private static final class Record {
        final Set<String> tags;
        final String value;
        final String dataType;

        Record(Set<String> tags, String value, String dataType) {
            this.tags = tags;
            this.value = value;
            this.dataType = dataType;
        }
    }

    private final Map<Set<String>, Record> records = new LinkedHashMap<>();
    private HttpServer server;

    public static TaggableRecordsStub start(int port) throws IOException {
        TaggableRecordsStub stub = new TaggableRecordsStub();
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/taggable_records/", stub);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        TaggableRecordsStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("taggable records stand-in at " + stub.url());
    }

    /** Base URL of the service, as the app's records endpoint setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/taggable_records/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The value stored under exactly these tags, null if none. */
    public synchronized String value(String... tags) {
        Record record = records.get(new LinkedHashSet<>(java.util.Arrays.asList(tags)));
        return record == null ? null : record.value;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = error("Only POST is supported.");
            } else {
                Element request = parse(exchange.getRequestBody());
                String path = exchange.getRequestURI().getPath();
                if (request.getAttribute("access_key").isEmpty()) {
                    reply = error("Access key missing.");
                } else if (path.endsWith("/search")) {
                    reply = search(tags(request, "searchParameters"));
                } else if (path.endsWith("/save")) {
                    reply = save(request);
                } else {
                    status = 404;
                    reply = error("Unknown operation " + path);
                }
            }
        } catch (Exception e) {
            status = 400;
            reply = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String search(Set<String> searched) {
        StringBuilder xml = new StringBuilder("<response><records>");
        for (Record record : records.values()) {
            if (record.tags.containsAll(searched)) {
                xml.append("<record><tags>");
                for (String tag : record.tags) {
                    xml.append("<tag>").append(escape(tag)).append("</tag>");
                }
                xml.append("</tags><value dataType=\"").append(escape(record.dataType)).append("\">")
                        .append(escape(record.value)).append("</value></record>");
            }
        }
        return xml.append("</records></response>").toString();
    }

    private synchronized String save(Element request) {
        Element record = first(request, "record");
        Element value = first(record, "value");
        Set<String> tags = tags(record, "tags");
        if (tags.isEmpty()) {
            return error("A record needs at least one tag.");
        }
        records.put(tags, new Record(tags, value.getTextContent(), value.getAttribute("dataType")));
        return "<response/>";
    }

    private static Set<String> tags(Element parent, String listName) {
        Set<String> tags = new LinkedHashSet<>();
        NodeList nodes = first(parent, listName).getElementsByTagName("tag");
        for (int i = 0; i < nodes.getLength(); i++) {
            tags.add(nodes.item(i).getTextContent().trim());
        }
        return tags;
    }

    private static Element first(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        if (nodes.getLength() == 0) {
            throw new IllegalArgumentException("missing <" + name + ">");
        }
        return (Element) nodes.item(0);
    }

    private static Element parse(InputStream body) throws Exception {
        byte[] bytes = body.readAllBytes();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
        return document.getDocumentElement();
    }

    private static String error(String message) {
        return "<response><exception>" + escape(message) + "</exception></response>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
