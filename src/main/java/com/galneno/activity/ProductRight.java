/*
 * Holds one product right record, with four string fields, two 32-bit integer fields and a set of
 * 16-bit values, and converts it to and from Apache Thrift protocols. Object fields count as
 * present when non-null, while the two integers track presence in a private bit field that the
 * setters, unset methods, clear, the copy constructor and the readers keep in step with the
 * values. read and write look up a scheme factory by the protocol's scheme class, so the same
 * object can travel through the field-tagged standard encoding or the compact tuple encoding. The
 * nested _Fields enum and metaDataMap let generic library code reach fields by id or name.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ProductRight implements TBase<ProductRight, ProductRight._Fields>, Serializable, Cloneable {
  /**
   * Descriptors used by the standard writer; each TField pairs a wire name with a type code and
   * the numeric id that the standard reader switches on, so these ids must match the reader's
   * cases and the _Fields enum.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ProductRight");
  private static final TField PRODUCT_IDENTIFIER_FIELD_DESC = new TField("product_identifier", TType.STRING, (short)1);
  private static final TField PRODUCT_VERSION_FIELD_DESC = new TField("product_version", TType.STRING, (short)2);
  private static final TField PRODUCT_FAMILY_FIELD_DESC = new TField("product_family", TType.STRING, (short)3);
  private static final TField GUID_FIELD_DESC = new TField("guid", TType.STRING, (short)4);
  private static final TField STARTS_AT_FIELD_DESC = new TField("starts_at", TType.I32, (short)5);
  private static final TField ENDS_AT_FIELD_DESC = new TField("ends_at", TType.I32, (short)6);
  private static final TField UNITS_ALLOWED_FIELD_DESC = new TField("units_allowed", TType.SET, (short)7);

  /**
   * The scheme classes read and write these public fields directly; a null value in any object
   * field means that field is absent.
   */
  public String product_identifier;
  public String product_version;
  public String product_family;
  public String guid;
  /**
   * Primitive fields cannot be null, so their presence is recorded separately in __isset_bitfield;
   * a value of 0 with its bit clear means unset.
   */
  public int starts_at;
  public int ends_at;
  public Set<Short> units_allowed;

  /**
   * Maps each field to its wire id and name so generic code can address fields without reflection;
   * ids 1 to 7 follow declaration order.
   */
  public enum _Fields implements TFieldIdEnum {
    PRODUCT_IDENTIFIER((short)1, "product_identifier"),
    PRODUCT_VERSION((short)2, "product_version"),
    PRODUCT_FAMILY((short)3, "product_family"),
    GUID((short)4, "guid"),
    STARTS_AT((short)5, "starts_at"),
    ENDS_AT((short)6, "ends_at"),
    UNITS_ALLOWED((short)7, "units_allowed");

    /**
     * Filled once in the static block below from every constant, so a lookup by name needs no
     * loop.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null rather than throwing for ids outside 1 to 7, so callers can decide to skip
     * unknown fields; findByThriftIdOrThrow wraps this for callers that need a field.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return PRODUCT_IDENTIFIER;
        case 2: 
          return PRODUCT_VERSION;
        case 3: 
          return PRODUCT_FAMILY;
        case 4: 
          return GUID;
        case 5: 
          return STARTS_AT;
        case 6: 
          return ENDS_AT;
        case 7: 
          return UNITS_ALLOWED;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Matches the wire name, such as "starts_at", not the constant name; unknown names give null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Bit positions within __isset_bitfield: bit 0 flags starts_at and bit 1 flags ends_at, so with
   * both set the byte holds 3.
   */
  private static final int __STARTSAT_ISSET_ID = 0;
  private static final int __ENDSAT_ISSET_ID = 1;
  /**
   * Shared by the setters, unset methods, clear, the copy constructor and both readers; copying
   * this byte copies the presence of both integer fields at once.
   */
  private byte __isset_bitfield = 0;
  /**
   * Describes every field's name, requirement and type, with units_allowed recorded as a set of
   * I16; it is wrapped read-only and registered with FieldMetaData so library code can look it up
   * by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRODUCT_IDENTIFIER, new FieldMetaData("product_identifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRODUCT_VERSION, new FieldMetaData("product_version", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRODUCT_FAMILY, new FieldMetaData("product_family", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GUID, new FieldMetaData("guid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STARTS_AT, new FieldMetaData("starts_at", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ENDS_AT, new FieldMetaData("ends_at", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.UNITS_ALLOWED, new FieldMetaData("units_allowed", TFieldRequirementType.DEFAULT, 
        new SetMetaData(TType.SET, 
            new FieldValueMetaData(TType.I16))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ProductRight.class, metaDataMap);
  }

  /**
   * Leaves every object field null and both presence bits clear, so isSet returns false for all
   * seven fields.
   */
  public ProductRight() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProductRight(ProductRight other) {
    // Copying the whole byte first carries over both integer presence flags; the integer values
    // themselves are then copied unconditionally below.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough; only the set needs a fresh
    // container.
    if (other.isSetProductIdentifier()) {
      this.product_identifier = other.product_identifier;
    }
    if (other.isSetProductVersion()) {
      this.product_version = other.product_version;
    }
    if (other.isSetProductFamily()) {
      this.product_family = other.product_family;
    }
    if (other.isSetGuid()) {
      this.guid = other.guid;
    }
    this.starts_at = other.starts_at;
    this.ends_at = other.ends_at;
    if (other.isSetUnitsAllowed()) {
      // A new HashSet gives the copy its own container, so adding to or removing from either
      // object's set does not affect the other; the Short elements are immutable.
      Set<Short> unitsCopy = new HashSet<Short>();
      for (Short other_element : other.units_allowed) {
        unitsCopy.add(other_element);
      }
      this.units_allowed = unitsCopy;
    }
  }

  /**
   * Goes through the copy constructor, so the result holds its own units_allowed set.
   */
  public ProductRight deepCopy() {
    return new ProductRight(this);
  }

  /**
   * Returns the object to the state of the no-argument constructor: object fields null, both
   * presence bits cleared and both integers zeroed.
   */
  public void clear() {
    this.product_identifier = null;
    this.product_version = null;
    this.product_family = null;
    this.guid = null;
    setStartsAtIsSet(false);
    this.starts_at = 0;
    setEndsAtIsSet(false);
    this.ends_at = 0;
    this.units_allowed = null;
  }

  public String getProductIdentifier() {
    return this.product_identifier;
  }

  /**
   * Passing null here has the same effect as unsetProductIdentifier, since presence is judged by
   * non-null.
   */
  public ProductRight setProductIdentifier(String product_identifier) {
    this.product_identifier = product_identifier;
    return this;
  }

  public void unsetProductIdentifier() {
    this.product_identifier = null;
  }

  /** Returns true if field product_identifier is set (has been assigned a value) and false otherwise */
  public boolean isSetProductIdentifier() {
    return this.product_identifier != null;
  }

  /**
   * Passing true does nothing because presence follows the value; only false has an effect, by
   * nulling the field. The IsSet setters of the other object fields follow the same rule.
   */
  public void setProductIdentifierIsSet(boolean value) {
    if (!value) {
      this.product_identifier = null;
    }
  }

  public String getProductVersion() {
    return this.product_version;
  }

  public ProductRight setProductVersion(String product_version) {
    this.product_version = product_version;
    return this;
  }

  public void unsetProductVersion() {
    this.product_version = null;
  }

  /** Returns true if field product_version is set (has been assigned a value) and false otherwise */
  public boolean isSetProductVersion() {
    return this.product_version != null;
  }

  public void setProductVersionIsSet(boolean value) {
    if (!value) {
      this.product_version = null;
    }
  }

  public String getProductFamily() {
    return this.product_family;
  }

  public ProductRight setProductFamily(String product_family) {
    this.product_family = product_family;
    return this;
  }

  public void unsetProductFamily() {
    this.product_family = null;
  }

  /** Returns true if field product_family is set (has been assigned a value) and false otherwise */
  public boolean isSetProductFamily() {
    return this.product_family != null;
  }

  public void setProductFamilyIsSet(boolean value) {
    if (!value) {
      this.product_family = null;
    }
  }

  public String getGuid() {
    return this.guid;
  }

  public ProductRight setGuid(String guid) {
    this.guid = guid;
    return this;
  }

  public void unsetGuid() {
    this.guid = null;
  }

  /** Returns true if field guid is set (has been assigned a value) and false otherwise */
  public boolean isSetGuid() {
    return this.guid != null;
  }

  public void setGuidIsSet(boolean value) {
    if (!value) {
      this.guid = null;
    }
  }

  public int getStartsAt() {
    return this.starts_at;
  }

  /**
   * Stores the value and then raises bit 0, so isSetStartsAt returns true afterwards even when the
   * value is 0.
   */
  public ProductRight setStartsAt(int starts_at) {
    this.starts_at = starts_at;
    setStartsAtIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; getStartsAt still returns the old value until clear or a new
   * set.
   */
  public void unsetStartsAt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTSAT_ISSET_ID);
  }

  /** Returns true if field starts_at is set (has been assigned a value) and false otherwise */
  public boolean isSetStartsAt() {
    // Reads bit __STARTSAT_ISSET_ID of __isset_bitfield; the stored integer is not consulted.
    return EncodingUtils.testBit(__isset_bitfield, __STARTSAT_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit sets or clears bit 0 according to value and leaves bit 1 untouched.
   */
  public void setStartsAtIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTSAT_ISSET_ID, value);
  }

  public int getEndsAt() {
    return this.ends_at;
  }

  /**
   * Same pattern as setStartsAt, using bit 1 for ends_at.
   */
  public ProductRight setEndsAt(int ends_at) {
    this.ends_at = ends_at;
    setEndsAtIsSet(true);
    return this;
  }

  public void unsetEndsAt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDSAT_ISSET_ID);
  }

  /** Returns true if field ends_at is set (has been assigned a value) and false otherwise */
  public boolean isSetEndsAt() {
    return EncodingUtils.testBit(__isset_bitfield, __ENDSAT_ISSET_ID);
  }

  public void setEndsAtIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDSAT_ISSET_ID, value);
  }

  public Set<Short> getUnitsAllowed() {
    return this.units_allowed;
  }

  /**
   * Stores the caller's set by reference, so later changes to that set show through this object;
   * deepCopy gives an independent set.
   */
  public ProductRight setUnitsAllowed(Set<Short> units_allowed) {
    this.units_allowed = units_allowed;
    return this;
  }

  public void unsetUnitsAllowed() {
    this.units_allowed = null;
  }

  /** Returns true if field units_allowed is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitsAllowed() {
    return this.units_allowed != null;
  }

  public void setUnitsAllowedIsSet(boolean value) {
    if (!value) {
      this.units_allowed = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast to the
   * field's type, so a value of the wrong class throws ClassCastException. Integer values are
   * unboxed for the two int fields and raise their presence bits through the typed setters.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRODUCT_IDENTIFIER:
      if (value == null) {
        unsetProductIdentifier();
      } else {
        setProductIdentifier((String)value);
      }
      break;

    case PRODUCT_VERSION:
      if (value == null) {
        unsetProductVersion();
      } else {
        setProductVersion((String)value);
      }
      break;

    case PRODUCT_FAMILY:
      if (value == null) {
        unsetProductFamily();
      } else {
        setProductFamily((String)value);
      }
      break;

    case GUID:
      if (value == null) {
        unsetGuid();
      } else {
        setGuid((String)value);
      }
      break;

    case STARTS_AT:
      if (value == null) {
        unsetStartsAt();
      } else {
        setStartsAt((Integer)value);
      }
      break;

    case ENDS_AT:
      if (value == null) {
        unsetEndsAt();
      } else {
        setEndsAt((Integer)value);
      }
      break;

    case UNITS_ALLOWED:
      if (value == null) {
        unsetUnitsAllowed();
      } else {
        setUnitsAllowed((Set<Short>)value);
      }
      break;

    }
  }

  /**
   * Returns the raw value whether or not it is set; the int fields are boxed, so an unset
   * starts_at comes back as its stored value, for example 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRODUCT_IDENTIFIER:
      return getProductIdentifier();

    case PRODUCT_VERSION:
      return getProductVersion();

    case PRODUCT_FAMILY:
      return getProductFamily();

    case GUID:
      return getGuid();

    case STARTS_AT:
      return Integer.valueOf(getStartsAt());

    case ENDS_AT:
      return Integer.valueOf(getEndsAt());

    case UNITS_ALLOWED:
      return getUnitsAllowed();

    }
    // Reached only for a constant that has no case above; every current constant returns earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch, which would
    // otherwise throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRODUCT_IDENTIFIER:
      return isSetProductIdentifier();
    case PRODUCT_VERSION:
      return isSetProductVersion();
    case PRODUCT_FAMILY:
      return isSetProductFamily();
    case GUID:
      return isSetGuid();
    case STARTS_AT:
      return isSetStartsAt();
    case ENDS_AT:
      return isSetEndsAt();
    case UNITS_ALLOWED:
      return isSetUnitsAllowed();
    }
    throw new IllegalStateException();
  }

  /**
   * Delegates to the typed overload for any ProductRight instance, subclasses included; null or
   * any other type is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ProductRight)
      return this.equals((ProductRight)that);
    return false;
  }

  /**
   * Two objects are equal when each object field is either absent in both or equal in both; a
   * field present in one and absent in the other makes them unequal.
   */
  public boolean equals(ProductRight that) {
    if (that == null)
      return false;

    boolean this_present_product_identifier = true && this.isSetProductIdentifier();
    boolean that_present_product_identifier = true && that.isSetProductIdentifier();
    if (this_present_product_identifier || that_present_product_identifier) {
      if (!(this_present_product_identifier && that_present_product_identifier))
        return false;
      if (!this.product_identifier.equals(that.product_identifier))
        return false;
    }

    boolean this_present_product_version = true && this.isSetProductVersion();
    boolean that_present_product_version = true && that.isSetProductVersion();
    if (this_present_product_version || that_present_product_version) {
      if (!(this_present_product_version && that_present_product_version))
        return false;
      if (!this.product_version.equals(that.product_version))
        return false;
    }

    boolean this_present_product_family = true && this.isSetProductFamily();
    boolean that_present_product_family = true && that.isSetProductFamily();
    if (this_present_product_family || that_present_product_family) {
      if (!(this_present_product_family && that_present_product_family))
        return false;
      if (!this.product_family.equals(that.product_family))
        return false;
    }

    boolean this_present_guid = true && this.isSetGuid();
    boolean that_present_guid = true && that.isSetGuid();
    if (this_present_guid || that_present_guid) {
      if (!(this_present_guid && that_present_guid))
        return false;
      if (!this.guid.equals(that.guid))
        return false;
    }

    // The integer fields are compared by value whatever their presence bits, so an unset starts_at
    // of 0 equals a set starts_at of 0 here, while compareTo tells them apart.
    boolean this_present_starts_at = true;
    boolean that_present_starts_at = true;
    if (this_present_starts_at || that_present_starts_at) {
      if (!(this_present_starts_at && that_present_starts_at))
        return false;
      if (this.starts_at != that.starts_at)
        return false;
    }

    boolean this_present_ends_at = true;
    boolean that_present_ends_at = true;
    if (this_present_ends_at || that_present_ends_at) {
      if (!(this_present_ends_at && that_present_ends_at))
        return false;
      if (this.ends_at != that.ends_at)
        return false;
    }

    boolean this_present_units_allowed = true && this.isSetUnitsAllowed();
    boolean that_present_units_allowed = true && that.isSetUnitsAllowed();
    if (this_present_units_allowed || that_present_units_allowed) {
      if (!(this_present_units_allowed && that_present_units_allowed))
        return false;
      // Set equality ignores element order, so {1, 2} equals {2, 1}.
      if (!this.units_allowed.equals(that.units_allowed))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order and returns at the first difference; for each field,
   * presence is compared before value. other must be non-null, since its class is read first.
   */
  public int compareTo(ProductRight other) {
    if (!ProductRight.class.equals(other.getClass())) {
      return ProductRight.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ProductRight typedOther = other;

    // Boolean ordering puts false before true, so an object missing product_identifier sorts
    // before one that has it: null against "a" gives a negative result.
    lastComparison = Boolean.valueOf(isSetProductIdentifier()).compareTo(typedOther.isSetProductIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductIdentifier()) {
      lastComparison = TBaseHelper.compareTo(this.product_identifier, typedOther.product_identifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProductVersion()).compareTo(typedOther.isSetProductVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductVersion()) {
      lastComparison = TBaseHelper.compareTo(this.product_version, typedOther.product_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProductFamily()).compareTo(typedOther.isSetProductFamily());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductFamily()) {
      lastComparison = TBaseHelper.compareTo(this.product_family, typedOther.product_family);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuid()).compareTo(typedOther.isSetGuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuid()) {
      lastComparison = TBaseHelper.compareTo(this.guid, typedOther.guid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The integer fields are compared on their presence bits first, so an unset 0 and a set 0
    // compare as different here.
    lastComparison = Boolean.valueOf(isSetStartsAt()).compareTo(typedOther.isSetStartsAt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartsAt()) {
      lastComparison = TBaseHelper.compareTo(this.starts_at, typedOther.starts_at);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndsAt()).compareTo(typedOther.isSetEndsAt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndsAt()) {
      lastComparison = TBaseHelper.compareTo(this.ends_at, typedOther.ends_at);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitsAllowed()).compareTo(typedOther.isSetUnitsAllowed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitsAllowed()) {
      // Set ordering is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.units_allowed, typedOther.units_allowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, like _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the factory registered in schemes for the protocol's scheme class and lets a new scheme
   * instance fill this object; fields absent from the input keep their prior values.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, writing this object through the chosen scheme.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all seven fields, null ones as "null" and the integers as raw values even when unset,
    // e.g. "starts_at:0" after clear.
    StringBuilder sb = new StringBuilder("ProductRight(");
    boolean first = true;

    sb.append("product_identifier:");
    if (this.product_identifier == null) {
      sb.append("null");
    } else {
      sb.append(this.product_identifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("product_version:");
    if (this.product_version == null) {
      sb.append("null");
    } else {
      sb.append(this.product_version);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("product_family:");
    if (this.product_family == null) {
      sb.append("null");
    } else {
      sb.append(this.product_family);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("guid:");
    if (this.guid == null) {
      sb.append("null");
    } else {
      sb.append(this.guid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("starts_at:");
    sb.append(this.starts_at);
    first = false;
    if (!first) sb.append(", ");
    sb.append("ends_at:");
    sb.append(this.ends_at);
    first = false;
    if (!first) sb.append(", ");
    sb.append("units_allowed:");
    if (this.units_allowed == null) {
      sb.append("null");
    } else {
      sb.append(this.units_allowed);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Runs after each standard read and before each standard write.
   */
  public void validate() throws TException {
    // this struct has no required fields to check
  }

  /**
   * Returns a fresh scheme on each call, so no reader or writer state is shared between calls.
   */
  private static class ProductRightStandardSchemeFactory implements SchemeFactory {
    public ProductRightStandardScheme getScheme() {
      return new ProductRightStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so fields may arrive in any order
   * and unknown or mistyped ones can be skipped.
   */
  private static class ProductRightStandardScheme extends StandardScheme<ProductRight> {

    public void read(TProtocol iprot, ProductRight struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops until the STOP marker that ends the struct.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PRODUCT_IDENTIFIER
            // A known id with an unexpected type is skipped instead of failing, leaving that field
            // unchanged.
            if (schemeField.type == TType.STRING) {
              struct.product_identifier = iprot.readString();
              struct.setProductIdentifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRODUCT_VERSION
            if (schemeField.type == TType.STRING) {
              struct.product_version = iprot.readString();
              struct.setProductVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRODUCT_FAMILY
            if (schemeField.type == TType.STRING) {
              struct.product_family = iprot.readString();
              struct.setProductFamilyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GUID
            if (schemeField.type == TType.STRING) {
              struct.guid = iprot.readString();
              struct.setGuidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STARTS_AT
            if (schemeField.type == TType.I32) {
              struct.starts_at = iprot.readI32();
              struct.setStartsAtIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ENDS_AT
            if (schemeField.type == TType.I32) {
              struct.ends_at = iprot.readI32();
              struct.setEndsAtIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // UNITS_ALLOWED
            if (schemeField.type == TType.SET) {
              {
                TSet unitSet = iprot.readSetBegin();
                // Capacity is twice the declared size, e.g. 3 elements give an initial capacity of
                // 6, so the set need not grow while filling. Duplicate values in the input
                // collapse into one entry.
                struct.units_allowed = new HashSet<Short>(2*unitSet.size);
                for (int i = 0; i < unitSet.size; ++i)
                {
                  short unit;
                  unit = iprot.readI16();
                  struct.units_allowed.add(unit);
                }
                iprot.readSetEnd();
              }
              struct.setUnitsAllowedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped so data carrying extra fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Checked only once every field has been read.
      struct.validate();
    }

    public void write(TProtocol oprot, ProductRight struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Object fields are written only when non-null, so absent fields leave no trace in the
      // output.
      if (struct.product_identifier != null) {
        oprot.writeFieldBegin(PRODUCT_IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.product_identifier);
        oprot.writeFieldEnd();
      }
      if (struct.product_version != null) {
        oprot.writeFieldBegin(PRODUCT_VERSION_FIELD_DESC);
        oprot.writeString(struct.product_version);
        oprot.writeFieldEnd();
      }
      if (struct.product_family != null) {
        oprot.writeFieldBegin(PRODUCT_FAMILY_FIELD_DESC);
        oprot.writeString(struct.product_family);
        oprot.writeFieldEnd();
      }
      if (struct.guid != null) {
        oprot.writeFieldBegin(GUID_FIELD_DESC);
        oprot.writeString(struct.guid);
        oprot.writeFieldEnd();
      }
      // The integer fields are always written, whatever their presence bits, so a reader receives
      // an unset starts_at as a set one holding its stored value.
      oprot.writeFieldBegin(STARTS_AT_FIELD_DESC);
      oprot.writeI32(struct.starts_at);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENDS_AT_FIELD_DESC);
      oprot.writeI32(struct.ends_at);
      oprot.writeFieldEnd();
      if (struct.units_allowed != null) {
        oprot.writeFieldBegin(UNITS_ALLOWED_FIELD_DESC);
        {
          // The set header records element type I16 and the count, which the reader uses to size
          // its HashSet.
          oprot.writeSetBegin(new TSet(TType.I16, struct.units_allowed.size()));
          for (short unit : struct.units_allowed)
          {
            oprot.writeI16(unit);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct and is what the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ProductRightTupleSchemeFactory implements SchemeFactory {
    public ProductRightTupleScheme getScheme() {
      return new ProductRightTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or types: a 7-bit presence mask followed by the present
   * values in id order, so writer and reader must agree exactly on bit positions and value order.
   */
  private static class ProductRightTupleScheme extends TupleScheme<ProductRight> {

    @Override
    public void write(TProtocol prot, ProductRight struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1; for example, with only product_identifier and starts_at set,
      // bits 0 and 4 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetProductIdentifier()) {
        optionals.set(0);
      }
      if (struct.isSetProductVersion()) {
        optionals.set(1);
      }
      if (struct.isSetProductFamily()) {
        optionals.set(2);
      }
      if (struct.isSetGuid()) {
        optionals.set(3);
      }
      // Here the integers follow their presence bits, so an unset starts_at is omitted from the
      // tuple output.
      if (struct.isSetStartsAt()) {
        optionals.set(4);
      }
      if (struct.isSetEndsAt()) {
        optionals.set(5);
      }
      if (struct.isSetUnitsAllowed()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetProductIdentifier()) {
        oprot.writeString(struct.product_identifier);
      }
      if (struct.isSetProductVersion()) {
        oprot.writeString(struct.product_version);
      }
      if (struct.isSetProductFamily()) {
        oprot.writeString(struct.product_family);
      }
      if (struct.isSetGuid()) {
        oprot.writeString(struct.guid);
      }
      if (struct.isSetStartsAt()) {
        oprot.writeI32(struct.starts_at);
      }
      if (struct.isSetEndsAt()) {
        oprot.writeI32(struct.ends_at);
      }
      if (struct.isSetUnitsAllowed()) {
        {
          // The set goes out as an I32 count followed by the I16 elements, with no element type
          // header.
          oprot.writeI32(struct.units_allowed.size());
          for (short unit : struct.units_allowed)
          {
            oprot.writeI16(unit);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ProductRight struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 7-bit mask written above; each set bit means the matching value follows in the
      // stream, in the same order.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.product_identifier = iprot.readString();
        struct.setProductIdentifierIsSet(true);
      }
      if (incoming.get(1)) {
        struct.product_version = iprot.readString();
        struct.setProductVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.product_family = iprot.readString();
        struct.setProductFamilyIsSet(true);
      }
      if (incoming.get(3)) {
        struct.guid = iprot.readString();
        struct.setGuidIsSet(true);
      }
      if (incoming.get(4)) {
        struct.starts_at = iprot.readI32();
        struct.setStartsAtIsSet(true);
      }
      if (incoming.get(5)) {
        struct.ends_at = iprot.readI32();
        struct.setEndsAtIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The TSet only carries the count read from the stream; its element type is fixed to I16
          // because the tuple encoding does not send it.
          TSet unitSet = new TSet(TType.I16, iprot.readI32());
          struct.units_allowed = new HashSet<Short>(2*unitSet.size);
          for (int i = 0; i < unitSet.size; ++i)
          {
            short unit;
            unit = iprot.readI16();
            struct.units_allowed.add(unit);
          }
        }
        struct.setUnitsAllowedIsSet(true);
      }
    }
  }

  /**
   * Keyed by the scheme class that a protocol reports from getScheme; for any other class the
   * lookup gives null and read or write throw NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProductRightStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ProductRightTupleSchemeFactory());
  }

}
