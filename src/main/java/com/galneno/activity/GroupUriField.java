/*
 * Links the single Thrift field of a struct, id 1 with wire name group_uri, to an enum constant,
 * so protocol code can find it by numeric id or by name. Lookups by name go through a map that is
 * filled once when the class loads. Lookups by id use a switch.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum GroupUriField implements TFieldIdEnum {
   GROUP_URI((short)1, "group_uri");

   private static final Map<String, GroupUriField> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;


   static {
      // Fills the name index from every constant when the class loads, so findByName needs no
      // search. A name that appears twice would keep only the last constant.
      Iterator iterator = EnumSet.allOf(GroupUriField.class).iterator();

      while(iterator.hasNext()) {
         GroupUriField field = (GroupUriField)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }

   public static GroupUriField findByName(String name) {
      return byName.get(name);
   }

   /**
    * Any id other than 1 returns null, for example 0 or 2, and callers must handle that.
    */
   public static GroupUriField findByThriftId(int fieldId) {
      switch(fieldId) {
         case 1:
            return GROUP_URI;
         default:
            return null;
      }
   }

   /**
    * This is a strict form of findByThriftId for callers that treat an unknown id as an error. For
    * example, id 7 throws "Field 7 doesn't exist!".
    */
   public static GroupUriField findByThriftIdOrThrow(int fieldId) {
      GroupUriField fields = findByThriftId(fieldId);
      if(fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
         return fields;
      }
   }

   private GroupUriField(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
   }

   public String getFieldName() {
      return this._fieldName;
   }

   public short getThriftFieldId() {
      return this._thriftId;
   }
}
