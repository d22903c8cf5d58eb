package com.galneno.stubs;

import com.galneno.activity.ActivityStates;
import com.galneno.activity.AuthInfo;
import com.galneno.activity.AvailableProduct;
import com.galneno.activity.CreateAccountArgs;
import com.galneno.activity.CreateAccountResult;
import com.galneno.activity.ErrorCode2;
import com.galneno.activity.FinishArgs;
import com.galneno.activity.FinishResult;
import com.galneno.activity.GetPurchasableItemsArgs;
import com.galneno.activity.PurchasableProduct;
import com.galneno.activity.GetActivityStatesArgs;
import com.galneno.activity.GetActivityStatesResult;
import com.galneno.activity.HandshakePacket;
import com.galneno.activity.HeartbeatArgs;
import com.galneno.activity.HeartbeatResult;
import com.galneno.activity.ProductLanguageData;
import com.galneno.activity.ProductsPacket;
import com.galneno.activity.ProductRight;
import com.galneno.activity.ResourceLink;
import com.galneno.activity.ReportAdditionalUsageArgs;
import com.galneno.activity.ReportUsageArgs;
import com.galneno.activity.SQRLException;
import com.galneno.activity.StartArgs;
import com.galneno.activity.StartResult;
import com.galneno.activity.UsageReportResult;
import com.galneno.activity.UserContext;
import com.galneno.activity.ValidateEmailArgs;
import com.galneno.activity.ValidateEmailResult;
import com.galneno.activity.VerifyReceiptArgs;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.activity.WebServiceCredentials;
import com.galneno.activity.WelcomePacket;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * Stands in for the session server ("SQRL", Thrift TBinaryProtocol over HTTP POST to
 * /api/v2/session), which cannot be had. It listens on loopback only and keeps its accounts in
 * memory: create_account adds one, start checks the user name and password with the account's namespace (or an auth token it
 * issued), validate_email answers valid / invalid / taken, heartbeat and finish act on the session
 * named by the client's cookie; the activity service (/api/vN/activity, get_activity_states) answers
 * a signed-in user with no activity states yet; the usage service (/api/vN/usage: report_usage,
 * report_additional_usage) acknowledges every report; the purchase service (/api/v2/third_party_purchase) offers
 * only the products a test offered (offerProduct), those of the language and filters a request asks for, and verifies only receipts a test recorded (recordReceipt), a verified one giving the account the
 * request names (its user guid) the language of its product id, unless another stand-in is added there. The welcome packet names the other web services at this server's
 * own address, where their stand-ins can be mounted. A new account owns nothing; only
 * recordPurchase, called by tests for a verified purchase, or verifying a receipt a test recorded, adds a product right.
 *
 * Started by main (port argument, default 8080, the "mock" environment's host) or by start(port).
 */
public final class SessionServiceStub {

    /** Thrift services other stand-ins mount on this server, e.g. /api/v2/third_party_purchase. */
    public interface Service {
        /** Reads the arguments of method from in and returns the result struct, null if unknown. */
        TBase<?, ?> reply(String method, TProtocol in, String username) throws TException;
    }

    static final String COOKIE = "sqrl_session";
    static final String ACCOUNT_CREATION_BLOCKED = "Account creation not supported for sessions that are already authenticated.";
    /** The languages offered to every user; a right to one comes only from a recorded purchase. */
    static final String[] LANGUAGES = {"ENG", "ESP", "FRA"};
    static final String[] WEB_SERVICES = {"license_server", "register", "rstv", "sappy", "stories_api", "tracking_service"};

    private static final class Account {
        final String password;
        final String firstName;
        final String guid = UUID.randomUUID().toString();
        final Set<String> products = new HashSet<>();
        boolean locked;
        String namespace = "";

        Account(String password, String firstName) {
            this.password = password;
            this.firstName = firstName;
        }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> authTokens = new ConcurrentHashMap<>();
    /** Session id (the cookie) to user name; "" for a session started without credentials. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Set<String> paidReceipts = ConcurrentHashMap.newKeySet();
    private final Set<String> offeredProducts = ConcurrentHashMap.newKeySet();
    private volatile int heartbeatSeconds = 60;

    private SessionServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static SessionServiceStub start(int port) throws IOException {
        return new SessionServiceStub(port);
    }

    public static void main(String[] args) throws IOException {
        SessionServiceStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Session service stand-in at " + stub.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lets another stand-in answer at this address, e.g. a web service the welcome packet names. */
    public void mount(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** Lets another stand-in answer Thrift calls on a path, e.g. "/api/v2/third_party_purchase". */
    public void addService(String path, Service service) {
        services.put(path, service);
    }

    public void setHeartbeatSeconds(int seconds) {
        heartbeatSeconds = seconds;
    }

    /** Test hook: a purchase of this language was verified, so the account now owns it. */
    public void recordPurchase(String username, String language) {
        accounts.get(key(username)).products.add(language);
    }

    /** The account's user guid, as its sign-in gives it to the app. */
    public String guid(String username) {
        return accounts.get(key(username)).guid;
    }

    /** Test hook: the store was paid for this receipt, so verify_receipt accepts it. */
    public void recordReceipt(String receipt) {
        paidReceipts.add(receipt);
    }

    /** Test hook: the purchase service offers this product id (e.g. a trial's) to every user. */
    public void offerProduct(String productId) {
        offeredProducts.add(productId);
    }

    /** Stands in for the web sign-in page (SSO): returns a token that start accepts for username. */
    public String issueAuthToken(String username) {
        String token = UUID.randomUUID().toString();
        authTokens.put(token, key(username));
        return token;
    }

    /** Test hook: the account's license is locked, so start refuses it. */
    public void lockAccount(String username) {
        accounts.get(key(username)).locked = true;
    }

    /** Test hook: the account belongs to an institution's namespace, which a password sign-in must name; it is offered only what it owns. */
    public void enrol(String username, String namespace) {
        accounts.get(key(username)).namespace = namespace;
    }

    /** Test hook: every open session expires, as after a long silence. */
    public void expireSessions() {
        sessions.clear();
    }

    private static String key(String username) {
        return username == null ? "" : username.trim().toLowerCase();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        String sessionId = cookie(exchange);
        TMemoryBuffer out = new TMemoryBuffer(256);
        try {
            TProtocol in = new TBinaryProtocol(new TMemoryInputTransport(body));
            TMessage message = in.readMessageBegin();
            TBase<?, ?> result;
            if (path.endsWith("/session")) {
                if (message.name.equals("start")) {
                    sessionId = UUID.randomUUID().toString();
                    exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sessionId + "; Path=/");
                }
                result = session(message.name, in, sessionId);
            } else if (path.endsWith("/activity") && message.name.equals("get_activity_states")) {
                new GetActivityStatesArgs().read(in);
                GetActivityStatesResult states = new GetActivityStatesResult();
                String username = sessionId == null ? null : sessions.get(sessionId);
                if (username == null || username.isEmpty()) {
                    states.ex = new SQRLException(ErrorCode2.SESSION_EXPIRED, "Session expired.");
                } else {
                    states.success = new ActivityStates().setActivityStates(new ArrayList<>());
                }
                result = states;
            } else if (path.endsWith("/usage") && (message.name.equals("report_usage") || message.name.equals("report_additional_usage"))) {
                if (message.name.equals("report_usage")) {
                    new ReportUsageArgs().read(in);
                } else {
                    new ReportAdditionalUsageArgs().read(in);
                }
                // Usage reports are acknowledged and not kept.
                result = new UsageReportResult();
            } else if (path.endsWith("/third_party_purchase") && !services.containsKey(path)) {
                result = purchase(message.name, in);
            } else {
                Service service = services.get(path);
                result = service == null ? null : service.reply(message.name, in, sessionId == null ? null : sessions.get(sessionId));
            }
            in.readMessageEnd();
            TProtocol reply = new TBinaryProtocol(out);
            if (result == null) {
                reply.writeMessageBegin(new TMessage(message.name, TMessageType.EXCEPTION, message.seqid));
                new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Unknown method " + message.name).write(reply);
            } else {
                reply.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
                result.write(reply);
            }
            reply.writeMessageEnd();
        } catch (TException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
        exchange.sendResponseHeaders(200, out.length());
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out.getArray(), 0, out.length());
        }
    }

    private TBase<?, ?> session(String method, TProtocol in, String sessionId) throws TException {
        switch (method) {
            case "start": {
                StartArgs args = new StartArgs();
                args.read(in);
                StartResult result = new StartResult();
                try {
                    String username = authenticate(args.authInfo);
                    sessions.put(sessionId, username);
                    result.success = handshake(username);
                } catch (SQRLException e) {
                    result.ex = e;
                }
                return result;
            }
            case "create_account": {
                CreateAccountArgs args = new CreateAccountArgs();
                args.read(in);
                CreateAccountResult result = new CreateAccountResult();
                try {
                    result.success = createAccount(args, sessionId);
                } catch (SQRLException e) {
                    result.ex = e;
                }
                return result;
            }
            case "validate_email": {
                ValidateEmailArgs args = new ValidateEmailArgs();
                args.read(in);
                ValidateEmailResult result = new ValidateEmailResult();
                result.success = Collections.singletonMap("status", emailStatus(args.email));
                return result;
            }
            case "heartbeat": {
                new HeartbeatArgs().read(in);
                HeartbeatResult result = new HeartbeatResult();
                if (sessionId == null || !sessions.containsKey(sessionId)) {
                    result.exception = new SQRLException(ErrorCode2.SESSION_EXPIRED, "Session expired.");
                }
                return result;
            }
            case "finish": {
                new FinishArgs().read(in);
                if (sessionId != null) {
                    sessions.remove(sessionId);
                }
                return new FinishResult();
            }
            default:
                TProtocolUtil.skip(in, TType.STRUCT);
                return null;
        }
    }

    private TBase<?, ?> purchase(String method, TProtocol in) throws TException {
        final TBase<?, ?> success;
        if (method.equals("get_purchasable_items")) {
            GetPurchasableItemsArgs args = new GetPurchasableItemsArgs();
            args.read(in);
            ArrayList<PurchasableProduct> products = new ArrayList<>();
            offeredProducts.stream().filter(id -> asks(args, id)).forEach(id -> products.add(new PurchasableProduct(id)));
            success = new ProductsPacket().setReturnCode("0").setPurchasables(products);
        } else if (method.equals("verify_receipt")) {
            VerifyReceiptArgs args = new VerifyReceiptArgs();
            args.read(in);
            boolean paid = args.receipt != null && paidReceipts.contains(args.receipt);
            Account account = accounts.values().stream().filter(a -> a.guid.equals(args.userGuid)).findFirst().orElse(null);
            String[] segments = args.productId == null ? new String[0] : args.productId.split("\\.");
            if (paid && account != null && segments.length > 2) {
                // A verified receipt gives the account the request names the language its product id names
                // (the third segment from the end, as the app reads it: app.esp.12.all buys ESP).
                account.products.add(segments[segments.length - 3].toUpperCase(java.util.Locale.ROOT));
            }
            success = new VerifyReceiptPacket().setReturnCode(paid ? "0" : "1").setReturnMessage(paid ? "" : "unpaid");
        } else {
            TProtocolUtil.skip(in, TType.STRUCT);
            return null;
        }
        return new PurchaseResult(method, success);
    }

    /**
     * Whether the request asks for the product, its id read as the app reads one (..., language, months, price
     * identifier: app.esp.12.edlp): its language is the request's language of interest ("all" asks for the
     * all-languages products, app.all.12.edlp), and where the request names product filters, it passes one of them:
     * its months among the filter's durations ("03,12,LT") and its price identifier the filter's.
     */
    private static boolean asks(GetPurchasableItemsArgs args, String productId) {
        String[] segments = productId.split("\\.");
        if (segments.length < 3 || !segments[segments.length - 3].equalsIgnoreCase(args.languageOfInterest)) {
            return false;
        }
        String months = segments[segments.length - 2].replaceFirst("^0+(?=.)", "");
        return args.productFilters == null || args.productFilters.isEmpty() || args.productFilters.stream().anyMatch(filter ->
                segments[segments.length - 1].equalsIgnoreCase(filter.get("priceIdentifier"))
                        && Arrays.stream(String.valueOf(filter.get("duration")).split(","))
                        .anyMatch(duration -> duration.trim().replaceFirst("^0+(?=.)", "").equalsIgnoreCase(months)));
    }

    /** A purchase-service reply: field 0 holds the success struct. Only written, never read here. */
    private static final class PurchaseResult extends FinishArgs {
        private final String method;
        private final TBase<?, ?> success;

        PurchaseResult(String method, TBase<?, ?> success) {
            this.method = method;
            this.success = success;
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct(method + "_result"));
            oprot.writeFieldBegin(new TField("success", TType.STRUCT, (short) 0));
            success.write(oprot);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /** Returns the signed-in user name, "" for a session without credentials. */
    private String authenticate(AuthInfo authInfo) throws SQRLException {
        if (authInfo == null || authInfo.username == null || authInfo.username.isEmpty()) {
            return "";
        }
        String username = key(authInfo.username);
        Account account = accounts.get(username);
        boolean passwordMatches = account != null && authInfo.password != null && authInfo.password.equals(account.password)
                && account.namespace.equals(authInfo.rsNamespace == null ? "" : authInfo.rsNamespace);
        boolean tokenMatches = authInfo.authToken != null && username.equals(authTokens.get(authInfo.authToken));
        if (account == null || !(passwordMatches || tokenMatches)) {
            throw new SQRLException(ErrorCode2.AUTHENTICATION_FAILED, "Authentication failed.");
        }
        if (account.locked) {
            throw new SQRLException(ErrorCode2.LICENSE_IS_LOCKED, "License is locked.");
        }
        return username;
    }

    private WelcomePacket createAccount(CreateAccountArgs args, String sessionId) throws SQRLException {
        String current = sessionId == null ? null : sessions.get(sessionId);
        if (current == null) {
            throw new SQRLException(ErrorCode2.SESSION_EXPIRED, "Session expired.");
        }
        if (!current.isEmpty()) {
            throw new SQRLException(ErrorCode2.OPERATION_NOT_ALLOWED, ACCOUNT_CREATION_BLOCKED);
        }
        switch (emailStatus(args.username)) {
            case "invalid":
                throw new SQRLException(ErrorCode2.USER_IDENTIFIER_INVALID, "User identifier invalid.");
            case "taken":
                throw new SQRLException(ErrorCode2.USER_IDENTIFIER_TAKEN, "User identifier taken.");
            default:
                break;
        }
        if (args.password == null || args.password.isEmpty()) {
            throw new SQRLException(ErrorCode2.PASSWORD_INVALID, "Password invalid.");
        }
        String username = key(args.username);
        accounts.put(username, new Account(args.password, args.firstName));
        sessions.put(sessionId, username);
        return welcomePacket(username);
    }

    private String emailStatus(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "invalid";
        }
        return accounts.containsKey(key(email)) ? "taken" : "valid";
    }

    private HandshakePacket handshake(String username) {
        HandshakePacket handshake = new HandshakePacket();
        handshake.setHeartbeatIntervalSeconds(heartbeatSeconds);
        handshake.setServerTimestamp(System.currentTimeMillis() / 1000L);
        handshake.setWelcomePacket(welcomePacket(username));
        Map<String, Map<String, String>> links = new HashMap<>();
        for (String link : new String[]{"eula", "privacy_policy", "terms_of_use", "support"}) {
            links.put(link, Collections.singletonMap("ALL", url() + "legal/" + link));
        }
        handshake.setSupportLinks(links);
        return handshake;
    }

    private WelcomePacket welcomePacket(String username) {
        Account account = accounts.get(username);
        WelcomePacket packet = new WelcomePacket();
        UserContext user = new UserContext();
        user.setGuid(account == null ? "" : account.guid);
        user.setStudioPreferredName(account == null ? "" : account.firstName);
        packet.setUserContext(user);
        packet.setStaticDecryptionKeys(new HashMap<String, String>(ContentServerStub.decryptionKeys()));
        packet.setClientConfig(new HashMap<String, String>());
        List<ProductLanguageData> languages = new ArrayList<>();
        for (String language : LANGUAGES) {
            if (account != null && !account.namespace.isEmpty() && !account.products.contains(language)) {
                continue; // an institution's user is offered only the products it holds
            }
            AvailableProduct product = new AvailableProduct();
            // ESP and FRA lead to the courses the content stand-in ships: TST-ESP and TST-FRA (the app reads a
            // course id's language after its hyphen), their course.xml under course_TST and course_TST_FRA;
            // ESP's phrasebook under phrasebook_TST; ESP's audio lessons under audio_TST, their intros under audio_intros_TST.
            // FRA has a second level (a level is a course of four units): TST-FRA-L2 under course_TST_FRA_L2, its unit 5.
            boolean shipped = "ESP".equals(language);
            boolean course = shipped || "FRA".equals(language);
            product.course_identifier = course ? "TST-" + language : language + "_COURSE";
            product.iso_language_code = language;
            product.setResource(shipped ? "course_TST" : course ? "course_TST_FRA" : language);
            product.setLevel(1);
            List<AvailableProduct> products = new ArrayList<>(Collections.singletonList(product));
            if ("FRA".equals(language)) {
                AvailableProduct level2 = new AvailableProduct();
                level2.course_identifier = "TST-FRA-L2";
                level2.iso_language_code = language;
                products.add(level2.setResource("course_TST_FRA_L2").setLevel(2));
            }
            List<ProductRight> rights = new ArrayList<>();
            if (account != null && account.products.contains(language)) {
                rights.add(new ProductRight().setProductIdentifier(language).setProductFamily("consumer").setGuid(account.guid)
                        .setUnitsAllowed(new HashSet<>(Collections.singleton((short) 1))));
            }
            languages.add(new ProductLanguageData().setIdentifier(language).setAvailableProducts(products).setProductRights(rights)
                    .setResourceLinks(shipped ? new ArrayList<>(Arrays.asList(new ResourceLink().setIdentifier("phrasebook").setResource("phrasebook_TST"),
                            new ResourceLink().setIdentifier("audio_lessons").setResource("audio_TST"),
                            new ResourceLink().setIdentifier("audio_intros").setResource("audio_intros_TST")))
                            : new ArrayList<ResourceLink>()));
        }
        packet.setProductLanguageData(languages);
        List<WebServiceCredentials> credentials = new ArrayList<>();
        for (String name : WEB_SERVICES) {
            // The app sends the social key AES-encrypted without padding (AesEncryptor): keys fill whole 16-byte blocks.
            String accessKey = username.isEmpty() ? "" : String.format("key-%-28s", name).replace(' ', '0');
            if ("license_server".equals(name) && account != null) {
                // The license key is the user's own: start accepts it as an auth token (type license_server)
                // when the app renews the session.
                accessKey += "-" + account.guid;
                authTokens.put(accessKey, username);
            }
            credentials.add(new WebServiceCredentials().setWebServiceName(name).setWebServiceBaseUrl(url() + name + "/")
                    .setWebServiceAccessKey(accessKey).setUserId(account == null ? "" : account.guid));
        }
        packet.setWebAccessCredentials(credentials);
        return packet;
    }

    private static String cookie(HttpExchange exchange) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(COOKIE)) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
