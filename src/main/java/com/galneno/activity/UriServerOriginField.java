/*
 * Maps the two wire fields of a Thrift struct, uri (id 1) and server_origin_guid (id 2), to enum
 * constants, so serialization code can resolve a field either by its numeric id or by its wire
 * name.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum UriServerOriginField implements TFieldIdEnum {
    URI((short) 1, "uri"),
    SERVER_ORIGIN_GUID((short) 2, "server_origin_guid");

    /**
     * Filled once by the static block below from every constant's wire name; a name must match
     * exactly, so serverOriginGuid or an unknown name yields null.
     */
    private static final Map<String, UriServerOriginField> byName = new HashMap<>();

    static {
        for (UriServerOriginField field : EnumSet.allOf(UriServerOriginField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    UriServerOriginField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static UriServerOriginField findByName(String name) {
        return byName.get(name);
    }

    public static UriServerOriginField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1: // URI
                return URI;
            case 2: // SERVER_ORIGIN_GUID
                return SERVER_ORIGIN_GUID;
            default:
                return null;
        }
    }

    /**
     * Like findByThriftId, but an unknown id such as 3 raises IllegalArgumentException instead of
     * returning null.
     */
    public static UriServerOriginField findByThriftIdOrThrow(int fieldId) {
        UriServerOriginField fields = findByThriftId(fieldId);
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
