package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum ResultField implements TFieldIdEnum {
  /**
   * Id 0 is Thrift's slot for a method's return value, and declared exceptions take positive ids.
   * So SUCCESS must stay at 0 and EX at 1.
   */
  SUCCESS((short)0, "success"),
  EX((short)1, "ex");

  private static final Map<String, ResultField> byName = new HashMap<String, ResultField>();

  static {
    // Builds the name index at class load. Duplicate names would make one constant unreachable by
    // name.
    for (ResultField field : EnumSet.allOf(ResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ResultField findByThriftId(int fieldId) {
    // A new constant needs a matching case here, or its id decodes as null.
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // EX
        return EX;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ResultField findByThriftIdOrThrow(int fieldId) {
    ResultField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ResultField findByName(String name) {
    // Unknown names and null both return null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ResultField(short thriftId, String fieldName) {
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
