/*
 * Holds the seven request values for listing purchasable items and converts them to and from
 * Thrift protocols. Callers fill the public fields or chain the setters, then call write; a
 * receiver calls read on an instance. read and write look up a scheme by the protocol's scheme
 * class and delegate to one of two encoders: a tagged-field standard scheme or a compact tuple
 * scheme, both of which work on the fields directly. A field counts as present only when it is
 * non-null, and the setters, isSet checks, validate, equals, compareTo and the copy constructor
 * all share that rule. store_id, app_id and app_version are required and are enforced by validate.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Instances are mutable and unsynchronized. Because the fields are public, direct assignment
 * bypasses the setters, but the effect is the same, since presence is judged only by null.
 */
public class GetPurchasableItemsArgs
        implements TBase<GetPurchasableItemsArgs, GetPurchasableItemsArgs.Fields>, Serializable, Cloneable {

    /**
     * Null means absent; the standard scheme then omits the field, while validate rejects a null
     * value in this one.
     */
    public String appId;
    public String appVersion;
    public String languageOfInterest;
    /**
     * Each list element is one string-to-string map. Null means the whole field is absent, whereas
     * an empty list is present and is serialized with size zero.
     */
    public List<Map<String, String>> productFilters;
    public String receipt;
    public String storeId;
    public String userGuid;
    /**
     * Wire descriptors holding the name, Thrift type and field id; only the standard scheme uses
     * them when writing.
     */
    private static final TField APP_ID_FIELD_DESC;
    private static final TField APP_VERSION_FIELD_DESC;
    private static final TField LANGUAGE_OF_INTEREST_FIELD_DESC;
    /**
     * Unmodifiable per-field metadata, filled in the static block and also registered with
     * FieldMetaData for lookup by class.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;
    private static final TField PRODUCT_FILTERS_FIELD_DESC;
    private static final TField RECEIPT_FIELD_DESC;
    private static final TField STORE_ID_FIELD_DESC;
    private static final TStruct STRUCT_DESC;
    private static final TField USER_GUID_FIELD_DESC;

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer;
     * read and write index this map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories;

    /**
     * Pairs each field with its Thrift id and wire name. The ids step by ten, so the tagged wire
     * order follows declaration order.
     */
    public enum Fields implements TFieldIdEnum {
        STORE_ID((short) 10, "store_id"),
        USER_GUID((short) 20, "user_guid"),
        APP_ID((short) 30, "app_id"),
        APP_VERSION((short) 40, "app_version"),
        LANGUAGE_OF_INTEREST((short) 50, "language_of_interest"),
        RECEIPT((short) 60, "receipt"),
        PRODUCT_FILTERS((short) 70, "product_filters");

        /**
         * Keys are the wire names such as "store_id", not the Java constant names.
         */
        private static final Map<String, Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap<>();
            // Runs after all constants exist, so each one is registered under its wire name.
            Iterator fields = EnumSet.allOf(Fields.class).iterator();
            while (fields.hasNext()) {
                Fields field = (Fields) fields.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null rather than throwing when the name is unknown; for example, "storeId" finds
         * nothing because only "store_id" is a key.
         */
        public static Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Reverse of getThriftFieldId; any id other than the seven listed, such as 15, yields
         * null.
         */
        public static Fields findByThriftId(int id) {
            switch (id) {
                case 10:
                    return STORE_ID;
                case 20:
                    return USER_GUID;
                case 30:
                    return APP_ID;
                case 40:
                    return APP_VERSION;
                case 50:
                    return LANGUAGE_OF_INTEREST;
                case 60:
                    return RECEIPT;
                case 70:
                    return PRODUCT_FILTERS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but unknown ids are rejected; for example, 15 raises
         * IllegalArgumentException with "Field 15 doesn't exist!".
         */
        public static Fields findByThriftIdOrThrow(int id) {
            Fields fields = findByThriftId(id);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + id + " doesn't exist!");
        }

        private Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Hands out a fresh StandardSchemeImpl on each call and is registered under
     * StandardScheme.class.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public StandardSchemeImpl getScheme() {
            return new StandardSchemeImpl();
        }
    }

    /**
     * Tagged encoding: each present field is written with its id and type, so a reader can skip
     * fields it does not know or whose type does not match.
     */
    private static class StandardSchemeImpl extends StandardScheme<GetPurchasableItemsArgs> {
        private StandardSchemeImpl() {
        }

        /**
         * Reads field headers until the stop marker and dispatches on the id. A field whose type
         * byte disagrees with the expected one (11 for strings, 15 for the list) is skipped rather
         * than rejected, leaving the Java field untouched. If an id repeats, the later value
         * overwrites the earlier one.
         */
        public void read(TProtocol iprot, GetPurchasableItemsArgs struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker. validate runs only here, so a stream lacking
                // store_id, app_id or app_version fails only after it has been fully consumed.
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                TList _list0;
                switch (schemeField.id) {
                    case 10:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.storeId = iprot.readString();
                        // Passing true is a no-op because presence is just non-null; the
                        // assignment above is what marks the field set.
                        struct.setStoreIdIsSet(true);
                        break;
                    case 20:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.userGuid = iprot.readString();
                        struct.setUserGuidIsSet(true);
                        break;
                    case 30:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.appId = iprot.readString();
                        struct.setAppIdIsSet(true);
                        break;
                    case 40:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.appVersion = iprot.readString();
                        struct.setAppVersionIsSet(true);
                        break;
                    case 50:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.languageOfInterest = iprot.readString();
                        struct.setLanguageOfInterestIsSet(true);
                        break;
                    case 60:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.receipt = iprot.readString();
                        struct.setReceiptIsSet(true);
                        break;
                    case 70:
                        if (schemeField.type != (byte) 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Each element is a nested map header followed by alternating key and
                        // value strings; the outer count sets the initial ArrayList capacity.
                        _list0 = iprot.readListBegin();
                        struct.productFilters = new ArrayList(_list0.size);
                        for (int _i1 = 0; _i1 < _list0.size; _i1++) {
                            TMap _map3 = iprot.readMapBegin();
                            // Requests twice the declared entry count as capacity; for example, 3
                            // entries ask for capacity 6. If a key repeats within one map, the
                            // last value wins.
                            Map<String, String> _val2 = new HashMap(_map3.size * 2);
                            for (int _i4 = 0; _i4 < _map3.size; _i4++) {
                                _val2.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            struct.productFilters.add(_val2);
                        }
                        iprot.readListEnd();
                        struct.setProductFiltersIsSet(true);
                        break;
                    // Ids this struct does not define are skipped whole, so extra fields in the
                    // stream do not stop the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates before emitting anything, so a missing required field throws before any bytes
         * are written. Null optional fields are left out entirely rather than written as empty.
         */
        public void write(TProtocol oprot, GetPurchasableItemsArgs struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GetPurchasableItemsArgs.STRUCT_DESC);
            if (struct.storeId != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.STORE_ID_FIELD_DESC);
                oprot.writeString(struct.storeId);
                oprot.writeFieldEnd();
            }
            if (struct.userGuid != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.USER_GUID_FIELD_DESC);
                oprot.writeString(struct.userGuid);
                oprot.writeFieldEnd();
            }
            if (struct.appId != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.APP_ID_FIELD_DESC);
                oprot.writeString(struct.appId);
                oprot.writeFieldEnd();
            }
            if (struct.appVersion != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.languageOfInterest != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.LANGUAGE_OF_INTEREST_FIELD_DESC);
                oprot.writeString(struct.languageOfInterest);
                oprot.writeFieldEnd();
            }
            if (struct.receipt != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.RECEIPT_FIELD_DESC);
                oprot.writeString(struct.receipt);
                oprot.writeFieldEnd();
            }
            if (struct.productFilters != null) {
                oprot.writeFieldBegin(GetPurchasableItemsArgs.PRODUCT_FILTERS_FIELD_DESC);
                // Element type 13 is Thrift's map type. Each map then declares string (11) keys
                // and values along with its own entry count.
                oprot.writeListBegin(new TList((byte) 13, struct.productFilters.size()));
                for (Map<String, String> _iter5 : struct.productFilters) {
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, _iter5.size()));
                    for (Entry<String, String> _iter6 : _iter5.entrySet()) {
                        oprot.writeString(_iter6.getKey());
                        oprot.writeString(_iter6.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // Emits the stop marker that the reader's type-0 check looks for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a fresh TupleSchemeImpl on each call and is registered under TupleScheme.class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public TupleSchemeImpl getScheme() {
            return new TupleSchemeImpl();
        }
    }

    /**
     * Compact encoding without field ids: the three required strings in fixed order, then a
     * four-bit presence mask, then each present optional value in mask order. Reader and writer
     * must follow exactly this order, so adding or reordering fields changes the byte layout.
     */
    private static class TupleSchemeImpl extends TupleScheme<GetPurchasableItemsArgs> {
        private TupleSchemeImpl() {
        }

        /**
         * Casts to TTupleProtocol, so it works only with a protocol of that class. No validate
         * call happens here, and storeId, appId and appVersion are written with no presence bit,
         * so they must already be non-null.
         */
        public void write(TProtocol prot, GetPurchasableItemsArgs struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.storeId);
            oprot.writeString(struct.appId);
            oprot.writeString(struct.appVersion);
            // Bit 0 is user_guid, 1 is language_of_interest, 2 is receipt and 3 is
            // product_filters. For example, with only user_guid and receipt set, bits 0 and 2 are
            // on and only those two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetUserGuid()) {
                optionals.set(0);
            }
            if (struct.isSetLanguageOfInterest()) {
                optionals.set(1);
            }
            if (struct.isSetReceipt()) {
                optionals.set(2);
            }
            if (struct.isSetProductFilters()) {
                optionals.set(3);
            }
            // Written as exactly four bits, matching readBitSet(4) on the reading side.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetUserGuid()) {
                oprot.writeString(struct.userGuid);
            }
            if (struct.isSetLanguageOfInterest()) {
                oprot.writeString(struct.languageOfInterest);
            }
            if (struct.isSetReceipt()) {
                oprot.writeString(struct.receipt);
            }
            if (struct.isSetProductFilters()) {
                // No type headers are written here: just the list size, then, for each map, its
                // entry count and alternating key and value strings.
                oprot.writeI32(struct.productFilters.size());
                for (Map<String, String> _iter7 : struct.productFilters) {
                    oprot.writeI32(_iter7.size());
                    for (Entry<String, String> _iter8 : _iter7.entrySet()) {
                        oprot.writeString(_iter8.getKey());
                        oprot.writeString(_iter8.getValue());
                    }
                }
            }
        }

        /**
         * Mirrors write: the three required strings are read first without any check, then the
         * mask decides which optional values follow. Unlike the standard read, no validate call
         * follows.
         */
        public void read(TProtocol prot, GetPurchasableItemsArgs struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.storeId = iprot.readString();
            // As in the standard read, true changes nothing; the assignment above is what marks
            // the field present.
            struct.setStoreIdIsSet(true);
            struct.appId = iprot.readString();
            struct.setAppIdIsSet(true);
            struct.appVersion = iprot.readString();
            struct.setAppVersionIsSet(true);
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.userGuid = iprot.readString();
                struct.setUserGuidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.languageOfInterest = iprot.readString();
                struct.setLanguageOfInterestIsSet(true);
            }
            if (incoming.get(2)) {
                struct.receipt = iprot.readString();
                struct.setReceiptIsSet(true);
            }
            if (incoming.get(3)) {
                // The TList and TMap wrappers only carry the counts read from the stream; the
                // element types are fixed here rather than read.
                TList _list9 = new TList((byte) 13, iprot.readI32());
                struct.productFilters = new ArrayList(_list9.size);
                for (int _i10 = 0; _i10 < _list9.size; _i10++) {
                    TMap _map12 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    Map<String, String> _val11 = new HashMap(_map12.size * 2);
                    for (int _i13 = 0; _i13 < _map12.size; _i13++) {
                        _val11.put(iprot.readString(), iprot.readString());
                    }
                    struct.productFilters.add(_val11);
                }
                struct.setProductFiltersIsSet(true);
            }
        }
    }

    static {
        // Builds the descriptors, registers both scheme factories and records metadata.
        // Requirement code 1 marks store_id, app_id and app_version as required, and 3 marks the
        // rest as default-requirement fields.
        schemeFactories = new HashMap();
        STRUCT_DESC = new TStruct("get_purchasable_items_args");
        STORE_ID_FIELD_DESC = new TField("store_id", (byte) 11, (short) 10);
        USER_GUID_FIELD_DESC = new TField("user_guid", (byte) 11, (short) 20);
        APP_ID_FIELD_DESC = new TField("app_id", (byte) 11, (short) 30);
        APP_VERSION_FIELD_DESC = new TField("app_version", (byte) 11, (short) 40);
        LANGUAGE_OF_INTEREST_FIELD_DESC = new TField("language_of_interest", (byte) 11, (short) 50);
        RECEIPT_FIELD_DESC = new TField("receipt", (byte) 11, (short) 60);
        PRODUCT_FILTERS_FIELD_DESC = new TField("product_filters", (byte) 15, (short) 70);
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.STORE_ID, new FieldMetaData("store_id", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Fields.USER_GUID, new FieldMetaData("user_guid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Fields.APP_ID, new FieldMetaData("app_id", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Fields.APP_VERSION, new FieldMetaData("app_version", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Fields.LANGUAGE_OF_INTEREST, new FieldMetaData("language_of_interest", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Fields.RECEIPT, new FieldMetaData("receipt", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Describes a list (15) of maps (13) from string (11) to string (11), matching what both
        // schemes read and write.
        tmpMap.put(Fields.PRODUCT_FILTERS, new FieldMetaData("product_filters", (byte) 3, new ListMetaData((byte) 15, new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPurchasableItemsArgs.class, metaDataMap);
    }

    /**
     * Copies only the fields that are non-null in other. Strings are shared because they are
     * immutable. productFilters gets a new ArrayList and a new HashMap per element, so later edits
     * to either object's filter maps do not affect the other. Passing null throws
     * NullPointerException at the first isSet call.
     */
    public GetPurchasableItemsArgs(GetPurchasableItemsArgs other) {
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
        if (other.isSetLanguageOfInterest()) {
            this.languageOfInterest = other.languageOfInterest;
        }
        if (other.isSetReceipt()) {
            this.receipt = other.receipt;
        }
        if (other.isSetProductFilters()) {
            List<Map<String, String>> __this__productFilters = new ArrayList();
            for (Map<String, String> other_element : other.productFilters) {
                Map<String, String> __this__productFilters_copy = new HashMap();
                for (Entry<String, String> other_element_element : other_element.entrySet()) {
                    __this__productFilters_copy.put(other_element_element.getKey(), other_element_element.getValue());
                }
                __this__productFilters.add(__this__productFilters_copy);
            }
            this.productFilters = __this__productFilters;
        }
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as unsetStoreId.
     */
    public GetPurchasableItemsArgs setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public void unsetStoreId() {
        this.storeId = null;
    }

    public boolean isSetStoreId() {
        return this.storeId != null;
    }

    /**
     * Only false has an effect, clearing the field. True does nothing because there is no separate
     * presence flag, so set the value itself instead.
     */
    public void setStoreIdIsSet(boolean value) {
        if (!value) {
            this.storeId = null;
        }
    }

    public GetPurchasableItemsArgs setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public void unsetUserGuid() {
        this.userGuid = null;
    }

    public boolean isSetUserGuid() {
        return this.userGuid != null;
    }

    public void setUserGuidIsSet(boolean value) {
        if (!value) {
            this.userGuid = null;
        }
    }

    public GetPurchasableItemsArgs setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public void unsetAppId() {
        this.appId = null;
    }

    public boolean isSetAppId() {
        return this.appId != null;
    }

    public void setAppIdIsSet(boolean value) {
        if (!value) {
            this.appId = null;
        }
    }

    public GetPurchasableItemsArgs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    public GetPurchasableItemsArgs setLanguageOfInterest(String languageOfInterest) {
        this.languageOfInterest = languageOfInterest;
        return this;
    }

    public void unsetLanguageOfInterest() {
        this.languageOfInterest = null;
    }

    public boolean isSetLanguageOfInterest() {
        return this.languageOfInterest != null;
    }

    public void setLanguageOfInterestIsSet(boolean value) {
        if (!value) {
            this.languageOfInterest = null;
        }
    }

    public GetPurchasableItemsArgs setReceipt(String receipt) {
        this.receipt = receipt;
        return this;
    }

    public void unsetReceipt() {
        this.receipt = null;
    }

    public boolean isSetReceipt() {
        return this.receipt != null;
    }

    public void setReceiptIsSet(boolean value) {
        if (!value) {
            this.receipt = null;
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
    public List<Map<String, String>> getProductFilters() {
        return this.productFilters;
    }

    /**
     * Stores the caller's list by reference, so later edits by the caller show up in this object.
     */
    public GetPurchasableItemsArgs setProductFilters(List<Map<String, String>> productFilters) {
        this.productFilters = productFilters;
        return this;
    }

    public void unsetProductFilters() {
        this.productFilters = null;
    }

    public boolean isSetProductFilters() {
        return this.productFilters != null;
    }

    public void setProductFiltersIsSet(boolean value) {
        if (!value) {
            this.productFilters = null;
        }
    }

    /**
     * Null clears the field; any other value is cast to the field's type, so a wrong type fails
     * with ClassCastException. The list cast is unchecked, so wrong element types only surface
     * later, for example while writing.
     */
    public void setFieldValue(Fields field, Object value) {
        switch (field) {
            case STORE_ID:
                if (value == null) {
                    unsetStoreId();
                    return;
                } else {
                    setStoreId((String) value);
                    return;
                }
            case USER_GUID:
                if (value == null) {
                    unsetUserGuid();
                    return;
                } else {
                    setUserGuid((String) value);
                    return;
                }
            case APP_ID:
                if (value == null) {
                    unsetAppId();
                    return;
                } else {
                    setAppId((String) value);
                    return;
                }
            case APP_VERSION:
                if (value == null) {
                    unsetAppVersion();
                    return;
                } else {
                    setAppVersion((String) value);
                    return;
                }
            case LANGUAGE_OF_INTEREST:
                if (value == null) {
                    unsetLanguageOfInterest();
                    return;
                } else {
                    setLanguageOfInterest((String) value);
                    return;
                }
            case RECEIPT:
                if (value == null) {
                    unsetReceipt();
                    return;
                } else {
                    setReceipt((String) value);
                    return;
                }
            case PRODUCT_FILTERS:
                if (value == null) {
                    unsetProductFilters();
                    return;
                } else {
                    setProductFilters((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns null for unset fields. A null field argument makes the switch throw
     * NullPointerException before any case runs.
     */
    public Object getFieldValue(Fields field) {
        switch (field) {
            case STORE_ID:
                return getStoreId();
            case USER_GUID:
                return getUserGuid();
            case APP_ID:
                return getAppId();
            case APP_VERSION:
                return getAppVersion();
            case LANGUAGE_OF_INTEREST:
                return getLanguageOfInterest();
            case RECEIPT:
                return getReceipt();
            case PRODUCT_FILTERS:
                return getProductFilters();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(Fields field) {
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
            case LANGUAGE_OF_INTEREST:
                return isSetLanguageOfInterest();
            case RECEIPT:
                return isSetReceipt();
            case PRODUCT_FILTERS:
                return isSetProductFilters();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetPurchasableItemsArgs) {
            return isEqualTo((GetPurchasableItemsArgs) that);
        }
        return false;
    }

    /**
     * Each field is judged the same way: both absent counts as equal, one present and one absent
     * as different, and both present compares by equals. productFilters uses List.equals, which
     * compares the maps pairwise in order, so the same filters in a different order are unequal.
     */
    public boolean isEqualTo(GetPurchasableItemsArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_storeId = isSetStoreId();
        boolean that_present_storeId = that.isSetStoreId();
        if (this_present_storeId || that_present_storeId) {
            if (!this_present_storeId || !that_present_storeId || !this.storeId.equals(that.storeId)) {
                return false;
            }
        }
        boolean this_present_userGuid = isSetUserGuid();
        boolean that_present_userGuid = that.isSetUserGuid();
        if (this_present_userGuid || that_present_userGuid) {
            if (!this_present_userGuid || !that_present_userGuid || !this.userGuid.equals(that.userGuid)) {
                return false;
            }
        }
        boolean this_present_appId = isSetAppId();
        boolean that_present_appId = that.isSetAppId();
        if (this_present_appId || that_present_appId) {
            if (!this_present_appId || !that_present_appId || !this.appId.equals(that.appId)) {
                return false;
            }
        }
        boolean this_present_appVersion = isSetAppVersion();
        boolean that_present_appVersion = that.isSetAppVersion();
        if (this_present_appVersion || that_present_appVersion) {
            if (!this_present_appVersion || !that_present_appVersion || !this.appVersion.equals(that.appVersion)) {
                return false;
            }
        }
        boolean this_present_languageOfInterest = isSetLanguageOfInterest();
        boolean that_present_languageOfInterest = that.isSetLanguageOfInterest();
        if (this_present_languageOfInterest || that_present_languageOfInterest) {
            if (!this_present_languageOfInterest || !that_present_languageOfInterest || !this.languageOfInterest.equals(that.languageOfInterest)) {
                return false;
            }
        }
        boolean this_present_receipt = isSetReceipt();
        boolean that_present_receipt = that.isSetReceipt();
        if (this_present_receipt || that_present_receipt) {
            if (!this_present_receipt || !that_present_receipt || !this.receipt.equals(that.receipt)) {
                return false;
            }
        }
        boolean this_present_productFilters = isSetProductFilters();
        boolean that_present_productFilters = that.isSetProductFilters();
        if (this_present_productFilters || that_present_productFilters) {
            if (!this_present_productFilters || !that_present_productFilters || !this.productFilters.equals(that.productFilters)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order. For each field, set-ness is compared first, and an
     * unset field sorts before a set one because Boolean false precedes true; for example, this
     * without store_id against other with it gives -1 at once. Values are compared only when both
     * are set, and the first nonzero result is returned.
     */
    public int compareTo(GetPurchasableItemsArgs other) {
        // An object of any other runtime class, such as a subclass, is ordered by class name
        // instead of by content.
        if (!GetPurchasableItemsArgs.class.equals(other.getClass())) {
            return GetPurchasableItemsArgs.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetStoreId()).compareTo(Boolean.valueOf(other.isSetStoreId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreId()) {
            lastComparison = TBaseHelper.compareTo(this.storeId, other.storeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserGuid()).compareTo(Boolean.valueOf(other.isSetUserGuid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserGuid()) {
            lastComparison = TBaseHelper.compareTo(this.userGuid, other.userGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(other.isSetAppId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppId()) {
            lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = TBaseHelper.compareTo(this.appVersion, other.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguageOfInterest()).compareTo(Boolean.valueOf(other.isSetLanguageOfInterest()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguageOfInterest()) {
            lastComparison = TBaseHelper.compareTo(this.languageOfInterest, other.languageOfInterest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceipt()).compareTo(Boolean.valueOf(other.isSetReceipt()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceipt()) {
            lastComparison = TBaseHelper.compareTo(this.receipt, other.receipt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductFilters()).compareTo(Boolean.valueOf(other.isSetProductFilters()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductFilters()) {
            // TBaseHelper compares the two lists, including their nested maps.
            lastComparison = TBaseHelper.compareTo(this.productFilters, other.productFilters);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same null-for-unknown behavior as Fields.findByThriftId.
     */
    public Fields fieldForId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme that matches the protocol's scheme class; a protocol reporting any other
     * scheme class finds no factory and fails with NullPointerException. The object is filled in
     * place without being cleared first, so fields absent from the stream keep their earlier
     * values.
     */
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read. The standard scheme validates before writing, but the tuple
        // scheme does not.
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, with "null" for absent ones, for example
     * get_purchasable_items_args(store_id:s1, user_guid:null, ...). The filter list prints through
     * the collections' own toString. validate embeds this text in its exception messages.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("get_purchasable_items_args(");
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
        sb.append("language_of_interest:");
        if (this.languageOfInterest == null) {
            sb.append("null");
        } else {
            sb.append(this.languageOfInterest);
        }
        sb.append(", ");
        sb.append("receipt:");
        if (this.receipt == null) {
            sb.append("null");
        } else {
            sb.append(this.receipt);
        }
        sb.append(", ");
        sb.append("product_filters:");
        if (this.productFilters == null) {
            sb.append("null");
        } else {
            sb.append(this.productFilters);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks the required fields in the order store_id, app_id, app_version and throws for the
     * first missing one only. For example, with both store_id and app_id null, the message names
     * store_id alone. The four optional fields are never checked.
     */
    public void validate() throws TException {
        if (this.storeId == null) {
            throw new TProtocolException("Required field 'store_id' was not present! Struct: " + toString());
        } else if (this.appId == null) {
            throw new TProtocolException("Required field 'app_id' was not present! Struct: " + toString());
        } else if (this.appVersion == null) {
            throw new TProtocolException("Required field 'app_version' was not present! Struct: " + toString());
        }
    }

    /**
     * Creates an instance with every field null; it fails validate until the three required fields
     * are set.
     */
    public GetPurchasableItemsArgs() {
    }

    /**
     * Delegates to the copy constructor, so the same sharing rules apply: strings are shared and
     * the filter maps are new.
     */
    public GetPurchasableItemsArgs deepCopy() {
        return new GetPurchasableItemsArgs(this);
    }

    /**
     * Resets all seven fields to null, returning the object to the same state as the no-argument
     * constructor.
     */
    public void clear() {
        this.storeId = null;
        this.userGuid = null;
        this.appId = null;
        this.appVersion = null;
        this.languageOfInterest = null;
        this.receipt = null;
        this.productFilters = null;
    }

    /**
     * Like the other getters, this returns null when the field is absent, which is also what isSet
     * checks for.
     */
    public String getStoreId() {
        return this.storeId;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getLanguageOfInterest() {
        return this.languageOfInterest;
    }

    public String getReceipt() {
        return this.receipt;
    }
}
