/*
 * Holds one available-product record as an Apache Thrift struct: seven scalar fields and a list of
 * Localization structs, with accessors, presence tracking, equality, ordering and two wire
 * encodings. The string and list fields count as set only while non-null, and the int level keeps
 * its own bit in __isset_bitfield. read and write look up the protocol's scheme class in
 * SCHEME_FACTORIES. They then hand off either to the standard scheme, which tags each field with
 * its id and type, or to the tuple scheme, which writes an 8-bit presence mask followed by only
 * the present values. Both readers fill the target object in place without clearing it, so fields
 * absent from the input keep their earlier values.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase, so Thrift code can read, write, copy and compare it generically through the
 * Field enum; the ordering from compareTo goes field by field in id order.
 */
public class AvailableProduct implements TBase<AvailableProduct, AvailableProduct.Field>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the standard reader does not
   * check it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("AvailableProduct");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id, and the standard writer emits
   * them as field headers. The reader's switch matches incoming fields by id and type only, so
   * these ids must stay in step with the Field enum and the read cases.
   */
  private static final TField LICENSE_SERVER_IDENTIFIER_FIELD_DESC = new TField("license_server_identifier", TType.STRING, (short)1);
  private static final TField LANGUAGE_CONFIGURATION_ID_FIELD_DESC = new TField("language_configuration_id", TType.STRING, (short)2);
  private static final TField RESOURCE_FIELD_DESC = new TField("resource", TType.STRING, (short)3);
  private static final TField COURSE_IDENTIFIER_FIELD_DESC = new TField("course_identifier", TType.STRING, (short)4);
  private static final TField LEVEL_FIELD_DESC = new TField("level", TType.I32, (short)5);
  private static final TField TITLE_KEY_FIELD_DESC = new TField("title_key", TType.STRING, (short)6);
  private static final TField ISO_LANGUAGE_CODE_FIELD_DESC = new TField("iso_language_code", TType.STRING, (short)7);
  private static final TField LOCALIZATIONS_FIELD_DESC = new TField("localizations", TType.LIST, (short)8);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(). A protocol that reports any
   * other scheme class makes get return null, and read or write then fail with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new AvailableProductStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new AvailableProductTupleSchemeFactory());
  }

  /**
   * The fields are public, so callers may assign them directly. For the strings and the list that
   * is enough, because presence is just non-null.
   */
  public String license_server_identifier;
  public String language_configuration_id;
  public String resource;
  public String course_identifier;
  /**
   * Starts at 0. Whether it counts as set is tracked by bit 0 of __isset_bitfield, not by its
   * value, so assigning it directly leaves that bit unchanged.
   */
  public int level;
  public String title_key;
  public String iso_language_code;
  /**
   * setLocalizations stores the caller's list reference as is, so later changes to that list show
   * up here.
   */
  public List<Localization> localizations;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    /**
     * Each constant carries the same id and wire name as the matching TField descriptor above.
     */
    LICENSE_SERVER_IDENTIFIER((short)1, "license_server_identifier"),
    LANGUAGE_CONFIGURATION_ID((short)2, "language_configuration_id"),
    RESOURCE((short)3, "resource"),
    COURSE_IDENTIFIER((short)4, "course_identifier"),
    LEVEL((short)5, "level"),
    TITLE_KEY((short)6, "title_key"),
    ISO_LANGUAGE_CODE((short)7, "iso_language_code"),
    LOCALIZATIONS((short)8, "localizations");

    /**
     * Filled once when the enum is initialised, keyed by getFieldName(). findByName therefore
     * matches wire names such as "level", not constant names such as "LEVEL".
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Only ids 1 to 8 map to a constant. Any other id returns null, and fieldForId passes that
      // null on to its caller.
      switch(fieldId) {
        case 1: // LICENSE_SERVER_IDENTIFIER
          return LICENSE_SERVER_IDENTIFIER;
        case 2: // LANGUAGE_CONFIGURATION_ID
          return LANGUAGE_CONFIGURATION_ID;
        case 3: // RESOURCE
          return RESOURCE;
        case 4: // COURSE_IDENTIFIER
          return COURSE_IDENTIFIER;
        case 5: // LEVEL
          return LEVEL;
        case 6: // TITLE_KEY
          return TITLE_KEY;
        case 7: // ISO_LANGUAGE_CODE
          return ISO_LANGUAGE_CODE;
        case 8: // LOCALIZATIONS
          return LOCALIZATIONS;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException, for callers that
      // treat an unknown id as an error.
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
    public static Field findByName(String name) {
      // Unknown names return null, and so does a null name, since the map has no null key.
      return byName.get(name);
    }

    /**
     * Field id on the wire, as used in the standard scheme's field headers.
     */
    private final short _thriftId;
    private final String _fieldName;

    Field(short thriftId, String fieldName) {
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

  // isset id assignments
  private static final int __LEVEL_ISSET_ID = 0;
  /**
   * Only bit 0 (__LEVEL_ISSET_ID) is used, because level is the one primitive field; the string
   * and list fields need no bit.
   */
  private byte __isset_bitfield = 0;
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by Field holds one entry per field. It is wrapped unmodifiable and
    // registered with FieldMetaData so Thrift utilities can look up this class's field types.
    // Every field uses the DEFAULT requirement, which is why validate has nothing to check.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.LICENSE_SERVER_IDENTIFIER, new FieldMetaData("license_server_identifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.LANGUAGE_CONFIGURATION_ID, new FieldMetaData("language_configuration_id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.RESOURCE, new FieldMetaData("resource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.COURSE_IDENTIFIER, new FieldMetaData("course_identifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.LEVEL, new FieldMetaData("level", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(Field.TITLE_KEY, new FieldMetaData("title_key", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.ISO_LANGUAGE_CODE, new FieldMetaData("iso_language_code", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // localizations is described as a list whose elements are Localization structs, which tells
    // metadata readers how to walk its elements.
    tmpMap.put(Field.LOCALIZATIONS, new FieldMetaData("localizations", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Localization.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AvailableProduct.class, metaDataMap);
  }

  public AvailableProduct() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AvailableProduct(AvailableProduct other) {
    // The presence byte is copied first, so level's set or unset state carries over; level's value
    // itself is copied unconditionally below.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough for a deep copy.
    if (other.isSetLicense_server_identifier()) {
      this.license_server_identifier = other.license_server_identifier;
    }
    if (other.isSetLanguage_configuration_id()) {
      this.language_configuration_id = other.language_configuration_id;
    }
    if (other.isSetResource()) {
      this.resource = other.resource;
    }
    if (other.isSetCourse_identifier()) {
      this.course_identifier = other.course_identifier;
    }
    this.level = other.level;
    if (other.isSetTitle_key()) {
      this.title_key = other.title_key;
    }
    if (other.isSetIso_language_code()) {
      this.iso_language_code = other.iso_language_code;
    }
    if (other.isSetLocalizations()) {
      // Each element is copied through Localization's copy constructor, so the new list shares no
      // element objects with other's list.
      List<Localization> copiedLocalizations = new ArrayList<Localization>();
      for (Localization otherElement : other.localizations) {
        copiedLocalizations.add(new Localization(otherElement));
      }
      this.localizations = copiedLocalizations;
    }
  }

  /**
   * Same deep copy as the copy constructor, returned through the TBase interface.
   */
  public AvailableProduct deepCopy() {
    return new AvailableProduct(this);
  }

  @Override
  public void clear() {
    // Returns the object to its freshly constructed state: reference fields null, level 0 and its
    // presence bit cleared.
    this.license_server_identifier = null;
    this.language_configuration_id = null;
    this.resource = null;
    this.course_identifier = null;
    setLevelIsSet(false);
    this.level = 0;
    this.title_key = null;
    this.iso_language_code = null;
    this.localizations = null;
  }

  public String getLicense_server_identifier() {
    return this.license_server_identifier;
  }

  /**
   * Returns this so setters can be chained; passing null has the same effect as the unset method.
   */
  public AvailableProduct setLicense_server_identifier(String license_server_identifier) {
    this.license_server_identifier = license_server_identifier;
    return this;
  }

  public void unsetLicense_server_identifier() {
    this.license_server_identifier = null;
  }

  /** Returns true if field license_server_identifier is set (has been assigned a value) and false otherwise */
  public boolean isSetLicense_server_identifier() {
    return this.license_server_identifier != null;
  }

  /**
   * Passing true does nothing, because a string counts as set only once a non-null value is
   * assigned. The readers call it with true after assigning, which is harmless.
   */
  public void setLicense_server_identifierIsSet(boolean value) {
    if (!value) {
      this.license_server_identifier = null;
    }
  }

  public String getLanguage_configuration_id() {
    return this.language_configuration_id;
  }

  public AvailableProduct setLanguage_configuration_id(String language_configuration_id) {
    this.language_configuration_id = language_configuration_id;
    return this;
  }

  public void unsetLanguage_configuration_id() {
    this.language_configuration_id = null;
  }

  /** Returns true if field language_configuration_id is set (has been assigned a value) and false otherwise */
  public boolean isSetLanguage_configuration_id() {
    return this.language_configuration_id != null;
  }

  public void setLanguage_configuration_idIsSet(boolean value) {
    if (!value) {
      this.language_configuration_id = null;
    }
  }

  public String getResource() {
    return this.resource;
  }

  /**
   * Returns the same field as getCourse_identifier, and getIsoLanguageCode returns the same field
   * as getIso_language_code.
   */
  public String getCourseIdentifier() {
    return this.course_identifier;
  }

  public String getIsoLanguageCode() {
    return this.iso_language_code;
  }

  public AvailableProduct setResource(String resource) {
    this.resource = resource;
    return this;
  }

  public void unsetResource() {
    this.resource = null;
  }

  /** Returns true if field resource is set (has been assigned a value) and false otherwise */
  public boolean isSetResource() {
    return this.resource != null;
  }

  public void setResourceIsSet(boolean value) {
    if (!value) {
      this.resource = null;
    }
  }

  public String getCourse_identifier() {
    return this.course_identifier;
  }

  public AvailableProduct setCourse_identifier(String course_identifier) {
    this.course_identifier = course_identifier;
    return this;
  }

  public void unsetCourse_identifier() {
    this.course_identifier = null;
  }

  /** Returns true if field course_identifier is set (has been assigned a value) and false otherwise */
  public boolean isSetCourse_identifier() {
    return this.course_identifier != null;
  }

  public void setCourse_identifierIsSet(boolean value) {
    if (!value) {
      this.course_identifier = null;
    }
  }

  public int getLevel() {
    return this.level;
  }

  /**
   * Sets the presence bit along with the value, so isSetLevel, compareTo and the tuple writer all
   * see the level. A direct assignment to the public field would not set the bit.
   */
  public AvailableProduct setLevel(int level) {
    this.level = level;
    setLevelIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the number stays. For example, setLevel(3) then unsetLevel()
   * leaves getLevel() at 3 and isSetLevel() false, while equals, toString and the standard writer
   * still use the 3.
   */
  public void unsetLevel() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  /** Returns true if field level is set (has been assigned a value) and false otherwise */
  public boolean isSetLevel() {
    // Reads bit 0 of the presence byte.
    return EncodingUtils.testBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  public void setLevelIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LEVEL_ISSET_ID, value);
  }

  public String getTitle_key() {
    return this.title_key;
  }

  public AvailableProduct setTitle_key(String title_key) {
    this.title_key = title_key;
    return this;
  }

  public void unsetTitle_key() {
    this.title_key = null;
  }

  /** Returns true if field title_key is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle_key() {
    return this.title_key != null;
  }

  public void setTitle_keyIsSet(boolean value) {
    if (!value) {
      this.title_key = null;
    }
  }

  public String getIso_language_code() {
    return this.iso_language_code;
  }

  public AvailableProduct setIso_language_code(String iso_language_code) {
    this.iso_language_code = iso_language_code;
    return this;
  }

  public void unsetIso_language_code() {
    this.iso_language_code = null;
  }

  /** Returns true if field iso_language_code is set (has been assigned a value) and false otherwise */
  public boolean isSetIso_language_code() {
    return this.iso_language_code != null;
  }

  public void setIso_language_codeIsSet(boolean value) {
    if (!value) {
      this.iso_language_code = null;
    }
  }

  public List<Localization> getLocalizations() {
    return this.localizations;
  }

  /**
   * Stores the caller's list itself; null is the same as unsetLocalizations.
   */
  public AvailableProduct setLocalizations(List<Localization> localizations) {
    this.localizations = localizations;
    return this;
  }

  public void unsetLocalizations() {
    this.localizations = null;
  }

  /** Returns true if field localizations is set (has been assigned a value) and false otherwise */
  public boolean isSetLocalizations() {
    return this.localizations != null;
  }

  public void setLocalizationsIsSet(boolean value) {
    if (!value) {
      this.localizations = null;
    }
  }

  /**
   * Generic setter used through TBase: a null value unsets the field, otherwise the value is cast
   * to the field's type. A wrong type throws ClassCastException, a null Integer for LEVEL unsets
   * it, and a null field makes the enum switch throw a NullPointerException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case LICENSE_SERVER_IDENTIFIER:
      if (value == null) {
        unsetLicense_server_identifier();
      } else {
        setLicense_server_identifier((String)value);
      }
      break;

    case LANGUAGE_CONFIGURATION_ID:
      if (value == null) {
        unsetLanguage_configuration_id();
      } else {
        setLanguage_configuration_id((String)value);
      }
      break;

    case RESOURCE:
      if (value == null) {
        unsetResource();
      } else {
        setResource((String)value);
      }
      break;

    case COURSE_IDENTIFIER:
      if (value == null) {
        unsetCourse_identifier();
      } else {
        setCourse_identifier((String)value);
      }
      break;

    case LEVEL:
      if (value == null) {
        unsetLevel();
      } else {
        setLevel((Integer)value);
      }
      break;

    case TITLE_KEY:
      if (value == null) {
        unsetTitle_key();
      } else {
        setTitle_key((String)value);
      }
      break;

    case ISO_LANGUAGE_CODE:
      if (value == null) {
        unsetIso_language_code();
      } else {
        setIso_language_code((String)value);
      }
      break;

    case LOCALIZATIONS:
      if (value == null) {
        unsetLocalizations();
      } else {
        // Unchecked cast: the element type of the incoming list is not verified here.
        setLocalizations((List<Localization>)value);
      }
      break;

    }
  }

  /**
   * LEVEL comes back as a boxed Integer even when unset, holding 0 or the last value stored. The
   * IllegalStateException after the switch is reached only by a Field constant the switch does not
   * handle.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
    case LICENSE_SERVER_IDENTIFIER:
      return getLicense_server_identifier();

    case LANGUAGE_CONFIGURATION_ID:
      return getLanguage_configuration_id();

    case RESOURCE:
      return getResource();

    case COURSE_IDENTIFIER:
      return getCourse_identifier();

    case LEVEL:
      return getLevel();

    case TITLE_KEY:
      return getTitle_key();

    case ISO_LANGUAGE_CODE:
      return getIso_language_code();

    case LOCALIZATIONS:
      return getLocalizations();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // Rejects a null field explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LICENSE_SERVER_IDENTIFIER:
      return isSetLicense_server_identifier();
    case LANGUAGE_CONFIGURATION_ID:
      return isSetLanguage_configuration_id();
    case RESOURCE:
      return isSetResource();
    case COURSE_IDENTIFIER:
      return isSetCourse_identifier();
    case LEVEL:
      return isSetLevel();
    case TITLE_KEY:
      return isSetTitle_key();
    case ISO_LANGUAGE_CODE:
      return isSetIso_language_code();
    case LOCALIZATIONS:
      return isSetLocalizations();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not an AvailableProduct is unequal; AvailableProduct instances go to the
    // typed overload.
    if (that instanceof AvailableProduct)
      return this.equals((AvailableProduct)that);
    return false;
  }

  /**
   * Compares the fields in id order. Where neither side has a field, it counts as equal; where
   * exactly one side has it, the objects are unequal; where both have it, the values must be
   * equal. localizations uses List.equals, so element order and each Localization's equals decide.
   */
  public boolean equals(AvailableProduct that) {
    if (that == null)
      return false;

    boolean this_present_license_server_identifier = true && this.isSetLicense_server_identifier();
    boolean that_present_license_server_identifier = true && that.isSetLicense_server_identifier();
    if (this_present_license_server_identifier || that_present_license_server_identifier) {
      if (!(this_present_license_server_identifier && that_present_license_server_identifier))
        return false;
      if (!this.license_server_identifier.equals(that.license_server_identifier))
        return false;
    }

    boolean this_present_language_configuration_id = true && this.isSetLanguage_configuration_id();
    boolean that_present_language_configuration_id = true && that.isSetLanguage_configuration_id();
    if (this_present_language_configuration_id || that_present_language_configuration_id) {
      if (!(this_present_language_configuration_id && that_present_language_configuration_id))
        return false;
      if (!this.language_configuration_id.equals(that.language_configuration_id))
        return false;
    }

    boolean this_present_resource = true && this.isSetResource();
    boolean that_present_resource = true && that.isSetResource();
    if (this_present_resource || that_present_resource) {
      if (!(this_present_resource && that_present_resource))
        return false;
      if (!this.resource.equals(that.resource))
        return false;
    }

    boolean this_present_course_identifier = true && this.isSetCourse_identifier();
    boolean that_present_course_identifier = true && that.isSetCourse_identifier();
    if (this_present_course_identifier || that_present_course_identifier) {
      if (!(this_present_course_identifier && that_present_course_identifier))
        return false;
      if (!this.course_identifier.equals(that.course_identifier))
        return false;
    }

    // level is treated as always present, so its values are compared and its presence bit plays no
    // part in equality.
    boolean this_present_level = true;
    boolean that_present_level = true;
    if (this_present_level || that_present_level) {
      if (!(this_present_level && that_present_level))
        return false;
      if (this.level != that.level)
        return false;
    }

    boolean this_present_title_key = true && this.isSetTitle_key();
    boolean that_present_title_key = true && that.isSetTitle_key();
    if (this_present_title_key || that_present_title_key) {
      if (!(this_present_title_key && that_present_title_key))
        return false;
      if (!this.title_key.equals(that.title_key))
        return false;
    }

    boolean this_present_iso_language_code = true && this.isSetIso_language_code();
    boolean that_present_iso_language_code = true && that.isSetIso_language_code();
    if (this_present_iso_language_code || that_present_iso_language_code) {
      if (!(this_present_iso_language_code && that_present_iso_language_code))
        return false;
      if (!this.iso_language_code.equals(that.iso_language_code))
        return false;
    }

    boolean this_present_localizations = true && this.isSetLocalizations();
    boolean that_present_localizations = true && that.isSetLocalizations();
    if (this_present_localizations || that_present_localizations) {
      if (!(this_present_localizations && that_present_localizations))
        return false;
      if (!this.localizations.equals(that.localizations))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Checks the class first, then goes through the fields in id order. For each field, an unset one
   * sorts before a set one (false before true); if both are set, the values are compared. For
   * example, with this.license_server_identifier null and the other's "a", the result is false vs
   * true, -1. A null other throws NullPointerException at getClass().
   */
  public int compareTo(AvailableProduct other) {
    if (!AvailableProduct.class.equals(other.getClass())) {
      return AvailableProduct.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // The Boolean comparison puts the object missing a field first, ahead of any value comparison.
    lastComparison = Boolean.valueOf(isSetLicense_server_identifier()).compareTo(other.isSetLicense_server_identifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLicense_server_identifier()) {
      lastComparison = TBaseHelper.compareTo(this.license_server_identifier, other.license_server_identifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguage_configuration_id()).compareTo(other.isSetLanguage_configuration_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguage_configuration_id()) {
      lastComparison = TBaseHelper.compareTo(this.language_configuration_id, other.language_configuration_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResource()).compareTo(other.isSetResource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResource()) {
      lastComparison = TBaseHelper.compareTo(this.resource, other.resource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCourse_identifier()).compareTo(other.isSetCourse_identifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCourse_identifier()) {
      lastComparison = TBaseHelper.compareTo(this.course_identifier, other.course_identifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, level takes part only through its presence bit. When both sides have it
    // unset, their level values are never compared.
    lastComparison = Boolean.valueOf(isSetLevel()).compareTo(other.isSetLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLevel()) {
      lastComparison = TBaseHelper.compareTo(this.level, other.level);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle_key()).compareTo(other.isSetTitle_key());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle_key()) {
      lastComparison = TBaseHelper.compareTo(this.title_key, other.title_key);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIso_language_code()).compareTo(other.isSetIso_language_code());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIso_language_code()) {
      lastComparison = TBaseHelper.compareTo(this.iso_language_code, other.iso_language_code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocalizations()).compareTo(other.isSetLocalizations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalizations()) {
      lastComparison = TBaseHelper.compareTo(this.localizations, other.localizations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum lookup, so unknown ids return null.
   */
  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen by the protocol's scheme class; a fresh scheme object is created for
    // every call.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, with unset reference fields shown as null and level always shown with
    // its current number, whatever its presence bit says.
    StringBuilder sb = new StringBuilder("AvailableProduct(");

    sb.append("license_server_identifier:");
    if (this.license_server_identifier == null) {
      sb.append("null");
    } else {
      sb.append(this.license_server_identifier);
    }
    sb.append(", ");
    sb.append("language_configuration_id:");
    if (this.language_configuration_id == null) {
      sb.append("null");
    } else {
      sb.append(this.language_configuration_id);
    }
    sb.append(", ");
    sb.append("resource:");
    if (this.resource == null) {
      sb.append("null");
    } else {
      sb.append(this.resource);
    }
    sb.append(", ");
    sb.append("course_identifier:");
    if (this.course_identifier == null) {
      sb.append("null");
    } else {
      sb.append(this.course_identifier);
    }
    sb.append(", ");
    sb.append("level:");
    sb.append(this.level);
    sb.append(", ");
    sb.append("title_key:");
    if (this.title_key == null) {
      sb.append("null");
    } else {
      sb.append(this.title_key);
    }
    sb.append(", ");
    sb.append("iso_language_code:");
    if (this.iso_language_code == null) {
      sb.append("null");
    } else {
      sb.append(this.iso_language_code);
    }
    sb.append(", ");
    sb.append("localizations:");
    if (this.localizations == null) {
      sb.append("null");
    } else {
      sb.append(this.localizations);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both scheme writers call this before writing, and the standard reader calls it after reading;
   * with no required fields it accepts every state.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Supplies standard-scheme instances to SCHEME_FACTORIES.
   */
  private static class AvailableProductStandardSchemeFactory implements SchemeFactory {
    public AvailableProductStandardScheme getScheme() {
      return new AvailableProductStandardScheme();
    }
  }

  private static class AvailableProductStandardScheme extends StandardScheme<AvailableProduct> {

    public void read(TProtocol iprot, AvailableProduct struct) throws TException {
      TField schemeField;
      // The loop reads field headers until a STOP header. A known id is accepted only when its
      // wire type matches the expected one; a mismatched type or an unknown id is skipped with
      // TProtocolUtil.skip, so the rest of the struct still parses.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LICENSE_SERVER_IDENTIFIER
            if (schemeField.type == TType.STRING) {
              // Readers assign the public fields directly and then mark them set.
              struct.license_server_identifier = iprot.readString();
              struct.setLicense_server_identifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LANGUAGE_CONFIGURATION_ID
            if (schemeField.type == TType.STRING) {
              struct.language_configuration_id = iprot.readString();
              struct.setLanguage_configuration_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RESOURCE
            if (schemeField.type == TType.STRING) {
              struct.resource = iprot.readString();
              struct.setResourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COURSE_IDENTIFIER
            if (schemeField.type == TType.STRING) {
              struct.course_identifier = iprot.readString();
              struct.setCourse_identifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LEVEL
            if (schemeField.type == TType.I32) {
              // Assigning the field directly leaves the presence bit alone, so setLevelIsSet(true)
              // is needed here for isSetLevel and the tuple writer to see it.
              struct.level = iprot.readI32();
              struct.setLevelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TITLE_KEY
            if (schemeField.type == TType.STRING) {
              struct.title_key = iprot.readString();
              struct.setTitle_keyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ISO_LANGUAGE_CODE
            if (schemeField.type == TType.STRING) {
              struct.iso_language_code = iprot.readString();
              struct.setIso_language_codeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // LOCALIZATIONS
            if (schemeField.type == TType.LIST) {
              {
                // The element type in the list header is not checked; each of list.size elements
                // is read as a Localization. The header's size also sets the initial capacity.
                TList list = iprot.readListBegin();
                struct.localizations = new ArrayList<Localization>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Localization element;
                  element = new Localization();
                  element.read(iprot);
                  struct.localizations.add(element);
                }
                iprot.readListEnd();
              }
              struct.setLocalizationsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 8 are skipped by their declared type, and the loop continues.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays in step with the
        // field framing.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, AvailableProduct struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null field is left out of the output entirely. A reader then leaves its own copy of that
      // field untouched, not cleared.
      if (struct.license_server_identifier != null) {
        oprot.writeFieldBegin(LICENSE_SERVER_IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.license_server_identifier);
        oprot.writeFieldEnd();
      }
      if (struct.language_configuration_id != null) {
        oprot.writeFieldBegin(LANGUAGE_CONFIGURATION_ID_FIELD_DESC);
        oprot.writeString(struct.language_configuration_id);
        oprot.writeFieldEnd();
      }
      if (struct.resource != null) {
        oprot.writeFieldBegin(RESOURCE_FIELD_DESC);
        oprot.writeString(struct.resource);
        oprot.writeFieldEnd();
      }
      if (struct.course_identifier != null) {
        oprot.writeFieldBegin(COURSE_IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.course_identifier);
        oprot.writeFieldEnd();
      }
      // level is written whether or not its bit is set. After a standard-scheme round trip it
      // therefore always reads back as set; for example, unsetLevel() on a level of 7, then write
      // and read into a new object, gives isSetLevel() true with 7.
      oprot.writeFieldBegin(LEVEL_FIELD_DESC);
      oprot.writeI32(struct.level);
      oprot.writeFieldEnd();
      if (struct.title_key != null) {
        oprot.writeFieldBegin(TITLE_KEY_FIELD_DESC);
        oprot.writeString(struct.title_key);
        oprot.writeFieldEnd();
      }
      if (struct.iso_language_code != null) {
        oprot.writeFieldBegin(ISO_LANGUAGE_CODE_FIELD_DESC);
        oprot.writeString(struct.iso_language_code);
        oprot.writeFieldEnd();
      }
      if (struct.localizations != null) {
        oprot.writeFieldBegin(LOCALIZATIONS_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the current size; each Localization then
          // writes itself.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.localizations.size()));
          for (Localization localization : struct.localizations)
          {
            localization.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies tuple-scheme instances to SCHEME_FACTORIES.
   */
  private static class AvailableProductTupleSchemeFactory implements SchemeFactory {
    public AvailableProductTupleScheme getScheme() {
      return new AvailableProductTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only a presence mask and values. Writer and reader must agree
   * exactly on the bit order (bit 0 for field id 1 up to bit 7 for field id 8) and the value
   * order, and unlike the standard scheme it has no way to skip unknown fields.
   */
  private static class AvailableProductTupleScheme extends TupleScheme<AvailableProduct> {

    @Override
    public void write(TProtocol prot, AvailableProduct struct) throws TException {
      // The cast throws ClassCastException unless the protocol really is a TTupleProtocol; this
      // code is reached only when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLicense_server_identifier()) {
        optionals.set(0);
      }
      if (struct.isSetLanguage_configuration_id()) {
        optionals.set(1);
      }
      if (struct.isSetResource()) {
        optionals.set(2);
      }
      if (struct.isSetCourse_identifier()) {
        optionals.set(3);
      }
      // Unlike the standard writer, level is sent only when its presence bit is set.
      if (struct.isSetLevel()) {
        optionals.set(4);
      }
      if (struct.isSetTitle_key()) {
        optionals.set(5);
      }
      if (struct.isSetIso_language_code()) {
        optionals.set(6);
      }
      if (struct.isSetLocalizations()) {
        optionals.set(7);
      }
      // The mask has 8 bits, one per field. For example, if only resource and level are set, bits
      // 2 and 4 are written, followed by the resource string and then the level as an i32.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetLicense_server_identifier()) {
        oprot.writeString(struct.license_server_identifier);
      }
      if (struct.isSetLanguage_configuration_id()) {
        oprot.writeString(struct.language_configuration_id);
      }
      if (struct.isSetResource()) {
        oprot.writeString(struct.resource);
      }
      if (struct.isSetCourse_identifier()) {
        oprot.writeString(struct.course_identifier);
      }
      if (struct.isSetLevel()) {
        oprot.writeI32(struct.level);
      }
      if (struct.isSetTitle_key()) {
        oprot.writeString(struct.title_key);
      }
      if (struct.isSetIso_language_code()) {
        oprot.writeString(struct.iso_language_code);
      }
      if (struct.isSetLocalizations()) {
        {
          // The list goes out as a bare i32 count followed by the elements, with no element-type
          // header, unlike the standard scheme.
          oprot.writeI32(struct.localizations.size());
          for (Localization localization : struct.localizations)
          {
            localization.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, AvailableProduct struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 8-bit width the writer used, or every value after it is misaligned.
      BitSet incoming = iprot.readBitSet(8);
      // Clear bits leave the matching fields untouched, so reading into a reused object keeps its
      // earlier values for fields the sender left out.
      if (incoming.get(0)) {
        struct.license_server_identifier = iprot.readString();
        struct.setLicense_server_identifierIsSet(true);
      }
      if (incoming.get(1)) {
        struct.language_configuration_id = iprot.readString();
        struct.setLanguage_configuration_idIsSet(true);
      }
      if (incoming.get(2)) {
        struct.resource = iprot.readString();
        struct.setResourceIsSet(true);
      }
      if (incoming.get(3)) {
        struct.course_identifier = iprot.readString();
        struct.setCourse_identifierIsSet(true);
      }
      if (incoming.get(4)) {
        struct.level = iprot.readI32();
        struct.setLevelIsSet(true);
      }
      if (incoming.get(5)) {
        struct.title_key = iprot.readString();
        struct.setTitle_keyIsSet(true);
      }
      if (incoming.get(6)) {
        struct.iso_language_code = iprot.readString();
        struct.setIso_language_codeIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // The TList only carries the count read from the stream, and its element type is assumed
          // to be STRUCT. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.localizations = new ArrayList<Localization>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            Localization element;
            element = new Localization();
            element.read(iprot);
            struct.localizations.add(element);
          }
        }
        struct.setLocalizationsIsSet(true);
      }
    }
  }

}
