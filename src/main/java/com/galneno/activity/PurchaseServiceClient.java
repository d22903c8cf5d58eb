/*
 * Calls two remote purchase methods over one Thrift protocol: each public method fills an argument
 * struct, sends it under the method name, then reads the reply. The reply is read through Result,
 * which wraps a fresh, empty packet supplied by the caller and fills it in place when field 0
 * arrives. If that field never arrives, receive throws instead of returning the empty packet; a
 * reply carrying only other fields, such as a declared exception, ends the same way because Result
 * skips them.
 */
package com.galneno.activity;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Blocking client of the third-party purchase service: get_purchasable_items and verify_receipt.
 * Each call sends its request and then waits for that reply, so calls must not overlap.
 */
public class PurchaseServiceClient extends SpeechServiceClient {

    public PurchaseServiceClient(TProtocol protocol) {
        // The one protocol fills both arguments of the parent constructor.
        super(protocol, protocol);
    }

    /**
     * Arguments go out in field-id order: store id, user guid, app id, app version, language of
     * interest, receipt, product filters.
     */
    public ProductsPacket getProducts(String storeId, String userGuid, String appId, String appVersion,
                                      String languageOfInterest, String receipt,
                                      List<Map<String, String>> productFilters) throws TException {
        // Null parameters are passed to the setters as given; the same method name goes to
        // sendBase and receive, and receive also uses it to name the reply struct and the failure
        // message.
        GetPurchasableItemsArgs args = new GetPurchasableItemsArgs();
        args.setStoreId(storeId);
        args.setUserGuid(userGuid);
        args.setAppId(appId);
        args.setAppVersion(appVersion);
        args.setLanguageOfInterest(languageOfInterest);
        args.setReceipt(receipt);
        args.setProductFilters(productFilters);
        sendBase("get_purchasable_items", args);
        return receive(new ProductsPacket(), "get_purchasable_items");
    }

    public VerifyReceiptPacket verifyReceipt(String storeId, String userGuid, String appId, String appVersion,
                                             String receipt, String productId, String action, String countryCode,
                                             String currencyCode, String purchasePrice, String orderId)
            throws TException {
        // Each of the eleven parameters goes to its own setter, and nulls are passed through
        // unchanged.
        VerifyReceiptArgs args = new VerifyReceiptArgs();
        args.setStoreId(storeId);
        args.setUserGuid(userGuid);
        args.setAppId(appId);
        args.setAppVersion(appVersion);
        args.setReceipt(receipt);
        args.setProductId(productId);
        args.setAction(action);
        args.setCountryCode(countryCode);
        args.setCurrencyCode(currencyCode);
        args.setPurchasePrice(purchasePrice);
        args.setOrderId(orderId);
        sendBase("verify_receipt", args);
        return receive(new VerifyReceiptPacket(), "verify_receipt");
    }

    private <T extends TBase<?, ?>> T receive(T success, String methodName) throws TException {
        // The caller's packet object is the one returned: Result reads into it directly, so no
        // copy is made.
        Result<T> result = new Result<>(methodName, success);
        receiveBase(result, methodName);
        // The flag is set only when Result.read sees a STRUCT at field 0 or setFieldValue gets a
        // non-null value, so an empty or exception-only reply falls through to the throw.
        if (result.isSet(ServiceResultField.SUCCESS)) {
            return success;
        }
        // Type 5 is the Thrift code for a missing result.
        throw new TApplicationException(5, methodName + " failed: unknown result");
    }

    /**
     * The reply of one call: field 0 holds the return value; other fields are skipped.
     */
    static final class Result<T extends TBase<?, ?>> implements TBase<Result<T>, ServiceResultField> {
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
        /**
         * Built per call from the method name, e.g. "verify_receipt" gives the struct name
         * "verify_receipt_result".
         */
        private final TStruct structDesc;
        private T success;
        /**
         * Presence is tracked separately because success is not null after construction: it holds
         * the caller's empty packet from the start.
         */
        private boolean successSet;

        Result(String methodName, T success) {
            this.structDesc = new TStruct(methodName + "_result");
            this.success = success;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                if (field.id == 0 && field.type == TType.STRUCT) {
                    // Reads into the existing packet instead of creating one, which is how receive
                    // gets its return value without a getter.
                    success.read(iprot);
                    successSet = true;
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(structDesc);
            if (successSet) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public ServiceResultField fieldForId(int fieldId) {
            return ServiceResultField.findByThriftId(fieldId);
        }

        @Override
        public boolean isSet(ServiceResultField field) {
            return field == ServiceResultField.SUCCESS && successSet;
        }

        @Override
        public Object getFieldValue(ServiceResultField field) {
            // Returns the packet even when successSet is false, so isSet, not this value, tells
            // whether field 0 arrived.
            return field == ServiceResultField.SUCCESS ? success : null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setFieldValue(ServiceResultField field, Object value) {
            if (field == ServiceResultField.SUCCESS) {
                success = (T) value;
                successSet = value != null;
            }
        }

        @Override
        public Result<T> deepCopy() {
            // Copying is not supported; every call throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            // Resets only the flag; the packet object stays and keeps whatever was read into it.
            successSet = false;
        }

        @Override
        public int compareTo(Result<T> other) {
            // Orders by presence only; the packet contents are not compared.
            return Boolean.compare(successSet, other.successSet);
        }
    }
}
