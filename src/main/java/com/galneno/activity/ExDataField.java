/*
 * Maps the single Thrift field id 1, wire name "ex", to an enum constant and back. Lookup by name
 * goes through a map filled once in the static block, and lookup by id goes through a switch. Any
 * other name or id returns null unless the throwing variant is used.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ExDataField implements TFieldIdEnum {
  EX((short)1, "ex");

  private static final Map<String, ExDataField> byName = new HashMap<>();

  static {
    for (ExDataField field : EnumSet.allOf(ExDataField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private final short _thriftId;
  private final String _fieldName;

  ExDataField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public static ExDataField findByName(String name) { return byName.get(name); }

  public static ExDataField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1:
        return EX;
      default:
        return null;
    }
  }

  /**
   * Wraps findByThriftId so that an unknown id, such as 2, raises IllegalArgumentException instead
   * of returning null.
   */
  public static ExDataField findByThriftIdOrThrow(int fieldId) {
    ExDataField fld = findByThriftId(fieldId);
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
