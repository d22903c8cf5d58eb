/*
 * Holds a Thrift struct made of one required list of ActivityState values and four optional
 * fields: a list of ActivityGroup, a current ActivityGroup, a server origin string and a list of
 * URI strings. It converts that struct to and from a Thrift protocol. A field counts as set
 * exactly when its public reference is non-null, so the setters, unset methods, isSet checks,
 * equals, compareTo and toString all test presence with a null check. read and write choose a
 * codec by looking up the protocol's scheme class in SCHEME_FACTORIES. The standard scheme writes
 * tagged fields and runs validate before writing and after reading. The tuple scheme writes the
 * required list first, then a four-bit presence mask, then only the flagged optional values in a
 * fixed order.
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

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields by
 * _Fields key. The public fields can also be read and assigned directly, bypassing the setters.
 */
public class ActivityStates implements TBase<ActivityStates, ActivityStates._Fields>, Serializable, Cloneable   {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ActivityStates");

  /**
   * Each descriptor carries the wire name, the wire type and the numeric id. The ids 1 to 5 must
   * match the case labels in the standard reader and in _Fields.findByThriftId, or written fields
   * would be skipped on read.
   */
  private static final TField ACTIVITY_STATES_FIELD_DESC = new TField("activity_states", TType.LIST, (short)1);
  private static final TField AVAILABLE_GROUPS_FIELD_DESC = new TField("available_groups", TType.LIST, (short)2);
  private static final TField CURRENT_GROUP_FIELD_DESC = new TField("current_group", TType.STRUCT, (short)3);
  private static final TField SERVER_ORIGIN_GUID_FIELD_DESC = new TField("server_origin_guid", TType.STRING, (short)4);
  private static final TField SUGGESTED_URIS_FIELD_DESC = new TField("suggested_uris", TType.LIST, (short)5);

  /**
   * Maps a protocol's scheme class to the factory for this struct's codec. read and write look the
   * factory up by getScheme(), so only the two classes registered below are served; any other key
   * returns null and the call fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ActivityStatesStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ActivityStatesTupleSchemeFactory());
  }

  /**
   * Required: validate throws when this is null, and the tuple writer calls size on it without a
   * check, so it must be non-null before any write.
   */
  public List<ActivityState> activityStates; // required
  /**
   * The optional fields use null to mean unset, and null ones are left off the wire entirely.
   */
  public List<ActivityGroup> availableGroups; // optional
  public ActivityGroup currentGroup; // optional
  public String serverOriginGuid; // optional
  public List<String> suggestedUris; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the numeric id used on the wire with the field name used by findByName.
     */
    ACTIVITY_STATES((short)1, "activity_states"),
    AVAILABLE_GROUPS((short)2, "available_groups"),
    CURRENT_GROUP((short)3, "current_group"),
    SERVER_ORIGIN_GUID((short)4, "server_origin_guid"),
    SUGGESTED_URIS((short)5, "suggested_uris");

