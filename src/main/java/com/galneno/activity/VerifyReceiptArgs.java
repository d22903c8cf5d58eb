/*
 * Holds eleven string fields of the Thrift struct verify_receipt_args and converts them to and
 * from Thrift wire form. Calls to read and write go through schemeFactories, which picks one of
 * two serializers by the protocol's scheme class. The standard scheme writes tagged fields with
 * ids 10 through 110 and skips ids it does not know; the tuple scheme writes the four required
 * strings by position, then a seven-bit presence mask for the optional ones. A field counts as set
 * exactly when it is non-null, and the setters, unset methods, isSet checks, equality, ordering
 * and both serializers all rely on that rule. validate requires store_id, app_id, app_version and
 * receipt, and runs after a standard read and before a standard write.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The fields are public, so assigning one directly has the same effect as calling its setter.
 * Set-ness comes only from whether the field is non-null, so there is no separate flag to keep in
 * step.
 */
public class VerifyReceiptArgs implements TBase<VerifyReceiptArgs, VerifyReceiptArgs.VerifyReceiptArgsField>, Serializable, Cloneable {
    /**
     * The standard scheme passes this name to writeStructBegin; the tuple scheme writes no struct
     * header at all.
     */
    private static final TStruct structDesc = new TStruct("verify_receipt_args");
    /**
     * Each TField pairs a wire name with type code 11 (string) and a field id. The ids step by 10
     * from 10 to 110 and must match the enum constants, findByThriftId and the case labels in the
     * standard reader.
     */
    private static final TField storeIdField = new TField("store_id", (byte) 11, (short) 10);
    private static final TField userGuidField = new TField("user_guid", (byte) 11, (short) 20);
    private static final TField appIdField = new TField("app_id", (byte) 11, (short) 30);
    private static final TField appVersionField = new TField("app_version", (byte) 11, (short) 40);
    private static final TField receiptField = new TField("receipt", (byte) 11, (short) 50);
    private static final TField productIdField = new TField("product_id", (byte) 11, (short) 60);
    /**
     * Filled once in the static block and then wrapped read-only. It is an EnumMap, so iteration
     * follows the enum's declaration order rather than the order of the put calls.
     */
    public static final Map<VerifyReceiptArgsField, FieldMetaData> metaDataMap;
    private static final TField actionField = new TField("action", (byte) 11, (short) 70);
    private static final TField countryCodeField = new TField("country_code", (byte) 11, (short) 80);
    private static final TField currencyCodeField = new TField("currency_code", (byte) 11, (short) 90);
    private static final TField purchasePriceField = new TField("purchase_price", (byte) 11, (short) 100);
    private static final TField orderIdField = new TField("order_id", (byte) 11, (short) 110);
    /**
     * Maps a scheme class to its factory. read and write look up the entry for the protocol's
     * getScheme() result, and only the standard and tuple classes are registered, so any other
     * scheme class returns null here and the following call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * A null value means the field is unset, for all eleven fields below. No isset bit vector is
     * needed because every field is an object reference.
     */
    public String storeId;
    public String userGuid;
    public String appId;
    public String appVersion;
    public String receipt;
    public String action;
    public String countryCode;
    public String currencyCode;
    public String purchasePrice;
    public String orderId;
    public String productId;

