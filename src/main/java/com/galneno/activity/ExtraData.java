/*
 * Holds five optional string fields as a Thrift struct, where a field counts as set exactly when
 * it is non-null. read and write look up a scheme by the protocol's scheme class. They then
 * delegate to either a field-tagged standard scheme or a compact tuple scheme that prefixes a
 * five-bit presence mask. The nested field enum links ids 1 to 5 to wire names, and isSet,
 * getFieldValue and setFieldValue dispatch on it to the typed accessors. equals, compareTo and the
 * copy constructor all walk the fields in id order with the same null-means-unset rule.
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

public class ExtraData implements TBase<ExtraData, ExtraData.ExtraDataField>, Serializable, Cloneable {
  /**
   * These descriptors fix each field's wire name, STRING type and id. The ids 1 to 5 must match
   * ExtraDataField and the case labels in the standard scheme's read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ExtraData");
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short)1);
  private static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", TType.STRING, (short)2);
  private static final TField RESOURCE_FIELD_DESC = new TField("resource", TType.STRING, (short)3);
  private static final TField URL_FIELD_DESC = new TField("url", TType.STRING, (short)4);
  private static final TField CHECKSUM_FIELD_DESC = new TField("checksum", TType.STRING, (short)5);

  /**
   * Keyed by the scheme class a protocol reports. A protocol whose scheme class is neither
   * StandardScheme nor TupleScheme gets null from this map, and read or write then fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ExtraDataStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ExtraDataTupleSchemeFactory());
  }

  /**
   * Per-field metadata, all STRING with DEFAULT requirement. It is exposed read-only and
   * registered with FieldMetaData's global registry under ExtraData.class, so Thrift utilities can
   * find it by struct class.
   */
  public static final Map<ExtraDataField, FieldMetaData> metaDataMap;

  static {
    Map<ExtraDataField, FieldMetaData> tmpMetaDataMap = new EnumMap<>(ExtraDataField.class);
    tmpMetaDataMap.put(ExtraDataField.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMetaDataMap.put(ExtraDataField.IDENTIFIER, new FieldMetaData("identifier", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMetaDataMap.put(ExtraDataField.RESOURCE, new FieldMetaData("resource", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMetaDataMap.put(ExtraDataField.URL, new FieldMetaData("url", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMetaDataMap.put(ExtraDataField.CHECKSUM, new FieldMetaData("checksum", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    FieldMetaData.addStructMetaDataMap(ExtraData.class, metaDataMap);
  }

  /**
   * These public fields may be assigned directly. A null value means unset for isSet, equals,
   * compareTo and both serialization schemes.
   */
  public String type;
  public String identifier;
  public String resource;
  public String url;
  public String checksum;

  public ExtraData() {}

  /**
   * Copies each non-null field reference from other; unset fields are null anyway, so the copy is
   * field-for-field equal to other. deepCopy relies on this, and other must not be null.
   */
  public ExtraData(ExtraData other) {
    if (other.isTypeSet()) {
      this.type = other.type;
    }
    if (other.isIdentifierSet()) {
      this.identifier = other.identifier;
    }
    if (other.isResourceSet()) {
      this.resource = other.resource;
    }
    if (other.isUrlSet()) {
      this.url = other.url;
    }
    if (other.isChecksumSet()) {
      this.checksum = other.checksum;
    }
  }

  public String getUrl() {
    return this.url;
  }

  @Override
  public boolean isSet(ExtraDataField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case TYPE:
        return isTypeSet();
      case IDENTIFIER:
        return isIdentifierSet();
      case RESOURCE:
        return isResourceSet();
      case URL:
        return isUrlSet();
      case CHECKSUM:
        return isChecksumSet();
    }
    throw new IllegalStateException();
  }

  public boolean isChecksumSet() {
    return checksum != null;
  }

  public boolean isIdentifierSet() {
    return identifier != null;
  }

  public boolean isResourceSet() {
    return resource != null;
  }

  public boolean isTypeSet() {
    return type != null;
  }

  public boolean isUrlSet() {
    return url != null;
  }

  public ExtraData setChecksum(String checksum) {
    this.checksum = checksum;
    return this;
  }

  /**
   * Clears checksum only when value is false. Passing true, as both schemes' read methods do right
   * after assigning, leaves the field unchanged.
   */
  public void unsetChecksum(boolean value) {
    if (!value) {
      checksum = null;
    }
  }

  @Override
  public void setFieldValue(ExtraDataField field, Object value) {
    switch (field) {
      case TYPE:
        if (value == null) {
          clearType();
        } else {
          setType((String)value);
        }
        break;
      case IDENTIFIER:
        if (value == null) {
          clearIdentifier();
        } else {
          setIdentifier((String)value);
        }
        break;
      case RESOURCE:
        if (value == null) {
          clearResource();
        } else {
          setResource((String)value);
        }
        break;
      case URL:
        if (value == null) {
          clearUrl();
        } else {
          setUrl((String)value);
        }
        break;
      case CHECKSUM:
        if (value == null) {
          clearChecksum();
        } else {
          setChecksum((String)value);
        }
        break;
    }
  }

  public ExtraData setIdentifier(String identifier) {
    this.identifier = identifier;
    return this;
  }

  /**
   * Like unsetChecksum, a false argument nulls identifier and true leaves it as it is.
   */
  public void unsetIdentifier(boolean value) {
    if (!value) {
      identifier = null;
    }
  }

  public ExtraData setResource(String resource) {
    this.resource = resource;
    return this;
  }

  public void unsetResource(boolean value) {
    if (!value) {
      resource = null;
    }
  }

  public ExtraData setType(String type) {
    this.type = type;
    return this;
  }

  public void unsetType(boolean value) {
    if (!value) {
      type = null;
    }
  }

  public ExtraData setUrl(String url) {
    this.url = url;
    return this;
  }

  public void unsetUrl(boolean value) {
    if (!value) {
      url = null;
    }
  }

  public void clearChecksum() {
    this.checksum = null;
  }

  public void clearIdentifier() {
    this.identifier = null;
  }

  @Override
  public void clear() {
    this.type = null;
    this.identifier = null;
    this.resource = null;
    this.url = null;
    this.checksum = null;
  }

  public void clearResource() {
    this.resource = null;
  }

  public void clearType() {
    this.type = null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    if (other instanceof ExtraData) {
      return typedEquals((ExtraData)other);
    }
    return false;
  }

  public void clearUrl() {
    this.url = null;
  }

  public void validate() throws TException {
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ExtraData other) {
    if (!ExtraData.class.equals(other.getClass())) {
      return ExtraData.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(isTypeSet()).compareTo(other.isTypeSet());
    if (lastComparison != 0) {
      return lastComparison;
    }

    if (isTypeSet()) {
      lastComparison = TBaseHelper.compareTo(type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isIdentifierSet()).compareTo(other.isIdentifierSet());
    if (lastComparison != 0) {
      return lastComparison;
    }

    if (isIdentifierSet()) {
      lastComparison = TBaseHelper.compareTo(identifier, other.identifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isResourceSet()).compareTo(other.isResourceSet());
    if (lastComparison != 0) {
      return lastComparison;
    }

    if (isResourceSet()) {
      lastComparison = TBaseHelper.compareTo(resource, other.resource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isUrlSet()).compareTo(other.isUrlSet());
    if (lastComparison != 0) {
      return lastComparison;
    }

    if (isUrlSet()) {
      lastComparison = TBaseHelper.compareTo(url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isChecksumSet()).compareTo(other.isChecksumSet());
    if (lastComparison != 0) {
      return lastComparison;
    }

    if (isChecksumSet()) {
      lastComparison = TBaseHelper.compareTo(checksum, other.checksum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field matches in both presence and value.
    return 0;
  }

  @Override
  public ExtraData deepCopy() {
    return new ExtraData(this);
  }

  /**
   * For each field, hardc holds whether this side is set and hardCherry whether that side is set.
   * If exactly one is set the method returns false; if both are set the strings are compared with
   * equals. Both unset counts as a match, so two empty instances are equal. Example: this.url "x"
   * and that.url null give hardc true and hardCherry false, so the first test returns false.
   */
  public boolean typedEquals(ExtraData that) {
    if (that == null) {
      return false;
    }
    boolean hardc = isTypeSet();
    boolean hardCherry = that.isTypeSet();
    // True when exactly one of the two sides is set.
    if ((hardc || hardCherry) && !(hardc && hardCherry)) {
      return false;
    }
    if (hardc && hardCherry && !type.equals(that.type)) {
      return false;
    }

    hardc = isIdentifierSet();
    hardCherry = that.isIdentifierSet();
    if ((hardc || hardCherry) && !(hardc && hardCherry)) {
      return false;
    }
    if (hardc && hardCherry && !identifier.equals(that.identifier)) {
      return false;
    }

    hardc = isResourceSet();
    hardCherry = that.isResourceSet();
    if ((hardc || hardCherry) && !(hardc && hardCherry)) {
      return false;
    }
    if (hardc && hardCherry && !resource.equals(that.resource)) {
      return false;
    }

    hardc = isUrlSet();
    hardCherry = that.isUrlSet();
    if ((hardc || hardCherry) && !(hardc && hardCherry)) {
      return false;
    }
    if (hardc && hardCherry && !url.equals(that.url)) {
      return false;
    }

    hardc = isChecksumSet();
    hardCherry = that.isChecksumSet();
    if ((hardc || hardCherry) && !(hardc && hardCherry)) {
      return false;
    }
    if (hardc && hardCherry && !checksum.equals(that.checksum)) {
      return false;
    }

    return true;
  }

  @Override
  public ExtraDataField fieldForId(int fieldId) {
    return ExtraDataField.findByThriftId(fieldId);
  }

  public String getChecksum() {
    return this.checksum;
  }

  @Override
  public Object getFieldValue(ExtraDataField field) {
    switch (field) {
      case TYPE:
        return getType();
      case IDENTIFIER:
        return getIdentifier();
      case RESOURCE:
        return getResource();
      case URL:
        return getUrl();
      case CHECKSUM:
        return getChecksum();
    }
    throw new IllegalStateException();
  }

  public String getIdentifier() {
    return this.identifier;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public String getResource() {
    return this.resource;
  }

  public String getType() {
    return this.type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ExtraData");
    sb.append("(");
    sb.append("type:");
    if (this.type == null) {
      sb.append("null");
    } else {
      sb.append(this.type);
    }
    sb.append(", ");
    sb.append("identifier:");
    if (this.identifier == null) {
      sb.append("null");
    } else {
      sb.append(this.identifier);
    }
    sb.append(", ");
    sb.append("resource:");
    if (this.resource == null) {
      sb.append("null");
    } else {
      sb.append(this.resource);
    }
    sb.append(", ");
    sb.append("url:");
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
    sb.append(", ");
    sb.append("checksum:");
    if (this.checksum == null) {
      sb.append("null");
    } else {
      sb.append(this.checksum);
    }
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Links each Thrift field id to its wire name. Ids 1 to 5 follow the same order as the
   * descriptors, the metadata map and the tuple bit positions, where bit i stands for id i+1.
   */
  public enum ExtraDataField implements TFieldIdEnum {
    TYPE((short)1, "type"),
    IDENTIFIER((short)2, "identifier"),
    RESOURCE((short)3, "resource"),
    URL((short)4, "url"),
    CHECKSUM((short)5, "checksum");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name other than the five wire names.
     */
    private static final Map<String, ExtraDataField> byName = new HashMap<>();

    static {
      for (ExtraDataField field : EnumSet.allOf(ExtraDataField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    ExtraDataField(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static ExtraDataField findByName(String name) { return byName.get(name); }

    /**
     * Unknown ids, such as 0 or 6, return null; findByThriftIdOrThrow turns that into an
     * exception.
     */
    public static ExtraDataField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return TYPE;
        case 2:
          return IDENTIFIER;
        case 3:
          return RESOURCE;
        case 4:
          return URL;
        case 5:
          return CHECKSUM;
        default:
          return null;
      }
    }

    public static ExtraDataField findByThriftIdOrThrow(int fieldId) {
      ExtraDataField fld = findByThriftId(fieldId);
      if (fld == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fld;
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
   * Reads and writes each field tagged with its id and type, so fields may arrive in any order and
   * unknown ones can be skipped.
   */
  private static class ExtraDataStandardScheme extends StandardScheme<ExtraData> {
    @Override
    public void read(TProtocol iprot, ExtraData struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops until a STOP marker; each field is closed with readFieldEnd before the next
      // readFieldBegin.
      for (;;) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            // A known id carrying a non-string type is skipped instead of assigned, which keeps
            // the stream position correct.
            if (schemeField.type == TType.STRING) {
              struct.type = iprot.readString();
              struct.unsetType(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == TType.STRING) {
              struct.identifier = iprot.readString();
              struct.unsetIdentifier(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == TType.STRING) {
              struct.resource = iprot.readString();
              struct.unsetResource(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == TType.STRING) {
              struct.url = iprot.readString();
              struct.unsetUrl(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == TType.STRING) {
              struct.checksum = iprot.readString();
              struct.unsetChecksum(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 5 are skipped whole, whatever their type.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ExtraData struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, so a reader sees them as absent and they stay null
      // there. The closing writeFieldStop is what ends the reader's loop.
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeString(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.identifier != null) {
        oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.identifier);
        oprot.writeFieldEnd();
      }
      if (struct.resource != null) {
        oprot.writeFieldBegin(RESOURCE_FIELD_DESC);
        oprot.writeString(struct.resource);
        oprot.writeFieldEnd();
      }
      if (struct.url != null) {
        oprot.writeFieldBegin(URL_FIELD_DESC);
        oprot.writeString(struct.url);
        oprot.writeFieldEnd();
      }
      if (struct.checksum != null) {
        oprot.writeFieldBegin(CHECKSUM_FIELD_DESC);
        oprot.writeString(struct.checksum);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class ExtraDataStandardSchemeFactory implements SchemeFactory {
    @Override
    public ExtraDataStandardScheme getScheme() {
      return new ExtraDataStandardScheme();
    }
  }

  /**
   * Writes a fixed five-bit presence mask and then only the set strings, with no field ids. Reader
   * and writer must therefore agree on field order and count.
   */
  private static class ExtraDataTupleScheme extends TupleScheme<ExtraData> {

    @Override
    public void write(TProtocol prot, ExtraData struct) throws TException {
      // The cast fails with ClassCastException unless the protocol is a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as set. Example: with type and url set, bits 0 and 3 are on, and
      // exactly two strings follow the mask, type then url.
      BitSet optionals = new BitSet();
      if (struct.isTypeSet()) {
        optionals.set(0);
      }
      if (struct.isIdentifierSet()) {
        optionals.set(1);
      }
      if (struct.isResourceSet()) {
        optionals.set(2);
      }
      if (struct.isUrlSet()) {
        optionals.set(3);
      }
      if (struct.isChecksumSet()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isTypeSet()) {
        oprot.writeString(struct.type);
      }
      if (struct.isIdentifierSet()) {
        oprot.writeString(struct.identifier);
      }
      if (struct.isResourceSet()) {
        oprot.writeString(struct.resource);
      }
      if (struct.isUrlSet()) {
        oprot.writeString(struct.url);
      }
      if (struct.isChecksumSet()) {
        oprot.writeString(struct.checksum);
      }
    }

    @Override
    public void read(TProtocol prot, ExtraData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.type = iprot.readString();
        struct.unsetType(true);
      }
      if (incoming.get(1)) {
        struct.identifier = iprot.readString();
        struct.unsetIdentifier(true);
      }
      if (incoming.get(2)) {
        struct.resource = iprot.readString();
        struct.unsetResource(true);
      }
      if (incoming.get(3)) {
        struct.url = iprot.readString();
        struct.unsetUrl(true);
      }
      if (incoming.get(4)) {
        struct.checksum = iprot.readString();
        struct.unsetChecksum(true);
      }
    }
  }

  private static class ExtraDataTupleSchemeFactory implements SchemeFactory {
    @Override
    public ExtraDataTupleScheme getScheme() {
      return new ExtraDataTupleScheme();
    }
  }
}
