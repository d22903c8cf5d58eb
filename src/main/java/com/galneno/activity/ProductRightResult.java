/*
 * Enumerates the two field ids of a result: id 0 named "success" and id 1 named "ex", with lookup
 * by id or by wire name.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ProductRightResult implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  EX((short)1, "ex");

  /**
   * Filled from every constant in the static block, so findByName matches names such as "ex" and
   * gives null for unknown ones.
   */
  private static final Map<String, ProductRightResult> byName = new HashMap<String, ProductRightResult>();

  static {
    for (ProductRightResult enumEntry : EnumSet.allOf(ProductRightResult.class)) {
      byName.put(enumEntry.getFieldName(), enumEntry);
    }
  }

  /**
   * Returns null for any id other than 0 or 1; findByThriftIdOrThrow turns that into
   * IllegalArgumentException.
   */
  public static ProductRightResult findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: 
        return SUCCESS;
      case 1: 
        return EX;
      default:
        return null;
    }
  }

  public static ProductRightResult findByThriftIdOrThrow(int fieldId) {
    ProductRightResult fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ProductRightResult findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ProductRightResult(short thriftId, String fieldName) {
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
