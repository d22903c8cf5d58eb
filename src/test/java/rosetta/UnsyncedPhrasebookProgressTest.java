/*
 * Checks GetUnsyncedPhrasebookProgressUseCase with three proxies. The user repository gives the
 * user id, the session repository gives the current language inside a CourseRequest, and the
 * progress repository records the arguments of loadProgressMap and returns two stored acts. The
 * use case must ask for progress with that user id and language, then keep only the acts not yet
 * synced. Every other method on the proxies returns null.
 */
package rosetta;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import rx.Single;

/**
 * Progress sync pushes only the phrasebook acts of the signed-in user and current language that are
 * not yet synced with the API.
 */
public class UnsyncedPhrasebookProgressTest {

    @Test
    public void onlyTheUsersUnsyncedActsInTheCurrentLanguageArePushed() {
        // The two acts differ only in the last boolean: true for act1, which is left out, and
        // false for act2, which is returned.
        PhrasebookActProgress synced = new PhrasebookActProgress("act1", "topic1", "guid-1", "ESP", true, true);
        PhrasebookActProgress pending = new PhrasebookActProgress("act2", "topic1", "guid-1", "ESP", true, false);
        Map<String, PhrasebookActProgress> stored = new LinkedHashMap<>();
        stored.put("act1", synced);
        stored.put("act2", pending);
        // Holds loadProgressMap's two arguments, so the test can check which user and language the
        // use case asked for.
        String[] asked = new String[2];

        // The language "ESP" is what the use case must read; the other arguments are empty
        // collections or null.
        CourseRequest language = new CourseRequest(Collections.<TaggedRecord>emptyList(), Collections.<PayloadModel>emptyList(),
                "ESP", null, Collections.<String>emptySet(), Collections.<String, Map<String, String>>emptyMap());
        UserRepository2 user = proxy(UserRepository2.class, (name, args) -> name.equals("fetchUserId") ? Single.just("guid-1") : null);
        UserRepository session = proxy(UserRepository.class, (name, args) -> name.equals("getCurrentLanguage") ? Single.just(language) : null);
        ProgressRepository3 progress = proxy(ProgressRepository3.class, (name, args) -> {
            if (!name.equals("loadProgressMap")) return null;
            asked[0] = (String) args[0];
            asked[1] = (String) args[1];
            return Single.just(stored);
        });

        List<PhrasebookActProgress> unsynced = new GetUnsyncedPhrasebookProgressUseCase(user, session, progress)
                .getUnsyncedPhrasebookProgress().toBlocking().value();

        assertEquals(Collections.singletonList(pending), unsynced);
        assertEquals(Arrays.asList("guid-1", "ESP"), Arrays.asList(asked));
    }

    /**
     * Given only the method name and the arguments, which is enough to choose a reply by name.
     */
    interface Answer {
        Object answer(String name, Object[] args);
    }

    /**
     * Every call on the proxy goes to answer; a method with a primitive return type would throw if
     * its answer is null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answer.answer(method.getName(), args));
    }
}