    /**
     * Filled once by the static block below from every constant's field name, so a lookup by name
     * is a plain map read.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 5 give null, which matches the standard reader skipping such ids.
      switch(fieldId) {
        case 1: // ACTIVITY_STATES
          return ACTIVITY_STATES;
        case 2: // AVAILABLE_GROUPS
          return AVAILABLE_GROUPS;
        case 3: // CURRENT_GROUP
          return CURRENT_GROUP;
        case 4: // SERVER_ORIGIN_GUID
          return SERVER_ORIGIN_GUID;
        case 5: // SUGGESTED_URIS
          return SUGGESTED_URIS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Shares the id table of findByThriftId and turns only a null result into the exception.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final _Fields optionals[] = {_Fields.AVAILABLE_GROUPS,_Fields.CURRENT_GROUP,_Fields.SERVER_ORIGIN_GUID,_Fields.SUGGESTED_URIS};
  /**
   * Read-only map from each field to its requirement level and value type; the one REQUIRED entry
   * matches the check in validate.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in constant order, which here is ids 1 through 5.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACTIVITY_STATES, new FieldMetaData("activity_states", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ActivityState.class))));
    tmpMap.put(_Fields.AVAILABLE_GROUPS, new FieldMetaData("available_groups", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ActivityGroup.class))));
    tmpMap.put(_Fields.CURRENT_GROUP, new FieldMetaData("current_group", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ActivityGroup.class)));
    tmpMap.put(_Fields.SERVER_ORIGIN_GUID, new FieldMetaData("server_origin_guid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUGGESTED_URIS, new FieldMetaData("suggested_uris", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's generic metadata lookup can find it by class.
    FieldMetaData.addStructMetaDataMap(ActivityStates.class, metaDataMap);
  }

  /**
   * All fields start null, so a fresh instance fails validate until activityStates is set.
   */
  public ActivityStates() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ActivityStates(ActivityStates other) {
    // Each set list gets a new ArrayList, and each ActivityState or ActivityGroup element is
    // rebuilt through its own copy constructor. Changing a nested element of the copy therefore
    // leaves other untouched. An unset field stays null in the copy.
    if (other.isSetActivityStates()) {
      List<ActivityState> __this__activityStates = new ArrayList<ActivityState>();
      for (ActivityState other_element : other.activityStates) {
        __this__activityStates.add(new ActivityState(other_element));
      }
      this.activityStates = __this__activityStates;
    }
    if (other.isSetAvailableGroups()) {
      List<ActivityGroup> __this__availableGroups = new ArrayList<ActivityGroup>();
      for (ActivityGroup other_element : other.availableGroups) {
        __this__availableGroups.add(new ActivityGroup(other_element));
      }
      this.availableGroups = __this__availableGroups;
    }
    if (other.isSetCurrentGroup()) {
      this.currentGroup = new ActivityGroup(other.currentGroup);
    }
    if (other.isSetServerOriginGuid()) {
      // Strings are immutable, so sharing the reference is enough for a deep copy.
      this.serverOriginGuid = other.serverOriginGuid;
    }
    if (other.isSetSuggestedUris()) {
      List<String> __this__suggestedUris = new ArrayList<String>();
      for (String other_element : other.suggestedUris) {
        // The URI strings are shared, but the list itself is new, so adding or removing entries on
        // one side does not affect the other.
        __this__suggestedUris.add(other_element);
      }
      this.suggestedUris = __this__suggestedUris;
    }
  }

  @Override
  public ActivityStates deepCopy() {
    // Runs the copy constructor on this, so nested lists and groups are rebuilt rather than
    // shared.
    return new ActivityStates(this);
  }

  @Override
  public void clear() {
    // Nulling every field returns the struct to the unset state that the no-argument constructor
    // gives.
    this.activityStates = null;
    this.availableGroups = null;
    this.currentGroup = null;
    this.serverOriginGuid = null;
    this.suggestedUris = null;
  }

  public List<ActivityState> getActivityStates() {
    return this.activityStates;
  }

  /**
   * Stores the caller's list without copying it, and returns this so setters can be chained.
   */
  public ActivityStates setActivityStates(List<ActivityState> activityStates) {
    this.activityStates = activityStates;
    return this;
  }

  public void unsetActivityStates() {
    this.activityStates = null;
  }

  /** Returns true if field activityStates is set (has been assigned a value) and false otherwise */
  public boolean isSetActivityStates() {
    // Presence is only a non-null test; this reference-typed field has no separate isset bit.
    return this.activityStates != null;
  }

  /**
   * Passing true does nothing, because a field only becomes set by receiving a value; passing
   * false clears it. The readers call this with true after they have already assigned the list.
   */
  public void setActivityStatesIsSet(boolean value) {
    if (!value) {
      this.activityStates = null;
    }
  }

  public List<ActivityGroup> getAvailableGroups() {
    return this.availableGroups;
  }

  public ActivityStates setAvailableGroups(List<ActivityGroup> availableGroups) {
    this.availableGroups = availableGroups;
    return this;
  }

  public void unsetAvailableGroups() {
    this.availableGroups = null;
  }

