/*
 * Builds the overview model with Schedulers.immediate() for both schedulers, so its Rx work runs
 * on the calling thread and each assertion can follow its call at once. Every other constructor
 * argument is null, so the tests reach only state the model keeps itself.
 */
package com.galneno.ui.phrasebook.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneno.core.datastore.BaseDataStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rosetta.LessonContent;

import rx.schedulers.Schedulers;

/**
 * The overview store's own state: offline availability, the dialogs left open, and the signal that
 * a loaded topic can open.
 */
public class PhrasebookTopicsOverviewModelTest {

    private static PhrasebookTopicsOverviewModel newModel() {
        return new PhrasebookTopicsOverviewModel(Schedulers.immediate(), Schedulers.immediate(), null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    @Test
    public void notAvailableOfflineUntilToldSo() {
        PhrasebookTopicsOverviewModel model = newModel();
        assertFalse(model.isAvailableOffline());

        model.setAvailableOffline(true);
        assertTrue(model.isAvailableOffline());

        model.setAvailableOffline(false);
        assertFalse(model.isAvailableOffline());
    }

    @Test
    public void keepsTheDialogsLeftOpen() {
        PhrasebookTopicsOverviewModel model = newModel();
        // A flag that is set and then cleared ends false, and setting some flags leaves the other
        // pending-dialog flags false.
        model.setMobileDownloadDialogPending(true);
        model.setNoConnectionDialogPending(true);
        model.setNoConnectionDialogPending(false);

        assertTrue(model.mobileDownloadDialogPending);
        assertFalse(model.noConnectionDialogPending);
        assertFalse(model.downloadDialogPending);
        assertFalse(model.offlineDialogPending);
        assertFalse(model.downloadCompletedDialogPending);
    }

    @Test
    public void aLoadedTopicCanOpen() {
        PhrasebookTopicsOverviewModel model = newModel();
        List<BaseDataStore.CompletionState> opened = new ArrayList<>();
        // The test subscribes before updatePhrasebook, so the emission that the update triggers is
        // caught. With immediate schedulers it arrives before the next line runs.
        model.topicOpenRequests.subscribe(opened::add);

        model.updatePhrasebook(LessonContent.EMPTY);

        assertEquals(1, opened.size());
        // For the empty content, the emitted state carries no error.
        assertEquals(null, opened.get(0).error);
    }
}
