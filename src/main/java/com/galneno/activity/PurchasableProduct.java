/*
 * Moves a single product id string across a Thrift protocol. read takes only a STRING at id 10,
 * write sends id only when non-null, and fieldForId and the one-constant Field enum use the same
 * id 10, so reflective access matches the wire. equals and hashCode follow id through
 * Objects.equals and Objects.hashCode, so a null id is handled without throwing.
 */
package com.galneno.activity;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * One product the purchase server offers (10 id: the store SKU). Fields with other ids are
 * skipped on read.
 */
public class PurchasableProduct implements TBase<PurchasableProduct, PurchasableProduct.Field>, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PurchasableProduct");
    /**
     * Id 10 must agree with the id tested in read, fieldForId and Field.getThriftFieldId; changing
     * only one of them breaks the mapping.
     */
    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 10);

    public String id;

    public PurchasableProduct() {
    }

    public PurchasableProduct(String id) {
        this.id = id;
    }

    public PurchasableProduct(PurchasableProduct other) {
        this.id = other.id;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 10 && field.type == TType.STRING) {
                this.id = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public Field fieldForId(int fieldId) {
        // Only 10 maps to ID; any other id yields null.
        return fieldId == 10 ? Field.ID : null;
    }

    @Override
    public boolean isSet(Field field) {
        // With one field the argument is ignored; the answer is whether id is non-null.
        return this.id != null;
    }

    @Override
    public Object getFieldValue(Field field) {
        return this.id;
    }

    @Override
    public void setFieldValue(Field field, Object value) {
        this.id = (String) value;
    }

    @Override
    public PurchasableProduct deepCopy() {
        return new PurchasableProduct(this);
    }

    @Override
    public void clear() {
        this.id = null;
    }

    @Override
    public int compareTo(PurchasableProduct other) {
        // String.valueOf makes a null id compare as the text "null" rather than throwing.
        return String.valueOf(this.id).compareTo(String.valueOf(other.id));
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PurchasableProduct && java.util.Objects.equals(this.id, ((PurchasableProduct) that).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "PurchasableProduct(id:" + this.id + ")";
    }

    public enum Field implements org.apache.thrift.TFieldIdEnum {
        ID;

        @Override
        public short getThriftFieldId() {
            // Fixed to 10 and "id" for the only constant, matching ID_FIELD_DESC.
            return 10;
        }

        @Override
        public String getFieldName() {
            return "id";
        }
    }
}