  /** Returns true if field availableGroups is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableGroups() {
    return this.availableGroups != null;
  }

  public void setAvailableGroupsIsSet(boolean value) {
    if (!value) {
      this.availableGroups = null;
    }
  }

  public ActivityGroup getCurrentGroup() {
    return this.currentGroup;
  }

  public ActivityStates setCurrentGroup(ActivityGroup currentGroup) {
    this.currentGroup = currentGroup;
    return this;
  }

  public void unsetCurrentGroup() {
    this.currentGroup = null;
  }

  /** Returns true if field currentGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentGroup() {
    return this.currentGroup != null;
  }

  public void setCurrentGroupIsSet(boolean value) {
    if (!value) {
      this.currentGroup = null;
    }
  }

  public String getServerOriginGuid() {
    return this.serverOriginGuid;
  }

  public ActivityStates setServerOriginGuid(String serverOriginGuid) {
    this.serverOriginGuid = serverOriginGuid;
    return this;
  }

  public void unsetServerOriginGuid() {
    this.serverOriginGuid = null;
  }

  /** Returns true if field serverOriginGuid is set (has been assigned a value) and false otherwise */
  public boolean isSetServerOriginGuid() {
    return this.serverOriginGuid != null;
  }

  public void setServerOriginGuidIsSet(boolean value) {
    if (!value) {
      this.serverOriginGuid = null;
    }
  }

  public List<String> getSuggestedUris() {
    return this.suggestedUris;
  }

  public ActivityStates setSuggestedUris(List<String> suggestedUris) {
    this.suggestedUris = suggestedUris;
    return this;
  }

  public void unsetSuggestedUris() {
    this.suggestedUris = null;
  }

  /** Returns true if field suggestedUris is set (has been assigned a value) and false otherwise */
  public boolean isSetSuggestedUris() {
    return this.suggestedUris != null;
  }

