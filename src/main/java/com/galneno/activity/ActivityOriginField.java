/*
 * Enumerates two Thrift field identifiers, each pairing a short wire id with its wire name, so
 * protocol code can turn an id or a name read from the wire back into a constant. The static block
 * fills a name index once, when the class loads, and id lookups use a fixed switch instead.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ActivityOriginField implements TFieldIdEnum
{
	ACTIVITY_URI((short)1, "activity_uri"),
	SERVER_ORIGIN_GUID((short)2, "server_origin_guid")
	;
	
	/**
	 * Filled by the static block below before any lookup can run, so findByName sees every
	 * constant.
	 */
	private static final Map<String,ActivityOriginField> byName = new HashMap<String,ActivityOriginField>();
	
	static {
		for (ActivityOriginField field : EnumSet.allOf(ActivityOriginField.class))
		{
			byName.put(field.getFieldName(), field);
		}
	}
	private final short _thriftId;
	
	private final String _fieldName;
	
	ActivityOriginField(short thriftId, String fieldName)
	{
		_thriftId = thriftId;
		_fieldName = fieldName;
	}
	
	public static ActivityOriginField findByName(String name)
	{
		return byName.get(name);
	}
	
	/**
	 * Takes an int so callers can pass a raw id; any id other than 1 or 2 gives null, not an
	 * exception.
	 */
	public static ActivityOriginField findByThriftId(int fieldId)
	{
		switch (fieldId)
		{
			case 1:
				return ACTIVITY_URI;
			case 2:
				return SERVER_ORIGIN_GUID;
			default:
				return null;
		}
	}
	
	/**
	 * Use this where an unknown id must fail: for example, 3 throws IllegalArgumentException with
	 * "Field 3 doesn't exist!".
	 */
	public static ActivityOriginField findByThriftIdOrThrow(int fieldId)
	{
		ActivityOriginField fields = findByThriftId(fieldId);
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return fields;
	}
	
	@Override
	public String getFieldName()
	{
		return _fieldName;
	}
	
	@Override
	public short getThriftFieldId()
	{
		return _thriftId;
	}
}
