/*
 * Holds a preference made of two doubles and two booleans as a Thrift struct in which every field
 * is optional, with one bit per field in a byte recording which fields have been given. Setters
 * store a value and set its bit, while unset methods clear only the bit. Equality, ordering,
 * toString and both serializers look at a field's value only when its bit is set. read and write
 * look up the protocol's scheme class in a static map and hand the struct to either the
 * field-tagged standard serializer or the compact tuple serializer, both of which fill the public
 * members directly and then set the matching bits.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class DoublePreference implements TBase<DoublePreference, DoublePreference.Fields>, Serializable, Cloneable {
   /**
    * Struct name passed to writeStructBegin by the standard serializer; the tuple serializer
    * writes no struct header at all.
    */
   private static final TStruct STRUCT_DESC = new TStruct(
         "DoublePreference");

   /**
    * Read-only map from each field to its wire name, OPTIONAL requirement and wire type, filled
    * once in the static block below.
    */
   public static final Map<Fields, FieldMetaData> metaDataMap;

   /**
    * Ids 1 to 4 must stay in step with Fields,
    * the readers and the tuple bit positions.
    */
   private static final TField VALUE_FIELD_DESC = new TField("value",
         TType.DOUBLE, (short) 1);
   private static final TField DEFAULT_VALUE_FIELD_DESC = new TField(
         "default_value", TType.DOUBLE, (short) 2);
   private static final TField USE_DEFAULT_VALUE_FIELD_DESC = new TField(
         "use_default_value", TType.BOOL, (short) 3);
   private static final TField IS_EDITABLE_FIELD_DESC = new TField(
         "is_editable", TType.BOOL, (short) 4);

   /**
    * Keyed by scheme class so read and write can pick a serializer from protocol.getScheme(); the
    * static block puts one factory per scheme into it.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();

   /**
    * Each constant pairs a wire id with its wire name; these ids, the switch in findByThriftId and
    * the case labels in the standard reader all list the same four numbers.
    */
   public enum Fields implements TFieldIdEnum {
      VALUE((short) 1, "value"), DEFAULT_VALUE((short) 2, "default_value"), USE_DEFAULT_VALUE(
         (short) 3, "use_default_value"), IS_EDITABLE((short) 4, "is_editable");
      /**
       * Built once when the enum is initialised, from each constant's getFieldName, so findByName
       * matches wire names such as use_default_value rather than constant names such as
       * USE_DEFAULT_VALUE.
       */
      private static final Map<String, Fields> byName = new HashMap();

      static {
         EnumSet<Fields> allFields = EnumSet.allOf(Fields.class);
         Iterator<Fields> iterator = allFields.iterator();

         while (iterator.hasNext()) {
            Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
         }
      }

      private final short _thriftId;
      private final String _fieldName;

      Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      /**
       * Returns null for any name not in byName; the lookup is exact, so a differently cased name
       * also gives null.
       */
      public static Fields findByName(String name) {
         return byName.get(name);
      }

      /**
       * Maps a numeric wire id to its constant with a fixed switch; any id outside 1 to 4 yields
       * null, which fieldForId passes on unchanged.
       */
      public static Fields findByThriftId(int fieldId) {
         switch (fieldId) {
         case 1:
            return VALUE;
         case 2:
            return DEFAULT_VALUE;
         case 3:
            return USE_DEFAULT_VALUE;
         case 4:
            return IS_EDITABLE;
         default:
            return null;
         }
      }

      /**
       * For callers that treat an unknown id as an error: id 7, for example, gives
       * IllegalArgumentException with the message "Field 7 doesn't exist!".
       */
      public static Fields findByThriftIdOrThrow(int fieldId) {
         Fields field = findByThriftId(fieldId);
         if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId
                  + " doesn't exist!");
         } else {
            return field;
         }
      }

      public String getFieldName() {
         return this._fieldName;
      }

      public short getThriftFieldId() {
         return this._thriftId;
      }
   }

   /**
    * The four public members can be assigned directly, but that leaves issetBitfield untouched;
    * write, equals, compareTo and toString skip any field whose bit is clear, so only the setters
    * make a new value count.
    */
   public boolean useDefaultValue;
   public boolean isEditable;
   // bit 0: value, bit 1: default_value, bit 2: use_default_value, bit 3: is_editable
   private byte issetBitfield;
   public double value;
   public double defaultValue;

   static {
      // One factory per scheme class, so read and write can resolve both the standard and the
      // tuple scheme.
      SCHEMES.put(StandardScheme.class, new StandardSerializerFactory());
      SCHEMES.put(TupleScheme.class, new TupleSerializerFactory());
      // Each field is OPTIONAL, which is why
      // presence is tracked per field.
      Map metaData = new EnumMap(Fields.class);
      metaData.put(Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.DOUBLE)));
      metaData.put(Fields.DEFAULT_VALUE, new FieldMetaData("default_value",
            TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.DOUBLE)));
      metaData.put(Fields.USE_DEFAULT_VALUE, new FieldMetaData(
            "use_default_value", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
      metaData.put(Fields.IS_EDITABLE, new FieldMetaData("is_editable", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.BOOL)));
      metaDataMap = Collections.unmodifiableMap(metaData);
      // Registers the map under this class so metadata lookups by struct class through
      // FieldMetaData find these four entries.
      FieldMetaData.addStructMetaDataMap(DoublePreference.class, metaDataMap);
   }

   /**
    * Starts with all four bits clear, so a new instance writes as an empty struct and toString
    * gives DoublePreference().
    */
   public DoublePreference() {
      this.issetBitfield = (byte) 0;
   }

   /**
    * Copies the bit byte and all four primitives, so the copy reports the same fields as set; with
    * only primitives, nothing is shared between the two afterwards.
    */
   public DoublePreference(DoublePreference other) {
      this.issetBitfield = (byte) 0;
      this.issetBitfield = other.issetBitfield;
      this.value = other.value;
      this.defaultValue = other.defaultValue;
      this.useDefaultValue = other.useDefaultValue;
      this.isEditable = other.isEditable;
   }

   public boolean isSetIsEditable() {
      return EncodingUtils.testBit(this.issetBitfield, 3);
   }

   public boolean isSetUseDefaultValue() {
      return EncodingUtils.testBit(this.issetBitfield, 2);
   }

   public boolean isSetValue() {
      return EncodingUtils.testBit(this.issetBitfield, 0);
   }

   public boolean getUseDefaultValue() {
      return this.useDefaultValue;
   }

   /**
    * Stores the value and marks bit 1; returning this allows chaining, for example new
    * DoublePreference().setValue(2.0).setDefaultValue(1.0).
    */
   public DoublePreference setDefaultValue(double defaultValue) {
      this.defaultValue = defaultValue;
      this.setDefaultValueSet(true);
      return this;
   }

   /**
    * Changes only the presence bit; passing false leaves the stored double in place, so a later
    * setDefaultValueSet(true) exposes the old value again.
    */
   public void setDefaultValueSet(boolean set) {
      this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, set);
   }

   /**
    * Generic setter keyed by Fields: null unsets the field, otherwise the object is cast and
    * unboxed, so passing an Integer for VALUE throws ClassCastException instead of being
    * converted.
    */
   public void setFieldValue(Fields field, Object newValue) {
      switch (field) {
      case VALUE:
         if (newValue == null) {
            this.unsetValue();
         } else {
            this.setValue((Double) newValue);
         }
         break;
      case DEFAULT_VALUE:
         if (newValue == null) {
            this.unsetDefaultValue();
         } else {
            this.setDefaultValue((Double) newValue);
         }
         break;
      case USE_DEFAULT_VALUE:
         if (newValue == null) {
            this.unsetUseDefaultValue();
         } else {
            this.setUseDefaultValue((Boolean) newValue);
         }
         break;
      case IS_EDITABLE:
         if (newValue == null) {
            this.unsetIsEditable();
         } else {
            this.setIsEditable((Boolean) newValue);
         }
      }

   }

   public DoublePreference setIsEditable(boolean isEditable) {
      this.isEditable = isEditable;
      this.setIsEditableSet(true);
      return this;
   }

   public void setIsEditableSet(boolean set) {
      this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 3, set);
   }

   public DoublePreference setUseDefaultValue(boolean useDefaultValue) {
      this.useDefaultValue = useDefaultValue;
      this.setUseDefaultValueSet(true);
      return this;
   }

   public void setUseDefaultValueSet(boolean set) {
      this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 2, set);
   }

   public DoublePreference setValue(double value) {
      this.value = value;
      this.setValueSet(true);
      return this;
   }

   public void setValueSet(boolean set) {
      this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, set);
   }

   /**
    * Clears bit 1 only; defaultValue keeps its number, which getDefaultValue and getFieldValue
    * still return.
    */
   public void unsetDefaultValue() {
      this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 1);
   }

   public void unsetIsEditable() {
      this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 3);
   }

   public void unsetUseDefaultValue() {
      this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 2);
   }

   public void unsetValue() {
      this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 0);
   }

   /**
    * Has nothing required to check, since every field is optional; the standard serializer calls
    * it after STOP on read and before any output on write, and the tuple serializer does not call
    * it.
    */
   public void validate() throws TException {
   }

   /**
    * Returns the struct to its constructed state: all bits clear and each member zeroed, so
    * getters then give 0.0 or false.
    */
   public void clear() {
      this.setValueSet(false);
      this.value = 0.0D;
      this.setDefaultValueSet(false);
      this.defaultValue = 0.0D;
      this.setUseDefaultValueSet(false);
      this.useDefaultValue = false;
      this.setIsEditableSet(false);
      this.isEditable = false;
   }

   /**
    * Accepts any DoublePreference, subclasses included through instanceof, and defers to equalsTo
    * for the field-by-field rule.
    */
   public boolean equals(Object that) {
      return that == null ? false
            : (that instanceof DoublePreference ? this.equalsTo((DoublePreference) that)
                  : false);
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when other is a different class, then field by field in id order. For
    * each field an unset one sorts before a set one, and values are compared only when both are
    * set. If this has no value and other has value 5.0, the result is negative whatever the later
    * fields hold.
    */
   public int compareTo(DoublePreference other) {
      if (!DoublePreference.class.equals(other.getClass())) {
         return DoublePreference.class.getName().compareTo(
               other.getClass().getName());
      } else {
         int comparison = Boolean.valueOf(this.isSetValue()).compareTo(
               other.isSetValue());
         if (comparison != 0) {
            return comparison;
         } else {
            // Presence was just found equal, so checking this side alone tells whether both values
            // are set.
            if (this.isSetValue()) {
               comparison = TBaseHelper.compareTo(this.value, other.value);
               if (comparison != 0) {
                  return comparison;
               }
            }

            comparison = Boolean.valueOf(this.isSetDefaultValue()).compareTo(
                  other.isSetDefaultValue());
            if (comparison != 0) {
               return comparison;
            } else {
               if (this.isSetDefaultValue()) {
                  comparison = TBaseHelper.compareTo(this.defaultValue,
                        other.defaultValue);
                  if (comparison != 0) {
                     return comparison;
                  }
               }

               comparison = Boolean.valueOf(this.isSetUseDefaultValue()).compareTo(
                     other.isSetUseDefaultValue());
               if (comparison != 0) {
                  return comparison;
               } else {
                  if (this.isSetUseDefaultValue()) {
                     comparison = TBaseHelper.compareTo(this.useDefaultValue,
                           other.useDefaultValue);
                     if (comparison != 0) {
                        return comparison;
                     }
                  }

                  comparison = Boolean.valueOf(this.isSetIsEditable()).compareTo(
                        other.isSetIsEditable());
                  if (comparison != 0) {
                     return comparison;
                  } else {
                     if (this.isSetIsEditable()) {
                        comparison = TBaseHelper.compareTo(this.isEditable,
                              other.isEditable);
                        if (comparison != 0) {
                           return comparison;
                        }
                     }

                     // Reached only when every field has the same presence on both sides and,
                     // where set, the same value.
                     return 0;
                  }
               }
            }
         }
      }
   }

   /**
    * Delegates to the copy constructor; all state is primitive, so the copy is independent of this
    * instance.
    */
   public DoublePreference deepCopy() {
      return new DoublePreference(this);
   }

   /**
    * Equal when, for each field in turn, both sides leave it unset or both set it to the same
    * value. Values behind a clear bit are ignored, so 1.0 on one side and 2.0 on the other still
    * match while unset. The doubles use ==, so a set NaN never equals itself and 0.0 equals -0.0.
    */
   public boolean equalsTo(DoublePreference that) {
      if (that == null) {
         return false;
      } else {
         boolean thisPresent = this.isSetValue();
         boolean thatPresent = that.isSetValue();
         if (!thisPresent && !thatPresent || thisPresent && thatPresent
               && this.value == that.value) {
            thisPresent = this.isSetDefaultValue();
            thatPresent = that.isSetDefaultValue();
            if (!thisPresent && !thatPresent || thisPresent && thatPresent
                  && this.defaultValue == that.defaultValue) {
               thisPresent = this.isSetUseDefaultValue();
               thatPresent = that.isSetUseDefaultValue();
               if (!thisPresent && !thatPresent || thisPresent && thatPresent
                     && this.useDefaultValue == that.useDefaultValue) {
                  thisPresent = this.isSetIsEditable();
                  thatPresent = that.isSetIsEditable();
                  if (!thisPresent && !thatPresent || thisPresent && thatPresent
                        && this.isEditable == that.isEditable) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   public Fields fieldForId(int fieldId) {
      return Fields.findByThriftId(fieldId);
   }

   public double getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * Boxes the stored member without checking its bit, so an unset field yields 0.0, false, or
    * whatever was stored before it was unset.
    */
   public Object getFieldValue(Fields field) {
      switch (field) {
      case VALUE:
         return Double.valueOf(this.getValue());
      case DEFAULT_VALUE:
         return Double.valueOf(this.getDefaultValue());
      case USE_DEFAULT_VALUE:
         return Boolean.valueOf(this.getUseDefaultValue());
      case IS_EDITABLE:
         return Boolean.valueOf(this.getIsEditable());
      default:
         throw new IllegalStateException();
      }
   }

   public double getValue() {
      return this.value;
   }

   public boolean getIsEditable() {
      return this.isEditable;
   }

   /**
    * Reads into this instance with the serializer registered for the protocol's scheme; fields
    * absent from the input keep their current value and bit.
    */
   public void read(TProtocol protocol) throws TException {
      SCHEMES.get(protocol.getScheme()).getScheme().read(protocol,
            this);
   }

   /**
    * Rejects a null field with IllegalArgumentException before the switch, which would otherwise
    * throw NullPointerException on the null enum.
    */
   public boolean isSet(Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
         case VALUE:
            return this.isSetValue();
         case DEFAULT_VALUE:
            return this.isSetDefaultValue();
         case USE_DEFAULT_VALUE:
            return this.isSetUseDefaultValue();
         case IS_EDITABLE:
            return this.isSetIsEditable();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean isSetDefaultValue() {
      return EncodingUtils.testBit(this.issetBitfield, 1);
   }

   /**
    * Lists only set fields, in id order, with first deciding whether a comma goes before each
    * entry; with default 1.5 and is_editable true set, the result is
    * DoublePreference(default_value:1.5, is_editable:true).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("DoublePreference(");
      boolean first = true;
      if (this.isSetValue()) {
         sb.append("value:");
         sb.append(this.value);
         first = false;
      }

      if (this.isSetDefaultValue()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("default_value:");
         sb.append(this.defaultValue);
         first = false;
      }

      if (this.isSetUseDefaultValue()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("use_default_value:");
         sb.append(this.useDefaultValue);
         first = false;
      }

      if (this.isSetIsEditable()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("is_editable:");
         sb.append(this.isEditable);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Chooses the serializer the same way read does, keyed by the protocol's scheme class.
    */
   public void write(TProtocol protocol) throws TException {
      SCHEMES.get(protocol.getScheme()).getScheme().write(protocol,
            this);
   }

   /**
    * Field-tagged encoding: each set field goes out with its name, type and id, and the reader
    * identifies fields by id and type, so neither field order nor unknown fields stop it.
    */
   private static class StandardSerializer extends
         StandardScheme<DoublePreference> {
      private StandardSerializer() {
      }

      public void read(TProtocol protocol, DoublePreference struct)
            throws TException {
         protocol.readStructBegin();

         // The outer loop never repeats; the inner loop handles one field per turn and leaves the
         // method only when a STOP field arrives.
         while (true) {
            while (true) {
               TField field = protocol.readFieldBegin();
               if (field.type == TType.STOP) {
                  protocol.readStructEnd();
                  struct.validate();
                  return;
               }

               // A known id carrying an unexpected wire type is skipped like an unknown id,
               // leaving that field's value and bit as they were.
               switch (field.id) {
               case 1:
                  if (field.type == TType.DOUBLE) {
                     struct.value = protocol.readDouble();
                     struct.setValueSet(true);
                  } else {
                     TProtocolUtil.skip(protocol, field.type);
                  }
                  break;
               case 2:
                  if (field.type == TType.DOUBLE) {
                     struct.defaultValue = protocol.readDouble();
                     struct.setDefaultValueSet(true);
                  } else {
                     TProtocolUtil.skip(protocol, field.type);
                  }
                  break;
               case 3:
                  if (field.type == TType.BOOL) {
                     struct.useDefaultValue = protocol.readBool();
                     struct.setUseDefaultValueSet(true);
                  } else {
                     TProtocolUtil.skip(protocol, field.type);
                  }
                  break;
               case 4:
                  if (field.type == TType.BOOL) {
                     struct.isEditable = protocol.readBool();
                     struct.setIsEditableSet(true);
                  } else {
                     TProtocolUtil.skip(protocol, field.type);
                  }
                  break;
               // Ids outside 1 to 4 are consumed and discarded, so input carrying extra fields
               // still reads.
               default:
                  TProtocolUtil.skip(protocol, field.type);
               }

               // Runs for every field, whether read or skipped, before the next readFieldBegin.
               protocol.readFieldEnd();
            }
         }
      }

      public void write(TProtocol protocol, DoublePreference struct)
            throws TException {
         // Unset fields are left out entirely, so a reader sees them as absent rather than as zero
         // or false.
         struct.validate();
         protocol.writeStructBegin(DoublePreference.STRUCT_DESC);
         if (struct.isSetValue()) {
            protocol.writeFieldBegin(DoublePreference.VALUE_FIELD_DESC);
            protocol.writeDouble(struct.value);
            protocol.writeFieldEnd();
         }

         if (struct.isSetDefaultValue()) {
            protocol.writeFieldBegin(DoublePreference.DEFAULT_VALUE_FIELD_DESC);
            protocol.writeDouble(struct.defaultValue);
            protocol.writeFieldEnd();
         }

         if (struct.isSetUseDefaultValue()) {
            protocol.writeFieldBegin(DoublePreference.USE_DEFAULT_VALUE_FIELD_DESC);
            protocol.writeBool(struct.useDefaultValue);
            protocol.writeFieldEnd();
         }

         if (struct.isSetIsEditable()) {
            protocol.writeFieldBegin(DoublePreference.IS_EDITABLE_FIELD_DESC);
            protocol.writeBool(struct.isEditable);
            protocol.writeFieldEnd();
         }

         // This STOP marker is what ends the reader's loop above.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }

   /**
    * Gives a fresh standard serializer on each getScheme call.
    */
   private static class StandardSerializerFactory implements SchemeFactory {
      private StandardSerializerFactory() {
      }

      public DoublePreference.StandardSerializer getScheme() {
         return new DoublePreference.StandardSerializer();
      }
   }

   /**
    * Compact encoding without field headers: a 4-bit presence set comes first, then the set values
    * in id order. Reader and writer must agree on bit positions and order, because nothing else on
    * the wire identifies a value.
    */
   private static class TupleSerializer extends TupleScheme<DoublePreference> {
      private TupleSerializer() {
      }

      public void read(TProtocol protocol, DoublePreference struct)
            throws TException {
         // The bit-set reads need TTupleProtocol methods, hence the cast.
         TTupleProtocol tuple = (TTupleProtocol) protocol;
         // Reads exactly four bits, matching the 4 passed to writeBitSet; each set bit means one
         // value follows, taken in bit order.
         BitSet incoming = tuple.readBitSet(4);
         if (incoming.get(0)) {
            struct.value = tuple.readDouble();
            struct.setValueSet(true);
         }

         if (incoming.get(1)) {
            struct.defaultValue = tuple.readDouble();
            struct.setDefaultValueSet(true);
         }

         if (incoming.get(2)) {
            struct.useDefaultValue = tuple.readBool();
            struct.setUseDefaultValueSet(true);
         }

         if (incoming.get(3)) {
            struct.isEditable = tuple.readBool();
            struct.setIsEditableSet(true);
         }

      }

      public void write(TProtocol protocol, DoublePreference struct)
            throws TException {
         TTupleProtocol tuple = (TTupleProtocol) protocol;
         // Example: with value 3.0 and is_editable false set, bits 0 and 3 are set, then the
         // double 3.0 and the bool false follow the bit set, and nothing is written for the other
         // two fields.
         BitSet optionals = new BitSet();
         if (struct.isSetValue()) {
            optionals.set(0);
         }

         if (struct.isSetDefaultValue()) {
            optionals.set(1);
         }

         if (struct.isSetUseDefaultValue()) {
            optionals.set(2);
         }

         if (struct.isSetIsEditable()) {
            optionals.set(3);
         }

         // The bit set has to precede the values so the reader knows which of them to expect.
         tuple.writeBitSet(optionals, 4);
         if (struct.isSetValue()) {
            tuple.writeDouble(struct.value);
         }

         if (struct.isSetDefaultValue()) {
            tuple.writeDouble(struct.defaultValue);
         }

         if (struct.isSetUseDefaultValue()) {
            tuple.writeBool(struct.useDefaultValue);
         }

         if (struct.isSetIsEditable()) {
            tuple.writeBool(struct.isEditable);
         }

      }
   }

   /**
    * Gives a fresh tuple serializer on each getScheme call.
    */
   private static class TupleSerializerFactory implements SchemeFactory {
      private TupleSerializerFactory() {
      }

      public DoublePreference.TupleSerializer getScheme() {
         return new DoublePreference.TupleSerializer();
      }
   }
}