  public void setSuggestedUrisIsSet(boolean value) {
    if (!value) {
      this.suggestedUris = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast unchecked to the field's type, so a
   * value of the wrong type fails here with ClassCastException for the group and string, or later
   * on first use for the lists.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACTIVITY_STATES:
      if (value == null) {
        unsetActivityStates();
      } else {
        setActivityStates((List<ActivityState>)value);
      }
      break;

    case AVAILABLE_GROUPS:
      if (value == null) {
        unsetAvailableGroups();
      } else {
        setAvailableGroups((List<ActivityGroup>)value);
      }
      break;

    case CURRENT_GROUP:
      if (value == null) {
        unsetCurrentGroup();
      } else {
        setCurrentGroup((ActivityGroup)value);
      }
      break;

    case SERVER_ORIGIN_GUID:
      if (value == null) {
        unsetServerOriginGuid();
      } else {
        setServerOriginGuid((String)value);
      }
      break;

    case SUGGESTED_URIS:
      if (value == null) {
        unsetSuggestedUris();
      } else {
        setSuggestedUris((List<String>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the raw field reference, which is null when the field is unset.
    switch (field) {
    case ACTIVITY_STATES:
      return getActivityStates();

    case AVAILABLE_GROUPS:
      return getAvailableGroups();

    case CURRENT_GROUP:
      return getCurrentGroup();

    case SERVER_ORIGIN_GUID:
      return getServerOriginGuid();

    case SUGGESTED_URIS:
      return getSuggestedUris();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null key is rejected here with IllegalArgumentException; otherwise the switch would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACTIVITY_STATES:
      return isSetActivityStates();
    case AVAILABLE_GROUPS:
      return isSetAvailableGroups();
    case CURRENT_GROUP:
      return isSetCurrentGroup();
    case SERVER_ORIGIN_GUID:
      return isSetServerOriginGuid();
    case SUGGESTED_URIS:
      return isSetSuggestedUris();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload whenever the argument is an ActivityStates instance,
    // subclasses included.
    if (that == null)
      return false;
    if (that instanceof ActivityStates)
      return this.equals((ActivityStates)that);
    return false;
  }

  public boolean equals(ActivityStates that) {
    if (that == null)
      return false;

    // For each field, two unset values match, one set and one unset do not, and two set values are
    // compared by value. The leading true && has no effect on the result.
    boolean this_present_activityStates = true && this.isSetActivityStates();
    boolean that_present_activityStates = true && that.isSetActivityStates();
    if (this_present_activityStates || that_present_activityStates) {
      if (!(this_present_activityStates && that_present_activityStates))
        return false;
      if (!this.activityStates.equals(that.activityStates))
        return false;
    }

    boolean this_present_availableGroups = true && this.isSetAvailableGroups();
    boolean that_present_availableGroups = true && that.isSetAvailableGroups();
    if (this_present_availableGroups || that_present_availableGroups) {
      if (!(this_present_availableGroups && that_present_availableGroups))
        return false;
      if (!this.availableGroups.equals(that.availableGroups))
        return false;
    }

    boolean this_present_currentGroup = true && this.isSetCurrentGroup();
    boolean that_present_currentGroup = true && that.isSetCurrentGroup();
    if (this_present_currentGroup || that_present_currentGroup) {
      if (!(this_present_currentGroup && that_present_currentGroup))
        return false;
      // The current group is compared through ActivityGroup.fieldsEqual rather than equals.
      if (!this.currentGroup.fieldsEqual(that.currentGroup))
        return false;
    }

    boolean this_present_serverOriginGuid = true && this.isSetServerOriginGuid();
    boolean that_present_serverOriginGuid = true && that.isSetServerOriginGuid();
    if (this_present_serverOriginGuid || that_present_serverOriginGuid) {
      if (!(this_present_serverOriginGuid && that_present_serverOriginGuid))
        return false;
      if (!this.serverOriginGuid.equals(that.serverOriginGuid))
        return false;
    }

    boolean this_present_suggestedUris = true && this.isSetSuggestedUris();
    boolean that_present_suggestedUris = true && that.isSetSuggestedUris();
    if (this_present_suggestedUris || that_present_suggestedUris) {
      if (!(this_present_suggestedUris && that_present_suggestedUris))
        return false;
      if (!this.suggestedUris.equals(that.suggestedUris))
        return false;
    }

    // Reached only when all five fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Returning a constant stays consistent with equals, since any two equal instances hash alike.
    return 0;
  }

  @Override
  public int compareTo(ActivityStates other) {
    // Objects of different classes are ordered by class name, so the field comparisons below only
    // run between two objects of exactly this class. A null other throws NullPointerException at
    // getClass.
    if (!ActivityStates.class.equals(other.getClass())) {
      return ActivityStates.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, unset sorts before set (false before true), and the values are
    // compared only when both sides are set; the first nonzero result wins. Example: if
    // activityStates compare equal and this lacks availableGroups while other has it, the result
    // is negative whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetActivityStates()).compareTo(other.isSetActivityStates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActivityStates()) {
      // TBaseHelper performs the value comparison for the lists, the group and the string.
      lastComparison = TBaseHelper.compareTo(this.activityStates, other.activityStates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableGroups()).compareTo(other.isSetAvailableGroups());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableGroups()) {
      lastComparison = TBaseHelper.compareTo(this.availableGroups, other.availableGroups);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentGroup()).compareTo(other.isSetCurrentGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentGroup()) {
      lastComparison = TBaseHelper.compareTo(this.currentGroup, other.currentGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServerOriginGuid()).compareTo(other.isSetServerOriginGuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServerOriginGuid()) {
      lastComparison = TBaseHelper.compareTo(this.serverOriginGuid, other.serverOriginGuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSuggestedUris()).compareTo(other.isSetSuggestedUris());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuggestedUris()) {
      lastComparison = TBaseHelper.compareTo(this.suggestedUris, other.suggestedUris);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Lets generic Thrift code map a wire id to a key; unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The factory builds a new codec object on each call, so no state carries over between reads.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // activity_states is always printed, as null when missing. Each optional field appears only
    // when set, preceded by a comma, because first is already false after the required field.
    StringBuilder sb = new StringBuilder("ActivityStates(");
    boolean first = true;

    sb.append("activity_states:");
    if (this.activityStates == null) {
      sb.append("null");
    } else {
      sb.append(this.activityStates);
    }
    first = false;
    if (isSetAvailableGroups()) {
      if (!first) sb.append(", ");
      sb.append("available_groups:");
      if (this.availableGroups == null) {
        sb.append("null");
      } else {
        sb.append(this.availableGroups);
      }
      first = false;
    }
    if (isSetCurrentGroup()) {
      if (!first) sb.append(", ");
      sb.append("current_group:");
      if (this.currentGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.currentGroup);
      }
      first = false;
    }
    if (isSetServerOriginGuid()) {
      if (!first) sb.append(", ");
      sb.append("server_origin_guid:");
      if (this.serverOriginGuid == null) {
        sb.append("null");
      } else {
        sb.append(this.serverOriginGuid);
      }
      first = false;
    }
    if (isSetSuggestedUris()) {
      if (!first) sb.append(", ");
      sb.append("suggested_uris:");
      if (this.suggestedUris == null) {
        sb.append("null");
      } else {
        sb.append(this.suggestedUris);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only that the required list is present and, when a current group exists, runs that
   * group's validate. The list elements and the other optional fields are not checked here.
   */
  public void validate() throws TException {
    // check for required fields
    if (activityStates == null) {
      // The message embeds toString, so it also shows which optional fields were present.
      throw new TProtocolException("Required field 'activity_states' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (currentGroup != null) {
      currentGroup.validate();
    }
  }

  /**
   * Returns a new standard scheme each time it is asked.
   */
  private static class ActivityStatesStandardSchemeFactory implements SchemeFactory {
    @Override
    public ActivityStatesStandardScheme getScheme() {
      return new ActivityStatesStandardScheme();
    }
  }

  private static class ActivityStatesStandardScheme extends StandardScheme<ActivityStates> {

    @Override
    public void read(TProtocol iprot, ActivityStates struct) throws TException {
      TField schemeField;
      // Reads fields in whatever order they arrive until a STOP marker, so a writer may reorder or
      // omit optional fields freely.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACTIVITY_STATES
            // A known id with an unexpected wire type is skipped rather than failing, which leaves
            // that field as it was before the read.
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list is presized from the count on the wire, and each element is then read
                // as a full nested struct. A repeated field id replaces the earlier list, so only
                // the last one is kept.
                struct.activityStates = new ArrayList<ActivityState>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ActivityState elem;
                  elem = new ActivityState();
                  elem.read(iprot);
                  struct.activityStates.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setActivityStatesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AVAILABLE_GROUPS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.availableGroups = new ArrayList<ActivityGroup>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ActivityGroup elem;
                  elem = new ActivityGroup();
                  elem.read(iprot);
                  struct.availableGroups.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAvailableGroupsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CURRENT_GROUP
            if (schemeField.type == TType.STRUCT) {
              // A fresh ActivityGroup replaces any earlier value, so a repeated field 3 keeps only
              // its last occurrence.
              struct.currentGroup = new ActivityGroup();
              struct.currentGroup.read(iprot);
              struct.setCurrentGroupIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SERVER_ORIGIN_GUID
            if (schemeField.type == TType.STRING) {
              struct.serverOriginGuid = iprot.readString();
              struct.setServerOriginGuidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SUGGESTED_URIS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.suggestedUris = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.suggestedUris.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSuggestedUrisIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped whole, so the stream can carry fields this reader does
          // not know.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checked after all fields are read, so a stream lacking field 1 throws TProtocolException
      // even though the other fields were filled in.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ActivityStates struct) throws TException {
      // Validating first means an invalid struct fails before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.activityStates != null) {
        oprot.writeFieldBegin(ACTIVITY_STATES_FIELD_DESC);
        {
          // The list header records element type STRUCT and the element count, which the reader
          // uses to presize the list and bound its loop.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.activityStates.size()));
          for (ActivityState elem : struct.activityStates)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Optional fields are written only when non-null, so an unset field is absent from the
      // stream and reads back as null.
      if (struct.availableGroups != null) {
        if (struct.isSetAvailableGroups()) {
          oprot.writeFieldBegin(AVAILABLE_GROUPS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.availableGroups.size()));
            for (ActivityGroup elem : struct.availableGroups)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.currentGroup != null) {
        if (struct.isSetCurrentGroup()) {
          oprot.writeFieldBegin(CURRENT_GROUP_FIELD_DESC);
          struct.currentGroup.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.serverOriginGuid != null) {
        if (struct.isSetServerOriginGuid()) {
          oprot.writeFieldBegin(SERVER_ORIGIN_GUID_FIELD_DESC);
          oprot.writeString(struct.serverOriginGuid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.suggestedUris != null) {
        if (struct.isSetSuggestedUris()) {
          oprot.writeFieldBegin(SUGGESTED_URIS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.suggestedUris.size()));
            for (String elem : struct.suggestedUris)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop in the reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ActivityStatesTupleSchemeFactory implements SchemeFactory {
    @Override
    public ActivityStatesTupleScheme getScheme() {
      return new ActivityStatesTupleScheme();
    }
  }

  /**
   * Tuple encoding puts no field ids or types on the wire, so writer and reader must agree exactly
   * on field order and on the bit positions below.
   */
  private static class ActivityStatesTupleScheme extends TupleScheme<ActivityStates> {

    @Override
    public void write(TProtocol prot, ActivityStates struct) throws TException {
      // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The required list goes first, as a bare count and elements, with no presence bit. No
        // validate runs here, so a null list throws NullPointerException.
        oprot.writeI32(struct.activityStates.size());
        for (ActivityState elem : struct.activityStates)
        {
          elem.write(oprot);
        }
      }
      // Bit 0 is availableGroups, 1 currentGroup, 2 serverOriginGuid and 3 suggestedUris. Example:
      // with only currentGroup and suggestedUris set, bits 1 and 3 are on, and just those two
      // values follow the mask, in that order.
      BitSet optionals = new BitSet();
      if (struct.isSetAvailableGroups()) {
        optionals.set(0);
      }
      if (struct.isSetCurrentGroup()) {
        optionals.set(1);
      }
      if (struct.isSetServerOriginGuid()) {
        optionals.set(2);
      }
      if (struct.isSetSuggestedUris()) {
        optionals.set(3);
      }
      // Written as exactly 4 bits, matching readBitSet(4) in the reader.
      oprot.writeBitSet(optionals, 4);
      // Values follow in bit order, each only if its bit was set, so the reader consumes them in
      // the same sequence.
      if (struct.isSetAvailableGroups()) {
        {
          oprot.writeI32(struct.availableGroups.size());
          for (ActivityGroup elem : struct.availableGroups)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetCurrentGroup()) {
        struct.currentGroup.write(oprot);
      }
      if (struct.isSetServerOriginGuid()) {
        oprot.writeString(struct.serverOriginGuid);
      }
      if (struct.isSetSuggestedUris()) {
        {
          oprot.writeI32(struct.suggestedUris.size());
          for (String elem : struct.suggestedUris)
          {
            oprot.writeString(elem);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ActivityStates struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The count is read as a bare i32; the TList here only carries that size into the loop.
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.activityStates = new ArrayList<ActivityState>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          ActivityState elem;
          elem = new ActivityState();
          elem.read(iprot);
          struct.activityStates.add(elem);
        }
      }
      // The required list is read unconditionally, because the writer always emits it first.
      struct.setActivityStatesIsSet(true);
      // Fields whose bit is clear are left untouched, so reading into a reused struct keeps their
      // earlier values. The tuple reader also skips validate.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.availableGroups = new ArrayList<ActivityGroup>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ActivityGroup elem;
            elem = new ActivityGroup();
            elem.read(iprot);
            struct.availableGroups.add(elem);
          }
        }
        struct.setAvailableGroupsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.currentGroup = new ActivityGroup();
        struct.currentGroup.read(iprot);
        struct.setCurrentGroupIsSet(true);
      }
      if (incoming.get(2)) {
        struct.serverOriginGuid = iprot.readString();
        struct.setServerOriginGuidIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.suggestedUris = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.suggestedUris.add(elem);
          }
        }
        struct.setSuggestedUrisIsSet(true);
      }
    }
  }

}
