/*
 * Maps the two fields of a Thrift service result to their wire ids and names: id 0 is "success"
 * and id 1 is "ex". Protocol code can then go from an id read off the wire, or from a field name,
 * to the constant and back.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ServiceResultField implements TFieldIdEnum {

    SUCCESS((short) 0, "success"), EX((short) 1, "ex");

    /**
     * The static block below fills this once all constants exist, because enum constructors run
     * before static fields are initialised.
     */
    private static final Map<String, ServiceResultField> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    static {
        for (ServiceResultField fieldRef : EnumSet.allOf(ServiceResultField.class)) {
            byName.put(fieldRef.getFieldName(), fieldRef);
        }
    }

    public static ServiceResultField findByName(String fieldName) {
        return byName.get(fieldName);
    }

    /**
     * Switches on the id directly; any id other than 0 or 1 yields null.
     */
    public static ServiceResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            case 1:
                return EX;
            default:
                return null;
        }
    }

    ServiceResultField(short thriftId, String fieldName) {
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

    /**
     * Same lookup, but an unknown id such as 2 throws IllegalArgumentException instead of
     * returning null.
     */
    public static ServiceResultField findByThriftIdOrThrow(int fieldId) {
        ServiceResultField fieldRef = findByThriftId(fieldId);
        if (fieldRef == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fieldRef;
    }
}
