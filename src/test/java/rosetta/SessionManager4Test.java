/*
 * Runs ThriftSessionService against a local session server started fresh for each test. Every call
 * reports through success and failure callbacks that both append to one shared queue. The reply
 * helper takes the next item from that queue and returns SQRLException as a value so error types
 * can be checked. A successful registration or sign-in arrives as a SqrlErrorException whose
 * errorCode holds the welcome packet. Listener events share the queue, so replies come back in the
 * order the service reports them.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galneno.activity.ErrorCode2;
import com.galneno.activity.ProductLanguageData;
import com.galneno.activity.SQRLException;
import com.galneno.core.RegistrationData;
import com.galneno.stubs.SessionServiceStub;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.impl.client.BasicCookieStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session service calls the sign-in, register and sign-out jobs rest on, made through
 * ThriftSessionService against the session server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionManager4Test {
    private SessionServiceStub server;
    private EnvironmentConfig environment;
    /**
     * Capacity 10 bounds how many replies can wait unread; add throws IllegalStateException once
     * the queue is full.
     */
    private final BlockingQueue<Object> replies = new ArrayBlockingQueue<>(10);

    @Before
    public void setUp() throws Exception {
        server = SessionServiceStub.start(0);
        // The environment is parsed from the server's URL, so every manager built below talks to
        // this server.
        environment = new EnvironmentParser().getEnvironment(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds an independent manager with its own new cookie store; tests use a fresh one
     * to sign in as a different client from the one that registered.
     */
    private ThriftSessionService newSessionManager() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoProvider deviceInfo = new DeviceInfoProvider(context, new AppInfoProvider(context, null));
        return new ThriftSessionService(context, environment, 2, deviceInfo.getSqrlInfo(), new BasicCookieStore(), "install-1");
    }

    /**
     * Waits up to ten seconds and returns null on timeout, which makes the casts in the tests give
     * null and fail on use. SQRLException is returned so its type can be read; any other Throwable
     * fails the test with the cause attached.
     */
    private Object reply() throws InterruptedException {
        Object reply = replies.poll(10, TimeUnit.SECONDS);
        if (reply instanceof Throwable && !(reply instanceof SQRLException)) {
            throw new AssertionError((Throwable) reply);
        }
        return reply;
    }

    private void register(ThriftSessionService sessionManager, String email) {
        // Registers with the same fixed password that the sign-in tests later pass.
        sessionManager.authenticate(new RegistrationData(email, "secret1", "Ann", "US", "agent", true, "onboarding"), replies::add, replies::add);
    }

    /**
     * True as soon as any product language in the welcome packet has a non-empty set of product
     * rights.
     */
    private static boolean ownsAnything(SqrlErrorException started) {
        for (ProductLanguageData language : started.errorCode.getWelcomePacket().getProductLanguageData()) {
            if (!language.getProductRights().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void registerThenSignInWithPassword() throws Exception {
        ThriftSessionService sessionManager = newSessionManager();
        register(sessionManager, "ann@example.com");
        SqrlErrorException registered = (SqrlErrorException) reply();
        // The first web access credential's base URL must start with this server's URL, so the
        // welcome packet is built for the environment in use.
        assertTrue(registered.errorCode.getWelcomePacket().getWebAccessCredentials().get(0).getWebServiceBaseUrl().startsWith(server.url()));

        // A separate manager signs in, so success cannot rest on the registering manager's
        // session.
        ThriftSessionService other = newSessionManager();
        other.loginWithCredentials("ann@example.com", "secret1", "", false, replies::add, replies::add);
        assertTrue(reply() instanceof SqrlErrorException);
        // A registered address reads taken and an unknown one valid.
        other.getStatus("ann@example.com", replies::add, replies::add);
        assertEquals("taken", ((SessionCodeInfo) reply()).status);
        other.getStatus("new@example.com", replies::add, replies::add);
        assertEquals("valid", ((SessionCodeInfo) reply()).status);
    }

    @Test
    public void wrongPasswordFailsAuthentication() throws Exception {
        register(newSessionManager(), "bob@example.com");
        reply();
        newSessionManager().loginWithCredentials("bob@example.com", "wrong", "", false, replies::add, replies::add);
        assertEquals(ErrorCode2.AUTHENTICATION_FAILED, ((SQRLException) reply()).getType());
    }

    @Test
    public void newAccountOwnsNothingUntilAPurchaseIsRecorded() throws Exception {
        register(newSessionManager(), "cat@example.com");
        // A new registration's welcome packet lists no rights; after the purchase is recorded for
        // ESP, a new sign-in's packet does.
        assertTrue(!ownsAnything((SqrlErrorException) reply()));
        server.recordPurchase("cat@example.com", "ESP");
        newSessionManager().loginWithCredentials("cat@example.com", "secret1", "", false, replies::add, replies::add);
        assertTrue(ownsAnything((SqrlErrorException) reply()));
    }

    @Test
    public void anAddressCanBeRegisteredOnce() throws Exception {
        register(newSessionManager(), "dan@example.com");
        reply();
        // The same address in another letter case is rejected as taken, so the server compares
        // addresses regardless of case.
        register(newSessionManager(), "Dan@example.com");
        assertEquals(ErrorCode2.USER_IDENTIFIER_TAKEN, ((SQRLException) reply()).getType());
    }

    @Test
    public void tokenSignInAndSignOut() throws Exception {
        register(newSessionManager(), "eve@example.com");
        reply();
        ThriftSessionService sessionManager = newSessionManager();
        // Signs in with a token the server issued for this account, not with a password.
        sessionManager.login(server.issueAuthToken("eve@example.com"), "sso", "eve@example.com", "", false, replies::add, replies::add);
        assertTrue(reply() instanceof SqrlErrorException);
        // Sign-out answers with a SessionFinishResult whose message is checked word for word.
        sessionManager.requestLogout(replies::add, replies::add);
        assertEquals("logout success", ((SessionFinishResult) reply()).message);
        // A token the server never issued fails authentication.
        newSessionManager().login("forged", "sso", "eve@example.com", "", false, replies::add, replies::add);
        assertEquals(ErrorCode2.AUTHENTICATION_FAILED, ((SQRLException) reply()).getType());
    }

    @Test
    public void heartbeatKeepsTheSessionAndALockedLicenseEndsIt() throws Exception {
        register(newSessionManager(), "fay@example.com");
        reply();
        // A one-second heartbeat makes session events arrive well inside the ten-second reply
        // wait.
        server.setHeartbeatSeconds(1);
        ThriftSessionService sessionManager = newSessionManager();
        // Listener events go to the same queue as callback replies, so the sign-in reply comes
        // first and the ACTIVE event after it.
        sessionManager.addListener(replies::add);
        sessionManager.loginWithCredentials("fay@example.com", "secret1", "", false, replies::add, replies::add);
        assertTrue(reply() instanceof SqrlErrorException);
        assertEquals(ProgressStore2.Event.ACTIVE, reply());
        // An expired session signs in again with the kept credentials; a locked license ends it.
        server.lockAccount("fay@example.com");
        server.expireSessions();
        Object event;
        // ACTIVE events from heartbeats before the expiry is seen are skipped; the first other
        // event must be KILL.
        do {
            event = reply();
        } while (event == ProgressStore2.Event.ACTIVE);
        assertEquals(ProgressStore2.Event.KILL, event);
        // Nothing more arrives in 1.5 seconds, longer than one heartbeat, so the session has
        // stopped reporting.
        assertNull(replies.poll(1500, TimeUnit.MILLISECONDS));
    }
}
