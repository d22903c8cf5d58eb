package rosetta;

import com.galneno.activity.VerifyReceiptPacket;

import rx.functions.Func1;

/**
 * Stateless mapper; share INSTANCE instead of creating new ones.
 */
public final class ResponseMapper4 implements Func1<VerifyReceiptPacket, Object> {

    public static final ResponseMapper4 INSTANCE = new ResponseMapper4();

    /**
     * As this class is created as singleton - make constructor private to avoid direct instantiating.
     */
    private ResponseMapper4() { }

    @Override
    public final Object call(final VerifyReceiptPacket purchaseReceipt) {
        // Hands each receipt packet to Resolver unchanged.
        return Resolver.mapReceipt(purchaseReceipt);
    }
}
