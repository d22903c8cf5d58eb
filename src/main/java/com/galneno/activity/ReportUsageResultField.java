/*
 * Maps the two fields of the result struct, success at id 0 and ex at id 1, between Thrift field
 * id, name and enum constant. Name lookups use a map built once in the static initializer, and id
 * lookups use a switch. Each returns null when nothing matches, which findByThriftIdOrThrow turns
 * into an IllegalArgumentException carrying the id.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ReportUsageResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    EX((short) 1, "ex");

    private final static Map<String, ReportUsageResultField> byName = new HashMap<>();

    static {
        for (ReportUsageResultField field : EnumSet.allOf(ReportUsageResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ReportUsageResultField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static ReportUsageResultField findByName(String name) {
        return byName.get(name);
    }

    /**
     * Id 0 is a real field here, so a zero id maps to SUCCESS rather than null; ids 2 and above,
     * and negatives, return null.
     */
    public static ReportUsageResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            case 1:
                return EX;
            default:
                return null;
        }
    }

    public static ReportUsageResultField findByThriftIdOrThrow(int fieldId) {
        ReportUsageResultField fields = findByThriftId(fieldId);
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
