package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galneno.course.domain.model.DownloadStatus;

import java.util.Arrays;

import org.junit.Test;

/**
 * Phrasebook downloads: the overview finds its course's phrasebook among the downloads, a failed
 * download is paused so it can be resumed, and the set counts as busy only while one downloads.
 */
public class PhrasebookDownloadStateTest {

    @Test
    public void findsTheCoursePhrasebookAndPausesFailedOnes() {
        LessonPathItem spanish = new LessonPathItem(new PhrasebookSessionKey("ESP"), DownloadStatus.ERROR, 3);
        LessonPathItem french = new LessonPathItem(new PhrasebookSessionKey("FRA"), DownloadStatus.DOWNLOADED, 0);
        PhrasebookDownloadState state = new PhrasebookDownloadState(Arrays.asList(spanish, french));

        assertSame(spanish, state.getProgress("ESP"));
        assertNull(state.getProgress("DEU"));
        assertEquals(3, spanish.getProgress());
        assertFalse(state.anyMatch());

        assertTrue(state.needsReset());
        state.reset();
        assertEquals(DownloadStatus.PAUSED, spanish.getStatus());
        assertEquals(DownloadStatus.DOWNLOADED, french.getStatus());
        assertFalse(state.needsReset());

        spanish.setStatus(DownloadStatus.DOWNLOADING);
        assertTrue(state.anyMatch());
    }
}
