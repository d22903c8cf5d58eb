/*
 * Tests VerifyPurchaseUseCase against an in-memory purchase server. The anonymous
 * LessonSyncService's fetchProgress returns code "0" only for store id "google" with a receipt in
 * recordedReceipts, and code "1" with message "unpaid" otherwise. useCase() builds a fresh use
 * case on each call, with its store name chosen through StoreDataProviderSelector under
 * Robolectric's application. recordedReceipts is the state shared between the server and a test,
 * so a test can change a receipt's outcome between two calls.
 */
package com.galneno.inappbilling.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneno.activity.ProductsPacket;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.inappbilling.exception.VerifyException;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rosetta.AppComponent2;
import rosetta.CachedRemoteSpeechService;
import rosetta.EnvironmentConfig;
import rosetta.InstallerSourceProvider;
import rosetta.LessonSyncService;
import rosetta.PlanModel;
import rosetta.SamsungAppStoreLink;

/**
 * Receipt verification: the purchase server verifies only the receipts this test recorded, so an
 * unpaid user's receipt is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPurchaseUseCaseTest {
    /** The purchase server's side: receipts a test's own call recorded as paid. */
    private final Set<String> recordedReceipts = new HashSet<>();

    /**
     * Only fetchProgress decides anything: setListener ignores its listener and fetchLessons
     * returns an empty packet.
     */
    private final LessonSyncService purchaseServer = new LessonSyncService() {
        @Override
        public void setListener(EnvironmentConfig listener) {
        }

        @Override
        public ProductsPacket fetchLessons(String storeId, String userGuid, String language, String receipt,
                                           List<Map<String, String>> filters) {
            return new ProductsPacket();
        }

        @Override
        public VerifyReceiptPacket fetchProgress(String storeId, String receipt, String productId, String action) {
            // Both conditions must hold; for example, "token-1" recorded but store id "samsung"
            // still counts as unpaid.
            boolean paid = "google".equals(storeId) && recordedReceipts.contains(receipt);
            // The refusal's message "unpaid" is what the first test expects as the
            // VerifyException's message.
            return new VerifyReceiptPacket().setReturnCode(paid ? "0" : "1").setReturnMessage(paid ? "" : "unpaid");
        }
    };

    /**
     * Both the app and store links are built from Robolectric's package name; the selector's final
     * lambda always answers false.
     */
    private VerifyPurchaseUseCase useCase() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        StoreDataProviderSelector selector = new StoreDataProviderSelector(new AppComponent2(app), new PlanModel(),
                new SamsungAppStoreLink(app), new InstallerSourceProvider(RuntimeEnvironment.getApplication()),
                () -> false);
        return new VerifyPurchaseUseCase(new CachedRemoteSpeechService(purchaseServer), new GetStoreNameUseCase(selector));
    }

    @Test
    public void unpaidReceiptIsRefusedAndRecordedPurchaseIsVerified() {
        VerifyPurchaseData data = new VerifyPurchaseData("token-1", "app.esp.12.all", "purchase", "ESP", "P1Y");
        try {
            // The refusal is expected to come out of value() as a RuntimeException whose cause is
            // the VerifyException.
            useCase().verifyPurchase(data).toBlocking().value();
            // An AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow this failure.
            throw new AssertionError("an unpaid receipt was verified");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof VerifyException);
            assertEquals("unpaid", expected.getCause().getMessage());
        }

        // Recording the receipt after the refusal makes the same data pass on the second, fresh
        // use case, with return code "0".
        recordedReceipts.add("token-1");
        assertEquals("0", useCase().verifyPurchase(data).toBlocking().value().returnCode);
    }

    @Test
    public void emptyReceiptIsRefusedBeforeAnyCall() {
        try {
            // EMPTY data is expected to fail with IllegalArgumentException rather than with the
            // server's refusal.
            useCase().verifyPurchase(VerifyPurchaseData.EMPTY).toBlocking().value();
            throw new AssertionError("empty receipt data was verified");
        } catch (IllegalArgumentException expected) {
            assertTrue(recordedReceipts.isEmpty());
        }
    }
}
