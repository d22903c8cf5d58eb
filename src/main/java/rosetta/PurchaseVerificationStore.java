/*
 * A store interface that pairs savePurchase with loadPurchase for VerifyPurchaseData.
 */
package rosetta;

import com.galneno.inappbilling.data.model.VerifyPurchaseData;

public interface PurchaseVerificationStore {

    void savePurchase(VerifyPurchaseData verifyPurchaseData);

    VerifyPurchaseData loadPurchase();
}