    static {
        // Doing the registration in the static initializer ensures both factories exist before any
        // read or write on this class can run.
        schemeFactories.put(StandardScheme.class, new VerifyReceiptArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new VerifyReceiptArgsTupleSchemeFactory());
        // In Thrift's TFieldRequirementType, requirement byte 1 means required and 3 means
        // default. The four entries marked 1 are exactly the four fields that validate checks for
        // null, and FieldValueMetaData type 11 is the string type code.
        Map<VerifyReceiptArgsField, FieldMetaData> tmpMap = new EnumMap<VerifyReceiptArgsField, FieldMetaData>(VerifyReceiptArgsField.class);
        tmpMap.put(VerifyReceiptArgsField.STORE_ID, new FieldMetaData("store_id", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.USER_GUID, new FieldMetaData("user_guid", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.APP_ID, new FieldMetaData("app_id", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.APP_VERSION, new FieldMetaData("app_version", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.RECEIPT, new FieldMetaData("receipt", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.PRODUCT_ID, new FieldMetaData("product_id", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.ACTION, new FieldMetaData("action", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.COUNTRY_CODE, new FieldMetaData("country_code", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.CURRENCY_CODE, new FieldMetaData("currency_code", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.PURCHASE_PRICE, new FieldMetaData("purchase_price", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyReceiptArgsField.ORDER_ID, new FieldMetaData("order_id", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global FieldMetaData registry, so code that holds only
        // the class object can look up the field metadata.
        FieldMetaData.addStructMetaDataMap(VerifyReceiptArgs.class, metaDataMap);
    }

    /**
     * All eleven fields start as null, so validate fails on a new instance until the four required
     * fields have been given values.
     */
    public VerifyReceiptArgs() {
    }

    /**
     * Only set fields are copied; unset ones are null on both sides anyway, so the new instance
     * compares equal to other. Strings are immutable, so sharing the references is enough for
     * deepCopy.
     */
    public VerifyReceiptArgs(VerifyReceiptArgs other) {
        if (other.isSetStoreId()) {
            this.storeId = other.storeId;
        }
        if (other.isSetUserGuid()) {
            this.userGuid = other.userGuid;
        }
        if (other.isSetAppId()) {
            this.appId = other.appId;
        }
        if (other.isSetAppVersion()) {
            this.appVersion = other.appVersion;
        }
        if (other.isSetReceipt()) {
            this.receipt = other.receipt;
        }
        if (other.isSetProductId()) {
            this.productId = other.productId;
        }
        if (other.isSetAction()) {
            this.action = other.action;
        }
        if (other.isSetCountryCode()) {
            this.countryCode = other.countryCode;
        }
        if (other.isSetCurrencyCode()) {
            this.currencyCode = other.currencyCode;
        }
        if (other.isSetPurchasePrice()) {
            this.purchasePrice = other.purchasePrice;
        }
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * VerifyReceiptArgs().setStoreId("s").setAppId("a"). Passing null unsets the field.
     */
    public VerifyReceiptArgs setPurchasePrice(
            String purchasePrice) {
        this.purchasePrice = purchasePrice;
        return this;
    }

    @Override
    public VerifyReceiptArgsField fieldForId(int fieldId) {
        // Returns null for an id outside 10, 20, …, 110, because that is what findByThriftId does.
        return VerifyReceiptArgsField.findByThriftId(fieldId);
    }

    /**
     * Only false has an effect, and it nulls the field. Passing true does nothing, since a field
     * becomes set only by receiving a non-null value; both readers call this with true right after
     * assigning.
     */
    public void setPurchasePriceIsSet(boolean value) {
        if (!value) {
            this.purchasePrice = null;
        }
    }

    public String getAction() {
        return this.action;
    }

    public VerifyReceiptArgs setReceipt(
            String receipt) {
        this.receipt = receipt;
        return this;
    }

    /**
     * Same pattern as the other IsSet setters: false clears the receipt, true is a no-op.
     */
    public void setReceiptIsSet(boolean value) {
        if (!value) {
            this.receipt = null;
        }
    }

    public VerifyReceiptArgs setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setStoreIdIsSet(boolean value) {
        if (!value) {
            this.storeId = null;
        }
    }

    public VerifyReceiptArgs setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setUserGuidIsSet(boolean value) {
        if (!value) {
            this.userGuid = null;
        }
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Has the same effect as setAction(null) or setActionIsSet(false).
     */
    public void unsetAction() {
        this.action = null;
    }

    public void unsetAppId() {
        this.appId = null;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    public void unsetCountryCode() {
        this.countryCode = null;
    }

    public void unsetCurrencyCode() {
        this.currencyCode = null;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Generic accessor keyed by enum constant, used by code that walks metaDataMap. An unset field
     * returns null. A null field argument makes the switch throw NullPointerException before any
     * case runs, and every current constant returns from its own case.
     */
    @Override
    public Object getFieldValue(
            VerifyReceiptArgsField field) {
        switch (field) {
            case STORE_ID:
                return getStoreId();

            case USER_GUID:
                return getUserGuid();

            case APP_ID:
                return getAppId();

            case APP_VERSION:
                return getAppVersion();

            case RECEIPT:
                return getReceipt();

            case PRODUCT_ID:
                return getProductId();

            case ACTION:
                return getAction();

            case COUNTRY_CODE:
                return getCountryCode();

            case CURRENCY_CODE:
                return getCurrencyCode();

            case PURCHASE_PRICE:
                return getPurchasePrice();

            case ORDER_ID:
                return getOrderId();

        }
        throw new IllegalStateException();
    }

    public void unsetProductId() {
        this.productId = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void unsetPurchasePrice() {
        this.purchasePrice = null;
    }

    public String getPurchasePrice() {
        return this.purchasePrice;
    }

    public void unsetReceipt() {
        this.receipt = null;
    }

    public String getReceipt() {
        return this.receipt;
    }

    public void unsetStoreId() {
        this.storeId = null;
    }

    public void unsetUserGuid() {
        this.userGuid = null;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getStoreId() {
        return this.storeId;
    }

    /**
     * Checks store_id, app_id, app_version and receipt in that order and throws on the first null
     * one. For example, a struct missing both app_id and receipt reports only app_id. The message
     * embeds toString(), which prints every field value, including the receipt. The other seven
     * fields may stay null.
     */
    public void validate() throws TException {
        if (this.storeId == null) {
            throw new TProtocolException("Required field 'store_id' was not present! Struct: " + toString());
        }

        if (this.appId == null) {
            throw new TProtocolException("Required field 'app_id' was not present! Struct: " + toString());
        }

        if (this.appVersion == null) {
            throw new TProtocolException("Required field 'app_version' was not present! Struct: " + toString());
        }

        if (this.receipt == null) {
            throw new TProtocolException("Required field 'receipt' was not present! Struct: " + toString());
        }

    }

    /**
     * Unlike getFieldValue and setFieldValue, this rejects a null field explicitly with
     * IllegalArgumentException instead of failing inside the switch.
     */
    @Override
    public boolean isSet(
            VerifyReceiptArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STORE_ID:
                return isSetStoreId();
            case USER_GUID:
                return isSetUserGuid();
            case APP_ID:
                return isSetAppId();
            case APP_VERSION:
                return isSetAppVersion();
            case RECEIPT:
                return isSetReceipt();
            case PRODUCT_ID:
                return isSetProductId();
            case ACTION:
                return isSetAction();
            case COUNTRY_CODE:
                return isSetCountryCode();
            case CURRENCY_CODE:
                return isSetCurrencyCode();
            case PURCHASE_PRICE:
                return isSetPurchasePrice();
            case ORDER_ID:
                return isSetOrderId();
        }
        throw new IllegalStateException();
    }

    public boolean isSetAction() {
        return this.action != null;
    }

    public boolean isSetAppId() {
        return this.appId != null;
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    public boolean isSetCurrencyCode() {
        return this.currencyCode != null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Puts the struct back in the no-argument constructor's state; afterwards validate fails on
     * store_id.
     */
    @Override
    public void clear() {
        this.storeId = null;
        this.userGuid = null;
        this.appId = null;
        this.appVersion = null;
        this.receipt = null;
        this.productId = null;
        this.action = null;
        this.countryCode = null;
        this.currencyCode = null;
        this.purchasePrice = null;
        this.orderId = null;
    }

    public boolean isSetProductId() {
        return this.productId != null;
    }

    public boolean isSetPurchasePrice() {
        return this.purchasePrice != null;
    }

    /**
     * Accepts any VerifyReceiptArgs, subclasses included, through instanceof, then compares field
     * by field in isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof VerifyReceiptArgs) {
            return this.isEqualTo((VerifyReceiptArgs) that);
        }
        return false;
    }

    public boolean isSetReceipt() {
        return this.receipt != null;
    }

    public boolean isSetStoreId() {
        return this.storeId != null;
    }

    public boolean isSetUserGuid() {
        return this.userGuid != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public VerifyReceiptArgs setAction(String action) {
        this.action = action;
        return this;
    }

    public void setActionIsSet(boolean value) {
        if (!value) {
            this.action = null;
        }
    }

    public VerifyReceiptArgs setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public void setAppIdIsSet(boolean value) {
        if (!value) {
            this.appId = null;
        }
    }

    public VerifyReceiptArgs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    public VerifyReceiptArgs setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public void setCountryCodeIsSet(boolean value) {
        if (!value) {
            this.countryCode = null;
        }
    }

    /**
     * Compares fields in ascending id order, the same order the standard writer uses, and a later
     * field decides only when all earlier ones tie. For each field, set-ness is compared before
     * the value: Boolean false sorts before true, so an instance with storeId null is less than
     * one with storeId "a" whatever the later fields hold. Set values are compared
     * lexicographically through TBaseHelper.compareTo.
     */
    @Override
    public int compareTo(VerifyReceiptArgs other) {
        // When other has a different runtime class, such as a subclass, the result comes from
        // comparing class names, not fields.
        if (!VerifyReceiptArgs.class.equals(other.getClass())) {
            return VerifyReceiptArgs.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: this has storeId "b" and other has "a". Both are set, so this line gives 0 and
        // the value comparison below returns a positive number.
        lastComparison = Boolean.valueOf(isSetStoreId()).compareTo(other.isSetStoreId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreId()) {
            lastComparison = TBaseHelper.compareTo(this.storeId, other.storeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserGuid()).compareTo(other.isSetUserGuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserGuid()) {
            lastComparison = TBaseHelper.compareTo(this.userGuid, other.userGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppId()) {
            lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(other.isSetAppVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = TBaseHelper.compareTo(this.appVersion, other.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceipt()).compareTo(other.isSetReceipt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceipt()) {
            lastComparison = TBaseHelper.compareTo(this.receipt, other.receipt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductId()).compareTo(other.isSetProductId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductId()) {
            lastComparison = TBaseHelper.compareTo(this.productId, other.productId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAction()).compareTo(other.isSetAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAction()) {
            lastComparison = TBaseHelper.compareTo(this.action, other.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(other.isSetCountryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryCode, other.countryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrencyCode()).compareTo(other.isSetCurrencyCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrencyCode()) {
            lastComparison = TBaseHelper.compareTo(this.currencyCode, other.currencyCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPurchasePrice()).compareTo(other.isSetPurchasePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPurchasePrice()) {
            lastComparison = TBaseHelper.compareTo(this.purchasePrice, other.purchasePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void setProductIdIsSet(boolean value) {
        if (!value) {
            this.productId = null;
        }
    }

    /**
     * Delegates to the scheme registered for the protocol. The scheme fills this instance in place
     * and does not clear it first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public VerifyReceiptArgs deepCopy() {
        // Uses the copy constructor, which shares the immutable String references.
        return new VerifyReceiptArgs(this);
    }

    public VerifyReceiptArgs setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Every field follows the same rule: both unset matches, exactly one set returns false, and
     * both set compares with String.equals. Example: this.userGuid is "u" and that.userGuid is
     * null, so the presence differs and the method returns false before any later field is looked
     * at. The leading true && does not change any of the booleans.
     */
    public boolean isEqualTo(VerifyReceiptArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_storeId = true && isSetStoreId();
        boolean that_present_storeId = true && that.isSetStoreId();
        if (this_present_storeId || that_present_storeId) {
            if (!(this_present_storeId && that_present_storeId)) {
                return false;
            }
            if (!this.storeId.equals(that.storeId)) {
                return false;
            }
        }
        boolean this_present_userGuid = true && isSetUserGuid();
        boolean that_present_userGuid = true && that.isSetUserGuid();
        if (this_present_userGuid || that_present_userGuid) {
            if (!(this_present_userGuid && that_present_userGuid)) {
                return false;
            }
            if (!this.userGuid.equals(that.userGuid)) {
                return false;
            }
        }
        boolean this_present_appId = true && isSetAppId();
        boolean that_present_appId = true && that.isSetAppId();
        if (this_present_appId || that_present_appId) {
            if (!(this_present_appId && that_present_appId)) {
                return false;
            }
            if (!this.appId.equals(that.appId)) {
                return false;
            }
        }
        boolean this_present_appVersion = true && isSetAppVersion();
        boolean that_present_appVersion = true && that.isSetAppVersion();
        if (this_present_appVersion || that_present_appVersion) {
            if (!(this_present_appVersion && that_present_appVersion)) {
                return false;
            }
            if (!this.appVersion.equals(that.appVersion)) {
                return false;
            }
        }
        boolean this_present_receipt = true && isSetReceipt();
        boolean that_present_receipt = true && that.isSetReceipt();
        if (this_present_receipt || that_present_receipt) {
            if (!(this_present_receipt && that_present_receipt)) {
                return false;
            }
            if (!this.receipt.equals(that.receipt)) {
                return false;
            }
        }
        boolean this_present_productId = true && isSetProductId();
        boolean that_present_productId = true && that.isSetProductId();
        if (this_present_productId || that_present_productId) {
            if (!(this_present_productId && that_present_productId)) {
                return false;
            }
            if (!this.productId.equals(that.productId)) {
                return false;
            }
        }
        boolean this_present_action = true && isSetAction();
        boolean that_present_action = true && that.isSetAction();
        if (this_present_action || that_present_action) {
            if (!(this_present_action && that_present_action)) {
                return false;
            }
            if (!this.action.equals(that.action)) {
                return false;
            }
        }
        boolean this_present_countryCode = true && isSetCountryCode();
        boolean that_present_countryCode = true && that.isSetCountryCode();
        if (this_present_countryCode || that_present_countryCode) {
            if (!(this_present_countryCode && that_present_countryCode)) {
                return false;
            }
            if (!this.countryCode.equals(that.countryCode)) {
                return false;
            }
        }
        boolean this_present_currencyCode = true && isSetCurrencyCode();
        boolean that_present_currencyCode = true && that.isSetCurrencyCode();
        if (this_present_currencyCode || that_present_currencyCode) {
            if (!(this_present_currencyCode && that_present_currencyCode)) {
                return false;
            }
            if (!this.currencyCode.equals(that.currencyCode)) {
                return false;
            }
        }
        boolean this_present_purchasePrice = true && isSetPurchasePrice();
        boolean that_present_purchasePrice = true && that.isSetPurchasePrice();
        if (this_present_purchasePrice || that_present_purchasePrice) {
            if (!(this_present_purchasePrice && that_present_purchasePrice)) {
                return false;
            }
            if (!this.purchasePrice.equals(that.purchasePrice)) {
                return false;
            }
        }
        boolean this_present_orderId = true && isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }
        return true;
    }

    public void setCurrencyCodeIsSet(boolean value) {
        if (!value) {
            this.currencyCode = null;
        }
    }

    /**
     * Prints all eleven fields as name:value in ascending id order, with the word null for unset
     * fields. For example, a struct with only storeId "s" starts verify_receipt_args(store_id:s,
     * user_guid:null, app_id:null. validate puts this whole text into its exception messages.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("verify_receipt_args(");
        sb.append("store_id:");
        if (this.storeId == null) {
            sb.append("null");
        } else {
            sb.append(this.storeId);
        }
        sb.append(", ");
        sb.append("user_guid:");
        if (this.userGuid == null) {
            sb.append("null");
        } else {
            sb.append(this.userGuid);
        }
        sb.append(", ");
        sb.append("app_id:");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }
        sb.append(", ");
        sb.append("app_version:");
        if (this.appVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.appVersion);
        }
        sb.append(", ");
        sb.append("receipt:");
        if (this.receipt == null) {
            sb.append("null");
        } else {
            sb.append(this.receipt);
        }
        sb.append(", ");
        sb.append("product_id:");
        if (this.productId == null) {
            sb.append("null");
        } else {
            sb.append(this.productId);
        }
        sb.append(", ");
        sb.append("action:");
        if (this.action == null) {
            sb.append("null");
        } else {
            sb.append(this.action);
        }
        sb.append(", ");
        sb.append("country_code:");
        if (this.countryCode == null) {
            sb.append("null");
        } else {
            sb.append(this.countryCode);
        }
        sb.append(", ");
        sb.append("currency_code:");
        if (this.currencyCode == null) {
            sb.append("null");
        } else {
            sb.append(this.currencyCode);
        }
        sb.append(", ");
        sb.append("purchase_price:");
        if (this.purchasePrice == null) {
            sb.append("null");
        } else {
            sb.append(this.purchasePrice);
        }
        sb.append(", ");
        sb.append("order_id:");
        if (this.orderId == null) {

            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null value unsets the field; any other value is cast to String, so a value of another type
     * throws ClassCastException. A null field makes the switch throw NullPointerException.
     */
    @Override
    public void setFieldValue(
            VerifyReceiptArgsField field, Object value) {
        switch (field) {
            case STORE_ID:
                if (value == null) {
                    unsetStoreId();
                } else {
                    setStoreId((String) value);
                }
                break;

            case USER_GUID:
                if (value == null) {
                    unsetUserGuid();
                } else {
                    setUserGuid((String) value);
                }
                break;

            case APP_ID:
                if (value == null) {
                    unsetAppId();
                } else {
                    setAppId((String) value);
                }
                break;

            case APP_VERSION:
                if (value == null) {
                    unsetAppVersion();
                } else {
                    setAppVersion((String) value);
                }
                break;

            case RECEIPT:
                if (value == null) {
                    unsetReceipt();
                } else {
                    setReceipt((String) value);
                }
                break;

            case PRODUCT_ID:
                if (value == null) {
                    unsetProductId();
                } else {
                    setProductId((String) value);
                }
                break;

            case ACTION:
                if (value == null) {
                    unsetAction();
                } else {
                    setAction((String) value);
                }
                break;

            case COUNTRY_CODE:
                if (value == null) {
                    unsetCountryCode();
                } else {
                    setCountryCode((String) value);
                }
                break;

            case CURRENCY_CODE:
                if (value == null) {
                    unsetCurrencyCode();
                } else {
                    setCurrencyCode((String) value);
                }
                break;

            case PURCHASE_PRICE:
                if (value == null) {
                    unsetPurchasePrice();
                } else {
                    setPurchasePrice((String) value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

        }
    }

    public VerifyReceiptArgs setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read. With the standard scheme, validate runs first, so a struct
        // missing a required field writes nothing.
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public VerifyReceiptArgs setProductId(
            String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Each constant carries its wire id and wire name. The ids must stay in step with the TField
     * constants, the cases in findByThriftId and the case labels in the standard reader.
     */
    public enum VerifyReceiptArgsField implements TFieldIdEnum {
        STORE_ID((short) 10, "store_id"),

        USER_GUID((short) 20, "user_guid"),

        APP_ID((short) 30, "app_id"),

        APP_VERSION((short) 40, "app_version"),

        RECEIPT((short) 50, "receipt"),

        PRODUCT_ID((short) 60, "product_id"),

        ACTION((short) 70, "action"),

        COUNTRY_CODE((short) 80, "country_code"),

        CURRENCY_CODE((short) 90, "currency_code"),

        PURCHASE_PRICE((short) 100, "purchase_price"),

        ORDER_ID((short) 110, "order_id");

        /**
         * Filled once by the static block below, with each constant stored under its wire name.
         */
        private static final Map<String, VerifyReceiptArgsField> byName = new HashMap<String, VerifyReceiptArgsField>();

        static {
            // EnumSet.allOf goes through the constants in declaration order. The wire names are
            // all distinct, so no entry overwrites another.
            for (VerifyReceiptArgsField field : EnumSet.allOf(VerifyReceiptArgsField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        VerifyReceiptArgsField(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Exact, case-sensitive match on the snake_case wire name: "store_id" finds STORE_ID,
         * while "storeId" or an unknown name returns null.
         */
        public static VerifyReceiptArgsField findByName(
                String name) {
            return byName.get(name);
        }

        /**
         * Finds the field constant that matches fieldId, or null if it is not found.
         */
        public static VerifyReceiptArgsField findByThriftId(
                int fieldId) {
            switch (fieldId) {
                case 10: // STORE_ID
                    return STORE_ID;
                case 20: // USER_GUID
                    return USER_GUID;
                case 30: // APP_ID
                    return APP_ID;
                case 40: // APP_VERSION
                    return APP_VERSION;
                case 50: // RECEIPT
                    return RECEIPT;
                case 60: // PRODUCT_ID
                    return PRODUCT_ID;
                case 70: // ACTION
                    return ACTION;
                case 80: // COUNTRY_CODE
                    return COUNTRY_CODE;
                case 90: // CURRENCY_CODE
                    return CURRENCY_CODE;
                case 100: // PURCHASE_PRICE
                    return PURCHASE_PRICE;
                case 110: // ORDER_ID
                    return ORDER_ID;
                default:
                    return null;
            }
        }

        /**
         * Finds the field constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static VerifyReceiptArgsField findByThriftIdOrThrow(
                int fieldId) {
            VerifyReceiptArgsField fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    /**
     * Tagged encoding: each field carries its id and type on the wire, so fields may arrive in any
     * order and unknown ones can be passed over.
     */
    private static class VerifyReceiptArgsStandardScheme extends StandardScheme<VerifyReceiptArgs> {

        @Override
        public void read(TProtocol iprot,
                         VerifyReceiptArgs struct) throws TException {
            // Loops until the STOP field. A field absent from the input keeps whatever value the
            // struct already held, because nothing is cleared before reading.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 (STOP) ends the struct; type 11 is a string
                if (schemeField.type == 0) {
                    break;
                }
                // A known id with the wrong type is skipped rather than rejected, and so is any
                // unknown id. TProtocolUtil.skip consumes the whole value, so the next
                // readFieldBegin starts at the next field.
                switch (schemeField.id) {
                    case 10: // STORE_ID
                        if (schemeField.type == 11) {
                            struct.storeId = iprot.readString();
                            // This call does nothing; the field already counts as set because it
                            // was just assigned the string that readString returned.
                            struct.setStoreIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // USER_GUID
                        if (schemeField.type == 11) {
                            struct.userGuid = iprot.readString();
                            struct.setUserGuidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // APP_ID
                        if (schemeField.type == 11) {
                            struct.appId = iprot.readString();
                            struct.setAppIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // APP_VERSION
                        if (schemeField.type == 11) {
                            struct.appVersion = iprot.readString();
                            struct.setAppVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 50: // RECEIPT
                        if (schemeField.type == 11) {
                            struct.receipt = iprot.readString();
                            struct.setReceiptIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60: // PRODUCT_ID
                        if (schemeField.type == 11) {
                            struct.productId = iprot.readString();
                            struct.setProductIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70: // ACTION
                        if (schemeField.type == 11) {
                            struct.action = iprot.readString();
                            struct.setActionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 80: // COUNTRY_CODE
                        if (schemeField.type == 11) {
                            struct.countryCode = iprot.readString();
                            struct.setCountryCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 90: // CURRENCY_CODE
                        if (schemeField.type == 11) {
                            struct.currencyCode = iprot.readString();
                            struct.setCurrencyCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 100: // PURCHASE_PRICE
                        if (schemeField.type == 11) {
                            struct.purchasePrice = iprot.readString();
                            struct.setPurchasePriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 110: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, such as 15 or 120, are consumed and dropped, so the struct
                        // ignores fields it has no member for.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Pairs with readFieldBegin for every field, including skipped ones.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Validation runs only after the whole struct has been consumed. A missing required
            // field then raises TProtocolException with the stream already past the end of the
            // struct.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot,
                          VerifyReceiptArgs struct) throws TException {
            // Validating before writeStructBegin means a struct that lacks a required field emits
            // no bytes at all.
            struct.validate();

            oprot.writeStructBegin(VerifyReceiptArgs.structDesc);
            // A null field is left out entirely, and the reader then leaves it untouched. Fields
            // go out in ascending id order.
            if (struct.storeId != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.storeIdField);
                oprot.writeString(struct.storeId);
                oprot.writeFieldEnd();
            }
            if (struct.userGuid != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.userGuidField);
                oprot.writeString(struct.userGuid);
                oprot.writeFieldEnd();
            }
            if (struct.appId != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.appIdField);
                oprot.writeString(struct.appId);
                oprot.writeFieldEnd();
            }
            if (struct.appVersion != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.appVersionField);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.receipt != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.receiptField);
                oprot.writeString(struct.receipt);
                oprot.writeFieldEnd();
            }
            if (struct.productId != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.productIdField);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            if (struct.action != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.actionField);
                oprot.writeString(struct.action);
                oprot.writeFieldEnd();
            }
            if (struct.countryCode != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.countryCodeField);
                oprot.writeString(struct.countryCode);
                oprot.writeFieldEnd();
            }
            if (struct.currencyCode != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.currencyCodeField);
                oprot.writeString(struct.currencyCode);
                oprot.writeFieldEnd();
            }
            if (struct.purchasePrice != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.purchasePriceField);
                oprot.writeString(struct.purchasePrice);
                oprot.writeFieldEnd();
            }
            if (struct.orderId != null) {
                oprot.writeFieldBegin(VerifyReceiptArgs.orderIdField);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it the reader would try to
            // read past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class VerifyReceiptArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public VerifyReceiptArgsStandardScheme getScheme() {
            // Builds a new scheme on every call. The scheme has no state, so one instance is as
            // good as another.
            return new VerifyReceiptArgsStandardScheme();
        }
    }

    /**
     * Positional encoding with no field ids or types on the wire, so the writer and the reader
     * must use exactly the same field order and optional-bit layout.
     */
    private static class VerifyReceiptArgsTupleScheme extends TupleScheme<VerifyReceiptArgs> {

        @Override
        public void write(TProtocol prot,
                          VerifyReceiptArgs struct) throws TException {
            // Throws ClassCastException if the protocol passed in is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The four required fields are always written first, with no presence bit. This method
            // does not call validate.
            oprot.writeString(struct.storeId);
            oprot.writeString(struct.appId);
            oprot.writeString(struct.appVersion);
            oprot.writeString(struct.receipt);
            // Bit i marks whether the i-th optional field is present, in the order user_guid,
            // product_id, action, country_code, currency_code, purchase_price, order_id. Example:
            // with only userGuid and orderId set, bits 0 and 6 are on, the mask is written, and
            // then userGuid followed by orderId.
            BitSet optionals = new BitSet();
            if (struct.isSetUserGuid()) {
                optionals.set(0);
            }
            if (struct.isSetProductId()) {
                optionals.set(1);
            }
            if (struct.isSetAction()) {
                optionals.set(2);
            }
            if (struct.isSetCountryCode()) {
                optionals.set(3);
            }
            if (struct.isSetCurrencyCode()) {
                optionals.set(4);
            }
            if (struct.isSetPurchasePrice()) {
                optionals.set(5);
            }
            if (struct.isSetOrderId()) {
                optionals.set(6);
            }
            // The width 7 must equal the number of optional fields and must match the
            // readBitSet(7) call in read.
            oprot.writeBitSet(optionals, 7);
            // Values follow the mask in the same bit order, so the reader can take them one by one
            // as it tests each bit.
            if (struct.isSetUserGuid()) {
                oprot.writeString(struct.userGuid);
            }
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetAction()) {
                oprot.writeString(struct.action);
            }
            if (struct.isSetCountryCode()) {
                oprot.writeString(struct.countryCode);
            }
            if (struct.isSetCurrencyCode()) {
                oprot.writeString(struct.currencyCode);
            }
            if (struct.isSetPurchasePrice()) {
                oprot.writeString(struct.purchasePrice);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
        }

        @Override
        public void read(TProtocol prot,
                         VerifyReceiptArgs struct) throws TException {
            // Throws ClassCastException if the protocol passed in is not a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The required fields are read by position and always assigned. validate is not called
            // here, so their presence depends on the writer having sent all four.
            struct.storeId = iprot.readString();
            struct.setStoreIdIsSet(true);
            struct.appId = iprot.readString();
            struct.setAppIdIsSet(true);
            struct.appVersion = iprot.readString();
            struct.setAppVersionIsSet(true);
            struct.receipt = iprot.readString();
            struct.setReceiptIsSet(true);
            // Reads the seven-bit mask that write produced. A clear bit leaves that optional field
            // with the value it had before this call.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.userGuid = iprot.readString();
                struct.setUserGuidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.productId = iprot.readString();
                struct.setProductIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.action = iprot.readString();
                struct.setActionIsSet(true);
            }
            if (incoming.get(3)) {
                struct.countryCode = iprot.readString();
                struct.setCountryCodeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.currencyCode = iprot.readString();
                struct.setCurrencyCodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.purchasePrice = iprot.readString();
                struct.setPurchasePriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
        }
    }

    private static class VerifyReceiptArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public VerifyReceiptArgsTupleScheme getScheme() {
            // Returns a new stateless tuple scheme on every call, like the standard factory does.
            return new VerifyReceiptArgsTupleScheme();
        }
    }

}
