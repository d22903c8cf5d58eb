/*
 * Maps the two wire fields of a Thrift struct, mode (id 1) and value (id 2), to enum constants, so
 * serialization code can resolve a field either by its numeric id or by its wire name.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ModeValueField implements TFieldIdEnum {
    MODE((short) 1, "mode"),
    VALUE((short) 2, "value");

    /**
     * Filled once by the static block below from every constant's wire name; lookups are exact and
     * case-sensitive, and an unknown name yields null.
     */
    private static final Map<String, ModeValueField> byName = new HashMap<>();

    static {
        for (ModeValueField field : EnumSet.allOf(ModeValueField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ModeValueField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static ModeValueField findByName(String name) {
        return byName.get(name);
    }

    public static ModeValueField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1: // MODE
                return MODE;
            case 2: // VALUE
                return VALUE;
            default:
                return null;
        }
    }

    /**
     * Like findByThriftId, but an unknown id such as 3 raises IllegalArgumentException instead of
     * returning null.
     */
    public static ModeValueField findByThriftIdOrThrow(int fieldId) {
        ModeValueField fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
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
