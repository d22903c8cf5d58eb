/*
 * Checks UserSessionManager2 and the LimitProvider built on it, using proxy collaborators. The
 * repository helper feeds in a user type, a fixed offline start time of 1000, a day count returned
 * by extendExpiry and the dialog-shown flag, and leaves every other collaborator null. The limit
 * test reads remaining days, nearingLimit and exhausted from a single emission.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneno.userlib.UserType;

import java.lang.reflect.Proxy;
import java.util.function.Function;

import org.junit.Test;

/**
 * The user repository reports the stored user type (purchase checks read it), and the offline-mode
 * limit comes from the stored offline start time and the expiration-dialog flag.
 */
public class UserSessionManager2Test {

    @Test
    public void theStoredUserTypeIsReported() {
        assertEquals(UserType.CONSUMER, repository(UserType.CONSUMER, 0L, false).getUserType());
        assertFalse(repository(UserType.CONSUMER, 0L, false).isSubscribed());
        assertEquals(UserType.SUBSCRIBER, repository(UserType.SUBSCRIBER, 0L, false).getUserType());
        assertTrue(repository(UserType.SUBSCRIBER, 0L, false).isSubscribed());
    }

    @Test
    public void theOfflineLimitWarnsUntilTheDialogWasShown() {
        // At 26 days offline, remaining is 4, which counts as nearing the limit but not exhausted.
        LimitProvider.Limit limit = new LimitProvider(repository(UserType.CONSUMER, 26L, false)).loadLimit().toBlocking().value();
        assertEquals(4L, limit.remaining);
        assertTrue(limit.nearingLimit);
        assertFalse(limit.exhausted);

        // The same 26 days with the dialog already shown no longer sets nearingLimit.
        limit = new LimitProvider(repository(UserType.CONSUMER, 26L, true)).loadLimit().toBlocking().value();
        assertFalse(limit.nearingLimit);

        // At 31 days, remaining stops at 0 rather than going negative, and exhausted is set.
        limit = new LimitProvider(repository(UserType.CONSUMER, 31L, false)).loadLimit().toBlocking().value();
        assertEquals(0L, limit.remaining);
        assertTrue(limit.exhausted);
    }

    private static UserSessionManager2 repository(UserType userType, long daysOffline, boolean dialogShown) {
        // Only getUserType is answered, so isSubscribed in the first test follows from the user
        // type alone.
        UserSessionApi session = proxy(UserSessionApi.class, name -> name.equals("getUserType") ? userType : null);
        AudioPlayer2 preferences = proxy(AudioPlayer2.class, name -> {
            // The replies are boxed Long and Boolean values. Any called method with a primitive
            // return type needs a reply here, since null would throw on unboxing.
            if (name.equals("getOfflineModeStartTime")) return 1000L;
            if (name.equals("isOfflineExpirationDialogShown")) return dialogShown;
            return null;
        });
        // extendExpiry's reply is the day count the limit is computed from.
        SessionInfoSource dates = proxy(SessionInfoSource.class, name -> name.equals("extendExpiry") ? daysOffline : null);
        return new UserSessionManager2(null, preferences, null, null, dates, null, null, null, null, null, null, null, null,
                session, null);
    }

    /**
     * type.cast checks the proxy against the interface at run time instead of using an unchecked
     * cast.
     */
    private static <T> T proxy(Class<T> type, Function<String, Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answer.apply(method.getName())));
    }
}
