/*
 * Maps the single field of the error struct, ex at id 1, between its Thrift field id, its name and
 * an enum constant. Name lookups go through a map filled once in the static initializer, and id
 * lookups through a direct comparison. Both return null for anything unknown, which
 * findByThriftIdOrThrow turns into an IllegalArgumentException.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ReportUsageErrorField implements TFieldIdEnum {
    EX((short) 1, "ex");

    private final static Map<String, ReportUsageErrorField> byName = new HashMap<>();

    static {
        for (ReportUsageErrorField field : EnumSet.allOf(ReportUsageErrorField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ReportUsageErrorField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static ReportUsageErrorField findByName(String name) {
        return byName.get(name);
    }

    /**
     * Only id 1 matches; every other id, including 0, gives null.
     */
    public static ReportUsageErrorField findByThriftId(int fieldId) {
        if (fieldId == 1) {
            return EX;
        } else {
            return null;
        }
    }

    public static ReportUsageErrorField findByThriftIdOrThrow(int fieldId) {
        ReportUsageErrorField fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        } else {
            return fields;
        }
    }

    @Override public String getFieldName() {
        return _fieldName;
    }

    @Override public short getThriftFieldId() {
        return _thriftId;
    }
}
