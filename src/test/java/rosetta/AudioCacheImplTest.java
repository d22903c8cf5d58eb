package rosetta;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class AudioCacheImplTest {

    @Test
    public void languageIdentifiersBecomeLocales() {
        assertEquals("en", AudioCacheImpl.toLocale("ENG").getLanguage());
        assertEquals("es", AudioCacheImpl.toLocale("ESP").getLanguage());
        assertEquals("fr", AudioCacheImpl.toLocale("FRA").getLanguage());
        assertEquals(Locale.forLanguageTag("en-US"), AudioCacheImpl.toLocale("en_US"));
        assertEquals(Locale.ROOT, AudioCacheImpl.toLocale(""));
    }
}
