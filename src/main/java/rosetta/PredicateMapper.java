/*
 * Adapts a ReceiptMapper to a raw Rx Func1: each input is cast to VerifyReceiptPacket and mapped
 * with the flag fixed at construction, so any other input type throws ClassCastException.
 */
package rosetta;

import com.galneno.activity.VerifyReceiptPacket;

import rx.functions.Func1;

public final class PredicateMapper implements Func1 {
    public final ReceiptMapper receiptMapper;
    public final boolean flag;

    public PredicateMapper(ReceiptMapper receiptMapper, boolean flag) {
        this.receiptMapper = receiptMapper;
        this.flag = flag;
    }

    @Override
    public final Object call(Object obj) {
        return this.receiptMapper.mapReceipt(this.flag, (VerifyReceiptPacket) obj);
    }
}
