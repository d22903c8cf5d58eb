/*
 * Holds one Thrift struct and moves it to and from a TProtocol: a required return code, an
 * optional message, an optional list of PurchasableProduct records, an optional offers flag and an
 * optional trial status. read and write pick a scheme by the protocol's scheme class. The standard
 * scheme writes tagged fields with ids 10, 20, 30, 40 and 51, while the tuple scheme writes the
 * return code, a 4-bit presence mask and then only the values that are present. Reference fields
 * count as present when non-null, and the primitive flag keeps its presence in a bit. Both
 * standard paths call validate, which rejects a missing return code.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ProductsPacket implements TBase<ProductsPacket, ProductsPacket.ProductsPacketField>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ProductsPacket");

    /**
     * Type byte 11 is TType.STRING, and 15 and 2 on the next lines are TType.LIST and TType.BOOL;
     * the short is the field id the standard scheme writes in each field header.
     */
    private static final TField RETURN_CODE_FIELD_DESC = new TField("return_code", (byte) 11, (short) 10);
    private static final TField RETURN_MESSAGE_FIELD_DESC = new TField("return_message", (byte) 11, (short) 20);
    private static final TField PURCHASABLES_FIELD_DESC = new TField("purchasables", (byte) 15, (short) 30);
    private static final TField ELIGIBLE_FOR_OFFERS_FIELD_DESC = new TField("eligible_for_offers", (byte) 2, (short) 40);
    private static final TField TRIAL_CONSUMABLE_STATUS_FIELD_DESC = new TField("trial_consumable_status", (byte) 11, (short) 51);

    /**
     * Keyed by the scheme class a protocol reports through getScheme(); each factory builds a new
     * scheme object for every read or write call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * These public fields may be assigned directly; for the reference fields that also changes
     * presence, because isSet means non-null.
     */
    public String returnCode;
    public String returnMessage;
    public List<PurchasableProduct> purchasables;
    public boolean eligibleForOffers;
    public String trialConsumableStatus;
    
    /**
     * Bit 0 records whether eligibleForOffers was set, because a primitive boolean has no null to
     * mark absence; the reference fields need no bit.
     */
    private byte issetBitfield = 0;

    public ProductsPacket() {
    }

    /**
     * Copies the presence bit along with the values. The strings are shared, while the product
     * list is rebuilt with a new PurchasableProduct made from each element, so adding to or
     * removing from one packet's list does not touch the other's.
     */
    public ProductsPacket(ProductsPacket other) {
        issetBitfield = other.issetBitfield;
        if (other.isSetReturnCode()) {
            this.returnCode = other.returnCode;
        }
        if (other.isSetReturnMessage()) {
            this.returnMessage = other.returnMessage;
        }
        if (other.isSetPurchasables()) {
            List<PurchasableProduct> __this__purchasables = new ArrayList<>();
            for (PurchasableProduct other_element : other.purchasables) {
                __this__purchasables.add(new PurchasableProduct(other_element));
            }
            this.purchasables = __this__purchasables;
        }
        // Copied even when unset; the copied bit then decides whether the value counts.
        this.eligibleForOffers = other.eligibleForOffers;
        if (other.isSetTrialConsumableStatus()) {
            this.trialConsumableStatus = other.trialConsumableStatus;
        }
    }

    /**
     * Delegates to the copy constructor, so the returned packet has its own product list.
     */
    @Override
    public ProductsPacket deepCopy() {
        return new ProductsPacket(this);
    }

    @Override
    public void clear() {
        this.returnCode = null;
        this.returnMessage = null;
        this.purchasables = null;
        setEligibleForOffersIsSet(false);
        this.eligibleForOffers = false;
        this.trialConsumableStatus = null;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    /**
     * Passing null here leaves the field unset, since presence is only a non-null test.
     */
    public ProductsPacket setReturnCode(String returnCode) {
        this.returnCode = returnCode;
        return this;
    }

    public void unsetReturnCode() {
        this.returnCode = null;
    }

    /** Returns true if field returnCode is set (has been assigned a value) and false otherwise */
    public boolean isSetReturnCode() {
        return this.returnCode != null;
    }

    /**
     * Passing true does nothing, because presence of a reference field comes only from a non-null
     * value; the readers call it after assigning the value, and it has effect only when clearing.
     */
    public void setReturnCodeIsSet(boolean value) {
        if (!value) {
            this.returnCode = null;
        }
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public ProductsPacket setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
        return this;
    }

    public void unsetReturnMessage() {
        this.returnMessage = null;
    }

    /** Returns true if field returnMessage is set (has been assigned a value) and false otherwise */
    public boolean isSetReturnMessage() {
        return this.returnMessage != null;
    }

    public void setReturnMessageIsSet(boolean value) {
        if (!value) {
            this.returnMessage = null;
        }
    }

    public List<PurchasableProduct> getPurchasables() {
        return this.purchasables;
    }

    public ProductsPacket setPurchasables(List<PurchasableProduct> purchasables) {
        this.purchasables = purchasables;
        return this;
    }

    public void unsetPurchasables() {
        this.purchasables = null;
    }

    /** Returns true if field purchasables is set (has been assigned a value) and false otherwise */
    public boolean isSetPurchasables() {
        return this.purchasables != null;
    }

    public void setPurchasablesIsSet(boolean value) {
        if (!value) {
            this.purchasables = null;
        }
    }

    public boolean getEligibleForOffers() {
        return this.eligibleForOffers;
    }

    /**
     * Setting the value always marks it present, so setEligibleForOffers(false) differs from an
     * unset flag in equals, compareTo, toString and both writers.
     */
    public ProductsPacket setEligibleForOffers(boolean eligibleForOffers) {
        this.eligibleForOffers = eligibleForOffers;
        setEligibleForOffersIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored boolean keeps its last value, but equals,
     * compareTo, toString and the writers ignore it.
     */
    public void unsetEligibleForOffers() {
        issetBitfield = EncodingUtils.clearBit(issetBitfield, 0);
    }

    /** Returns true if field eligibleForOffers is set (has been assigned a value) and false otherwise */
    public boolean isSetEligibleForOffers() {
        return EncodingUtils.testBit(issetBitfield, 0);
    }

    public void setEligibleForOffersIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, 0, value);
    }

    public String getTrialConsumableStatus() {
        return this.trialConsumableStatus;
    }

    public ProductsPacket setTrialConsumableStatus(String trialConsumableStatus) {
        this.trialConsumableStatus = trialConsumableStatus;
        return this;
    }

    public void unsetTrialConsumableStatus() {
        this.trialConsumableStatus = null;
    }

    /** Returns true if field trialConsumableStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetTrialConsumableStatus() {
        return this.trialConsumableStatus != null;
    }

    public void setTrialConsumableStatusIsSet(boolean value) {
        if (!value) {
            this.trialConsumableStatus = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so a wrong type
     * throws ClassCastException, and the list cast does not check the element types.
     */
    public void setFieldValue(ProductsPacketField field, Object value) {
        switch (field) {
        case RETURN_CODE:
            if (value == null) {
                unsetReturnCode();
            } else {
                setReturnCode((String)value);
            }
            break;

        case RETURN_MESSAGE:
            if (value == null) {
                unsetReturnMessage();
            } else {
                setReturnMessage((String)value);
            }
            break;

        case PURCHASABLES:
            if (value == null) {
                unsetPurchasables();
            } else {
                setPurchasables((List<PurchasableProduct>)value);
            }
            break;

        case ELIGIBLE_FOR_OFFERS:
            if (value == null) {
                unsetEligibleForOffers();
            } else {
                // The Boolean is unboxed and passed to the setter, which also marks the flag
                // present.
                setEligibleForOffers((Boolean)value);
            }
            break;

        case TRIAL_CONSUMABLE_STATUS:
            if (value == null) {
                unsetTrialConsumableStatus();
            } else {
                setTrialConsumableStatus((String)value);
            }
            break;

        }
    }

    /**
     * Returns the getter's value; for ELIGIBLE_FOR_OFFERS that is a boxed Boolean even when the
     * flag is unset. The exception after the switch is reached only if a constant has no case
     * above, and a null field fails in the switch itself.
     */
    public Object getFieldValue(ProductsPacketField field) {
        switch (field) {
        case RETURN_CODE:
            return getReturnCode();

        case RETURN_MESSAGE:
            return getReturnMessage();

        case PURCHASABLES:
            return getPurchasables();

        case ELIGIBLE_FOR_OFFERS:
            return getEligibleForOffers();

        case TRIAL_CONSUMABLE_STATUS:
            return getTrialConsumableStatus();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ProductsPacketField field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case RETURN_CODE:
            return isSetReturnCode();
        case RETURN_MESSAGE:
            return isSetReturnMessage();
        case PURCHASABLES:
            return isSetPurchasables();
        case ELIGIBLE_FOR_OFFERS:
            return isSetEligibleForOffers();
        case TRIAL_CONSUMABLE_STATUS:
            return isSetTrialConsumableStatus();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ProductsPacket)
            return this.isEqualTo((ProductsPacket)that);
        return false;
    }

    /**
     * Checks each field in turn. A field absent on both sides matches, a field present on only one
     * side makes the packets unequal, and a field present on both has its values compared. The
     * offers boolean is compared only when both presence bits are set, so two packets holding
     * different raw flag values with no bit set are equal.
     */
    public boolean isEqualTo(ProductsPacket that) {
        if (that == null)
            return false;

        boolean this_present_returnCode = true && this.isSetReturnCode();
        boolean that_present_returnCode = true && that.isSetReturnCode();
        if (this_present_returnCode || that_present_returnCode) {
            if (!(this_present_returnCode && that_present_returnCode))
                return false;
            if (!this.returnCode.equals(that.returnCode))
                return false;
        }

        boolean this_present_returnMessage = true && this.isSetReturnMessage();
        boolean that_present_returnMessage = true && that.isSetReturnMessage();
        if (this_present_returnMessage || that_present_returnMessage) {
            if (!(this_present_returnMessage && that_present_returnMessage))
                return false;
            if (!this.returnMessage.equals(that.returnMessage))
                return false;
        }

        boolean this_present_purchasables = true && this.isSetPurchasables();
        boolean that_present_purchasables = true && that.isSetPurchasables();
        if (this_present_purchasables || that_present_purchasables) {
            if (!(this_present_purchasables && that_present_purchasables))
                return false;
            // List equality is order-sensitive and uses each PurchasableProduct's equals on pairs
            // of elements.
            if (!this.purchasables.equals(that.purchasables))
                return false;
        }

        boolean this_present_eligibleForOffers = true && this.isSetEligibleForOffers();
        boolean that_present_eligibleForOffers = true && that.isSetEligibleForOffers();
        if (this_present_eligibleForOffers || that_present_eligibleForOffers) {
            if (!(this_present_eligibleForOffers && that_present_eligibleForOffers))
                return false;
            if (this.eligibleForOffers != that.eligibleForOffers)
                return false;
        }

        boolean this_present_trialConsumableStatus = true && this.isSetTrialConsumableStatus();
        boolean that_present_trialConsumableStatus = true && that.isSetTrialConsumableStatus();
        if (this_present_trialConsumableStatus || that_present_trialConsumableStatus) {
            if (!(this_present_trialConsumableStatus && that_present_trialConsumableStatus))
                return false;
            if (!this.trialConsumableStatus.equals(that.trialConsumableStatus))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ProductsPacket other) {
        // An argument of any other runtime class is ordered by class name before any field is
        // looked at.
        if (!ProductsPacket.class.equals(other.getClass())) {
            return ProductsPacket.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // For each field in id order, an unset field sorts before a set one (false before true),
        // and values are compared only when both are set. For example, a packet without a return
        // code sorts before one that has it, whatever the remaining fields hold.
        lastComparison = Boolean.valueOf(isSetReturnCode()).compareTo(other.isSetReturnCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnCode()) {
            lastComparison = TBaseHelper.compareTo(this.returnCode, other.returnCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReturnMessage()).compareTo(other.isSetReturnMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnMessage()) {
            lastComparison = TBaseHelper.compareTo(this.returnMessage, other.returnMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPurchasables()).compareTo(other.isSetPurchasables());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPurchasables()) {
            lastComparison = TBaseHelper.compareTo(this.purchasables, other.purchasables);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEligibleForOffers()).compareTo(other.isSetEligibleForOffers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEligibleForOffers()) {
            lastComparison = TBaseHelper.compareTo(this.eligibleForOffers, other.eligibleForOffers);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTrialConsumableStatus()).compareTo(other.isSetTrialConsumableStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTrialConsumableStatus()) {
            lastComparison = TBaseHelper.compareTo(this.trialConsumableStatus, other.trialConsumableStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 10, 20, 30, 40 or 51.
     */
    public ProductsPacketField fieldForId(int fieldId) {
        return ProductsPacketField.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the class the protocol reports, so the same packet can be read
        // from standard and tuple protocols; the chosen scheme object parses directly into this
        // instance.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductsPacket(");
        boolean first = true;

        sb.append("return_code:");
        if (this.returnCode == null) {
            sb.append("null");
        } else {
            sb.append(this.returnCode);
        }
        // Set after the required field, so every optional field that follows is prefixed with a
        // comma and a space.
        first = false;
        if (isSetReturnMessage()) {
            if (!first) sb.append(", ");
            sb.append("return_message:");
            if (this.returnMessage == null) {
                sb.append("null");
            } else {
                sb.append(this.returnMessage);
            }
            first = false;
        }
        if (isSetPurchasables()) {
            if (!first) sb.append(", ");
            sb.append("purchasables:");
            if (this.purchasables == null) {
                sb.append("null");
            } else {
                sb.append(this.purchasables);
            }
            first = false;
        }
        if (isSetEligibleForOffers()) {
            if (!first) sb.append(", ");
            sb.append("eligible_for_offers:");
            sb.append(this.eligibleForOffers);
            first = false;
        }
        if (isSetTrialConsumableStatus()) {
            if (!first) sb.append(", ");
            sb.append("trial_consumable_status:");
            if (this.trialConsumableStatus == null) {
                sb.append("null");
            } else {
                sb.append(this.trialConsumableStatus);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only return_code is checked, matching its REQUIRED entry in metaDataMap; the optional fields
     * may be absent.
     */
    public void validate() throws TException {
        if (returnCode == null) {
            throw new TProtocolException("Required field 'return_code' was not present! Struct: " + toString());
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public ProductsPacketStandardScheme getScheme() {
            return new ProductsPacketStandardScheme();
        }
    }

    private static class ProductsPacketStandardScheme extends StandardScheme<ProductsPacket> {

        @Override
        public void read(TProtocol iprot, ProductsPacket struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 10: // RETURN_CODE
                        if (schemeField.type == TType.STRING) {
                            struct.returnCode = iprot.readString();
                            struct.setReturnCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // RETURN_MESSAGE
                        if (schemeField.type == TType.STRING) {
                            struct.returnMessage = iprot.readString();
                            struct.setReturnMessageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // PURCHASABLES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // The list is sized from the header count. Each element is a new
                                // PurchasableProduct that reads itself from the same protocol,
                                // consuming its bytes before the next element starts.
                                struct.purchasables = new ArrayList<PurchasableProduct>(_list0.size);
                                PurchasableProduct _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                                {
                                    _elem1 = new PurchasableProduct();
                                    _elem1.read(iprot);
                                    struct.purchasables.add(_elem1);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPurchasablesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // ELIGIBLE_FOR_OFFERS
                        // The primitive needs its bit set explicitly here; without it, the value
                        // just read would count as absent.
                        if (schemeField.type == TType.BOOL) {
                            struct.eligibleForOffers = iprot.readBool();
                            struct.setEligibleForOffersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 51: // TRIAL_CONSUMABLE_STATUS
                        if (schemeField.type == TType.STRING) {
                            struct.trialConsumableStatus = iprot.readString();
                            struct.setTrialConsumableStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so a stream without field 10 is read to its
            // end and then rejected with TProtocolException.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ProductsPacket struct) throws TException {
            // Validating before writeStructBegin means a packet without a return code throws
            // before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.returnCode != null) {
                oprot.writeFieldBegin(RETURN_CODE_FIELD_DESC);
                oprot.writeString(struct.returnCode);
                oprot.writeFieldEnd();
            }
            // A null optional field is left out of the stream entirely, and a standard reader then
            // sees it as unset.
            if (struct.returnMessage != null) {
                if (struct.isSetReturnMessage()) {
                    oprot.writeFieldBegin(RETURN_MESSAGE_FIELD_DESC);
                    oprot.writeString(struct.returnMessage);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.purchasables != null) {
                if (struct.isSetPurchasables()) {
                    oprot.writeFieldBegin(PURCHASABLES_FIELD_DESC);
                    {
                        // The list header records the element type STRUCT and the count, and each
                        // product then writes its own struct.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.purchasables.size()));
                        for (PurchasableProduct _iter3 : struct.purchasables)
                        {
                            _iter3.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The offers flag is written only when its presence bit is set; a stored value with a
            // cleared bit is dropped.
            if (struct.isSetEligibleForOffers()) {
                oprot.writeFieldBegin(ELIGIBLE_FOR_OFFERS_FIELD_DESC);
                oprot.writeBool(struct.eligibleForOffers);
                oprot.writeFieldEnd();
            }
            if (struct.trialConsumableStatus != null) {
                if (struct.isSetTrialConsumableStatus()) {
                    oprot.writeFieldBegin(TRIAL_CONSUMABLE_STATUS_FIELD_DESC);
                    oprot.writeString(struct.trialConsumableStatus);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public ProductsPacketTupleScheme getScheme() {
            return new ProductsPacketTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so the reader and writer must agree on the exact field order
     * below; unlike the standard scheme, neither method here calls validate.
     */
    private static class ProductsPacketTupleScheme extends TupleScheme<ProductsPacket> {

        @Override
        public void write(TProtocol prot, ProductsPacket struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Written first without a presence check because the field is required; the reader
            // takes the first string as the return code.
            oprot.writeString(struct.returnCode);
            // Bits 0 to 3 mark the return message, purchasables, offers flag and trial status. For
            // example, with only the message and the flag set, bits 0 and 2 are written, followed
            // by the message string and then the boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetReturnMessage()) {
                optionals.set(0);
            }
            if (struct.isSetPurchasables()) {
                optionals.set(1);
            }
            if (struct.isSetEligibleForOffers()) {
                optionals.set(2);
            }
            if (struct.isSetTrialConsumableStatus()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetReturnMessage()) {
                oprot.writeString(struct.returnMessage);
            }
            if (struct.isSetPurchasables()) {
                {
                    // Only the element count comes before the products; the element type is
                    // implied, unlike in the standard scheme's list header.
                    oprot.writeI32(struct.purchasables.size());
                    for (PurchasableProduct _iter4 : struct.purchasables)
                    {
                        _iter4.write(oprot);
                    }
                }
            }
            if (struct.isSetEligibleForOffers()) {
                oprot.writeBool(struct.eligibleForOffers);
            }
            if (struct.isSetTrialConsumableStatus()) {
                oprot.writeString(struct.trialConsumableStatus);
            }
        }

        @Override
        public void read(TProtocol prot, ProductsPacket struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.returnCode = iprot.readString();
            struct.setReturnCodeIsSet(true);
            // Must read the same 4 bits the writer wrote, and then the optional values in the same
            // order, or every later value is misread.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.returnMessage = iprot.readString();
                struct.setReturnMessageIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count comes from the stream and the element type is fixed to STRUCT,
                    // mirroring the writer.
                    TList _list5 = new TList(TType.STRUCT, iprot.readI32());
                    struct.purchasables = new ArrayList<PurchasableProduct>(_list5.size);
                    PurchasableProduct _elem6;
                    for (int _i7 = 0; _i7 < _list5.size; ++_i7)
                    {
                        _elem6 = new PurchasableProduct();
                        _elem6.read(iprot);
                        struct.purchasables.add(_elem6);
                    }
                }
                struct.setPurchasablesIsSet(true);
            }
            if (incoming.get(2)) {
                struct.eligibleForOffers = iprot.readBool();
                struct.setEligibleForOffersIsSet(true);
            }
            if (incoming.get(3)) {
                struct.trialConsumableStatus = iprot.readString();
                struct.setTrialConsumableStatusIsSet(true);
            }
        }
    }

    /**
     * Ties each packet field to its wire id and wire name; the ids are not consecutive, so lookup
     * by id goes through an explicit switch.
     */
    public enum ProductsPacketField implements TFieldIdEnum {
        RETURN_CODE((short) 10, "return_code"),
        RETURN_MESSAGE((short) 20, "return_message"),
        PURCHASABLES((short) 30, "purchasables"),
        ELIGIBLE_FOR_OFFERS((short) 40, "eligible_for_offers"),
        TRIAL_CONSUMABLE_STATUS((short) 51, "trial_consumable_status");

        /**
         * Built from every constant by the static block below; lookup needs the exact wire name,
         * such as return_code, not the Java field name returnCode.
         */
        private static final Map<String, ProductsPacketField> byName = new HashMap<>();

        static {
            for (ProductsPacketField field : EnumSet.allOf(ProductsPacketField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        ProductsPacketField(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static ProductsPacketField findByName(String name) {
            return byName.get(name);
        }

        public static ProductsPacketField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 10: // RETURN_CODE
                    return RETURN_CODE;
                case 20: // RETURN_MESSAGE
                    return RETURN_MESSAGE;
                case 30: // PURCHASABLES
                    return PURCHASABLES;
                case 40: // ELIGIBLE_FOR_OFFERS
                    return ELIGIBLE_FOR_OFFERS;
                case 51: // TRIAL_CONSUMABLE_STATUS
                    return TRIAL_CONSUMABLE_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException for an unknown id, for example 50, instead of returning
         * null.
         */
        public static ProductsPacketField findByThriftIdOrThrow(int fieldId) {
            ProductsPacketField fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Read-only requirement and type information for each field, registered with FieldMetaData
     * under ProductsPacket so Thrift's metadata lookups can find it by class.
     */
    public static final Map<ProductsPacketField, FieldMetaData> metaDataMap;

    static {
        Map<ProductsPacketField, FieldMetaData> tmpMap = new EnumMap<>(ProductsPacketField.class);
        tmpMap.put(ProductsPacketField.RETURN_CODE, new FieldMetaData("return_code", TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ProductsPacketField.RETURN_MESSAGE, new FieldMetaData("return_message", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.STRING)));
        // Records the list as holding PurchasableProduct structs.
        tmpMap.put(ProductsPacketField.PURCHASABLES, new FieldMetaData("purchasables", TFieldRequirementType.OPTIONAL,
            new ListMetaData(TType.LIST,
                new StructMetaData(TType.STRUCT, PurchasableProduct.class))));
        tmpMap.put(ProductsPacketField.ELIGIBLE_FOR_OFFERS, new FieldMetaData("eligible_for_offers", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(ProductsPacketField.TRIAL_CONSUMABLE_STATUS, new FieldMetaData("trial_consumable_status", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProductsPacket.class, metaDataMap);
    }

}
