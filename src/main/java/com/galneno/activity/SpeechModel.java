/*
 * Holds four optional string fields of a Thrift struct: a language code, a version, a download URL
 * and a license server identifier. Each field counts as unset while it is null. Values enter
 * through the setters, setFieldValue, or one of two serializers, and they leave through the
 * getters, getFieldValue, or the same serializers. read and write pick a serializer by the scheme
 * class the protocol reports. The standard scheme writes tagged fields that end with a stop
 * marker. The tuple scheme writes a 4-bit presence mask and then only the set values. Field ids 1
 * to 4 tie together the field descriptors, the SpeechModelField enum and both schemes' read order.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SpeechModel implements TBase<SpeechModel, SpeechModel.SpeechModelField>, Serializable, Cloneable {
   /**
    * Struct name that the standard scheme passes to writeStructBegin.
    */
   private static final TStruct STRUCT_DESC = new TStruct("SpeechModel");
   /**
    * Each descriptor gives the wire name, type 11 (Thrift's string type) and a field id. These ids
    * must match SpeechModelField and the case labels in the standard scheme's read switch.
    */
   private static final TField LANGUAGE_CODE_FIELD_DESC = new TField("language_code", (byte)11, (short)1);
   private static final TField VERSION_FIELD_DESC = new TField("version", (byte)11, (short)2);
   private static final TField DOWNLOAD_URL_FIELD_DESC = new TField("download_url", (byte)11, (short)3);
   private static final TField LICENSE_SERVER_IDENTIFIER_FIELD_DESC = new TField("license_server_identifier", (byte)11, (short)4);
   /**
    * Maps the scheme class a protocol reports to the factory for that encoding. It is filled in
    * the static block before any read or write can run.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
   /**
    * Each public field is also its own presence flag. null means unset, and any other value,
    * including an empty string, means set.
    */
   public String languageCode;
   public String version;
   public String downloadUrl;
   public String licenseServerIdentifier;
   /**
    * Per-field metadata built from an EnumMap, so it keeps the enum's id order, and wrapped so
    * that callers cannot change it.
    */
   public static final Map<SpeechModelField, FieldMetaData> metaDataMap;

   static {
      schemeFactories.put(StandardScheme.class, new SpeechModelStandardSchemeFactory());
      schemeFactories.put(TupleScheme.class, new SpeechModelTupleSchemeFactory());
      Map<SpeechModelField, FieldMetaData> tmpMap = new EnumMap<>(SpeechModelField.class);
      tmpMap.put(SpeechModel.SpeechModelField.LANGUAGE_CODE, new FieldMetaData("language_code", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(SpeechModel.SpeechModelField.VERSION, new FieldMetaData("version", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(SpeechModel.SpeechModelField.DOWNLOAD_URL, new FieldMetaData("download_url", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(SpeechModel.SpeechModelField.LICENSE_SERVER_IDENTIFIER, new FieldMetaData("license_server_identifier", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the metadata under SpeechModel.class in Thrift's global registry, where generic
      // Thrift tools look up struct metadata.
      FieldMetaData.addStructMetaDataMap(SpeechModel.class, metaDataMap);
   }

   public SpeechModel() {
   }

   /**
    * Copies only the fields that are set. The String references are shared, and because String is
    * immutable the copy and the source cannot affect each other through them.
    */
   public SpeechModel(SpeechModel other) {
      if(other.hasLanguageCode()) {
         this.languageCode = other.languageCode;
      }

      if(other.hasVersion()) {
         this.version = other.version;
      }

      if(other.hasDownloadUrl()) {
         this.downloadUrl = other.downloadUrl;
      }

      if(other.hasLicenseServerIdentifier()) {
         this.licenseServerIdentifier = other.licenseServerIdentifier;
      }

   }

   /**
    * Presence is tested only by nullness, so an empty download URL still counts as set and gets
    * serialized.
    */
   public boolean hasDownloadUrl() {
      return this.downloadUrl != null;
   }

   public boolean hasLanguageCode() {
      return this.languageCode != null;
   }

   public boolean hasLicenseServerIdentifier() {
      return this.licenseServerIdentifier != null;
   }

   public boolean hasVersion() {
      return this.version != null;
   }

   /**
    * Returns this so that setters can be chained. Passing null here has the same effect as
    * unsetDownloadUrl.
    */
   public SpeechModel setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
      return this;
   }

   /**
    * Presence lives only in the field's nullness, so false clears the value and true changes
    * nothing. Code that reads a value stores it before calling this with true.
    */
   public void setDownloadUrlIsSet(boolean value) {
      if(!value) {
         this.downloadUrl = null;
      }

   }

   /**
    * Generic setter keyed by enum. A null value unsets the field, and any other value is cast to
    * String, so a value of another type throws ClassCastException.
    */
   public void setFieldValue(SpeechModelField field, Object value) {
      switch(field) {
         case LANGUAGE_CODE:
            if(value == null) {
               this.unsetLanguageCode();
            } else {
               this.setLanguageCode((String)value);
            }
            break;
         case VERSION:
            if(value == null) {
               this.unsetVersion();
            } else {
               this.setVersion((String)value);
            }
            break;
         case DOWNLOAD_URL:
            if(value == null) {
               this.unsetDownloadUrl();
            } else {
               this.setDownloadUrl((String)value);
            }
            break;
         case LICENSE_SERVER_IDENTIFIER:
            if(value == null) {
               this.unsetLicenseServerIdentifier();
            } else {
               this.setLicenseServerIdentifier((String)value);
            }
      }

   }

   public SpeechModel setLanguageCode(String languageCode) {
      this.languageCode = languageCode;
      return this;
   }

   public void setLanguageCodeIsSet(boolean value) {
      if(!value) {
         this.languageCode = null;
      }

   }

   public SpeechModel setLicenseServerIdentifier(String licenseServerIdentifier) {
      this.licenseServerIdentifier = licenseServerIdentifier;
      return this;
   }

   public void setLicenseServerIdentifierIsSet(boolean value) {
      if(!value) {
         this.licenseServerIdentifier = null;
      }

   }

   public SpeechModel setVersion(String version) {
      this.version = version;
      return this;
   }

   public void setVersionIsSet(boolean value) {
      if(!value) {
         this.version = null;
      }

   }

   public void unsetDownloadUrl() {
      this.downloadUrl = null;
   }

   public void unsetLanguageCode() {
      this.languageCode = null;
   }

   public void unsetLicenseServerIdentifier() {
      this.licenseServerIdentifier = null;
   }

   public void unsetVersion() {
      this.version = null;
   }

   /**
    * There are no required fields, so this checks nothing. The standard scheme calls it after
    * reading a struct and before writing one, which makes it the single hook for any future
    * checks.
    */
   public void validate() throws TException {
   }

   /**
    * Returns every field to unset, the same state a new SpeechModel() starts in.
    */
   public void clear() {
      this.languageCode = null;
      this.version = null;
      this.downloadUrl = null;
      this.licenseServerIdentifier = null;
   }

   /**
    * Accepts any instance of SpeechModel, including subclasses, and compares field by field
    * through isEqualTo.
    */
   public boolean equals(Object that) {
      if(that == null) {
         return false;
      } else {
         return that instanceof SpeechModel?this.isEqualTo((SpeechModel)that):false;
      }
   }

   /**
    * Returns the same constant for every instance, so any two objects that equals reports as equal
    * get equal hash codes.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Sorts first by class name when the classes differ, then field by field in id order. For each
    * field an unset value sorts before a set one, because Boolean false compares below true, and
    * two set values are compared as strings.
    */
   public int compareTo(SpeechModel other) {
      if(!SpeechModel.class.equals(other.getClass())) {
         return SpeechModel.class.getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         // Example: if this has no language code and other has "en", the result is false compared
         // with true, which gives -1, so this sorts first and no later field is checked.
         lastComparison = Boolean.valueOf(this.hasLanguageCode()).compareTo(Boolean.valueOf(other.hasLanguageCode()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            // Presence is already known to be equal here, so values are compared only when both
            // sides are set. Two unset fields count as a tie.
            if(this.hasLanguageCode()) {
               lastComparison = TBaseHelper.compareTo(this.languageCode, other.languageCode);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.hasVersion()).compareTo(Boolean.valueOf(other.hasVersion()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.hasVersion()) {
                  lastComparison = TBaseHelper.compareTo(this.version, other.version);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.hasDownloadUrl()).compareTo(Boolean.valueOf(other.hasDownloadUrl()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.hasDownloadUrl()) {
                     lastComparison = TBaseHelper.compareTo(this.downloadUrl, other.downloadUrl);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.hasLicenseServerIdentifier()).compareTo(Boolean.valueOf(other.hasLicenseServerIdentifier()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.hasLicenseServerIdentifier()) {
                        lastComparison = TBaseHelper.compareTo(this.licenseServerIdentifier, other.licenseServerIdentifier);
                        if(lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     // All four fields tied in presence and value, so the order is equal, which
                     // agrees with isEqualTo.
                     return 0;
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the copy through the copy constructor, so unset fields stay null.
    */
   public SpeechModel deepCopy() {
      return new SpeechModel(this);
   }

   /**
    * For each field, both unset counts as a match. Set on one side only, or two different strings,
    * returns false at once.
    */
   public boolean isEqualTo(SpeechModel that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_languageCode = this.hasLanguageCode();
         boolean that_present_languageCode = that.hasLanguageCode();
         if(this_present_languageCode || that_present_languageCode) {
            // Only one side has the field here, because the enclosing check ruled out both being
            // absent.
            if(!this_present_languageCode || !that_present_languageCode) {
               return false;
            }

            // Both values are non-null at this point, so equals cannot be called on null.
            if(!this.languageCode.equals(that.languageCode)) {
               return false;
            }
         }

         boolean this_present_version = this.hasVersion();
         boolean that_present_version = that.hasVersion();
         if(this_present_version || that_present_version) {
            if(!this_present_version || !that_present_version) {
               return false;
            }

            if(!this.version.equals(that.version)) {
               return false;
            }
         }

         boolean this_present_downloadUrl = this.hasDownloadUrl();
         boolean that_present_downloadUrl = that.hasDownloadUrl();
         if(this_present_downloadUrl || that_present_downloadUrl) {
            if(!this_present_downloadUrl || !that_present_downloadUrl) {
               return false;
            }

            if(!this.downloadUrl.equals(that.downloadUrl)) {
               return false;
            }
         }

         boolean this_present_licenseServerIdentifier = this.hasLicenseServerIdentifier();
         boolean that_present_licenseServerIdentifier = that.hasLicenseServerIdentifier();
         if(this_present_licenseServerIdentifier || that_present_licenseServerIdentifier) {
            if(!this_present_licenseServerIdentifier || !that_present_licenseServerIdentifier) {
               return false;
            }

            if(!this.licenseServerIdentifier.equals(that.licenseServerIdentifier)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Returns null for an id outside 1 to 4, the same as SpeechModelField.findByThriftId.
    */
   public SpeechModelField fieldForId(int fieldId) {
      return SpeechModelField.findByThriftId(fieldId);
   }

   public String getDownloadUrl() {
      return this.downloadUrl;
   }

   /**
    * Returns the raw field value, which is null when the field is unset, so callers that need to
    * tell unset apart use isSet.
    */
   public Object getFieldValue(SpeechModelField field) {
      switch(field) {
         case LANGUAGE_CODE:
            return this.getLanguageCode();
         case VERSION:
            return this.getVersion();
         case DOWNLOAD_URL:
            return this.getDownloadUrl();
         case LICENSE_SERVER_IDENTIFIER:
            return this.getLicenseServerIdentifier();
         default:
            // No SpeechModelField constant reaches this branch. A null field fails earlier, when
            // the switch reads the enum.
            throw new IllegalStateException();
      }
   }

   public String getLanguageCode() {
      return this.languageCode;
   }

   public String getLicenseServerIdentifier() {
      return this.licenseServerIdentifier;
   }

   /**
    * Looks up the factory by the protocol's scheme class and lets that scheme fill this object.
    * Only the standard and tuple schemes were registered, so only those two are supported.
    */
   public void read(TProtocol iprot) throws TException {
      (schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   public String getVersion() {
      return this.version;
   }

   /**
    * Gives an explicit IllegalArgumentException for a null field before the switch, and otherwise
    * reports the matching has* check.
    */
   public boolean isSet(SpeechModelField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
            case LANGUAGE_CODE:
               return this.hasLanguageCode();
            case VERSION:
               return this.hasVersion();
            case DOWNLOAD_URL:
               return this.hasDownloadUrl();
            case LICENSE_SERVER_IDENTIFIER:
               return this.hasLicenseServerIdentifier();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Lists the fields in id order and prints unset ones as null. Example:
    * "SpeechModel(language_code:en, version:null, download_url:null,
    * license_server_identifier:null)".
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("SpeechModel(");
      sb.append("language_code:");
      if(this.languageCode == null) {
         sb.append("null");
      } else {
         sb.append(this.languageCode);
      }

      sb.append(", ");
      sb.append("version:");
      if(this.version == null) {
         sb.append("null");
      } else {
         sb.append(this.version);
      }

      sb.append(", ");
      sb.append("download_url:");
      if(this.downloadUrl == null) {
         sb.append("null");
      } else {
         sb.append(this.downloadUrl);
      }

      sb.append(", ");
      sb.append("license_server_identifier:");
      if(this.licenseServerIdentifier == null) {
         sb.append("null");
      } else {
         sb.append(this.licenseServerIdentifier);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Uses the same factory lookup as read, so data written through one scheme must be read back
    * through the same scheme.
    */
   public void write(TProtocol oprot) throws TException {
      (schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Enum of the struct's fields that Thrift's generic APIs use. Each constant holds the wire id
    * and the wire name used in the descriptors and the metadata.
    */
   public static enum SpeechModelField implements TFieldIdEnum {
      LANGUAGE_CODE((short)1, "language_code"),
      VERSION((short)2, "version"),
      DOWNLOAD_URL((short)3, "download_url"),
      LICENSE_SERVER_IDENTIFIER((short)4, "license_server_identifier");

      /**
       * Name index filled by the static block below, from each constant's wire name.
       */
      private static final Map<String, SpeechModelField> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;


      static {
         Iterator iterator = EnumSet.allOf(SpeechModelField.class).iterator();

         while(iterator.hasNext()) {
            SpeechModelField field = (SpeechModelField)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }

      public static SpeechModelField findByName(String name) {
         return byName.get(name);
      }

      /**
       * Any id outside 1 to 4 returns null. The standard scheme does not use this lookup; it
       * switches on the raw id instead.
       */
      public static SpeechModelField findByThriftId(int fieldId) {
         switch(fieldId) {
            case 1:
               return LANGUAGE_CODE;
            case 2:
               return VERSION;
            case 3:
               return DOWNLOAD_URL;
            case 4:
               return LICENSE_SERVER_IDENTIFIER;
            default:
               return null;
         }
      }

      /**
       * Same as findByThriftId, except that an unknown id such as 9 throws "Field 9 doesn't
       * exist!" instead of returning null.
       */
      public static SpeechModelField findByThriftIdOrThrow(int fieldId) {
         SpeechModelField fields = findByThriftId(fieldId);
         if(fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
         } else {
            return fields;
         }
      }

      private SpeechModelField(short thriftId, String fieldName) {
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

   /**
    * Compact encoding without tags: one presence mask, then the set values as bare strings. The
    * writer and the reader must agree on the field order and on the mask width of 4.
    */
   private static class SpeechModelTupleScheme extends TupleScheme<SpeechModel> {
      private SpeechModelTupleScheme() {
      }

      public void read(TProtocol prot, SpeechModel struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // One bit per field tells which fields follow
         BitSet incoming = iprot.readBitSet(4);
         // Bit i stands for field id i+1. The values arrive in the order they were written, so
         // these checks must stay in id order.
         if(incoming.get(0)) {
            struct.languageCode = iprot.readString();
            struct.setLanguageCodeIsSet(true);
         }

         if(incoming.get(1)) {
            struct.version = iprot.readString();
            struct.setVersionIsSet(true);
         }

         if(incoming.get(2)) {
            struct.downloadUrl = iprot.readString();
            struct.setDownloadUrlIsSet(true);
         }

         if(incoming.get(3)) {
            struct.licenseServerIdentifier = iprot.readString();
            struct.setLicenseServerIdentifierIsSet(true);
         }

      }

      /**
       * Example: with only languageCode and downloadUrl set, bits 0 and 2 are set, the mask goes
       * out first, and then exactly two strings follow in id order.
       */
      public void write(TProtocol prot, SpeechModel struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if(struct.hasLanguageCode()) {
            optionals.set(0);
         }

         if(struct.hasVersion()) {
            optionals.set(1);
         }

         if(struct.hasDownloadUrl()) {
            optionals.set(2);
         }

         if(struct.hasLicenseServerIdentifier()) {
            optionals.set(3);
         }

         // The mask is written before any value, because the reader needs it to know how many
         // strings follow and which fields they belong to.
         oprot.writeBitSet(optionals, 4);
         if(struct.hasLanguageCode()) {
            oprot.writeString(struct.languageCode);
         }

         if(struct.hasVersion()) {
            oprot.writeString(struct.version);
         }

         if(struct.hasDownloadUrl()) {
            oprot.writeString(struct.downloadUrl);
         }

         if(struct.hasLicenseServerIdentifier()) {
            oprot.writeString(struct.licenseServerIdentifier);
         }

      }
   }

   /**
    * Factory registered under TupleScheme in the static block.
    */
   private static class SpeechModelTupleSchemeFactory implements SchemeFactory {
      private SpeechModelTupleSchemeFactory() {
      }

      /**
       * Builds a new scheme object on every call. The schemes hold no state of their own.
       */
      public SpeechModel.SpeechModelTupleScheme getScheme() {
         return new SpeechModel.SpeechModelTupleScheme();
      }
   }

   /**
    * Tagged encoding: each set field is written with its id and type, so a reader can skip ids it
    * does not know and fields that are absent.
    */
   private static class SpeechModelStandardScheme extends StandardScheme<SpeechModel> {
      private SpeechModelStandardScheme() {
      }

      public void read(TProtocol iprot, SpeechModel struct) throws TException {
         iprot.readStructBegin();

         // Reads fields in any order until the stop marker. A field that appears twice leaves the
         // last value read.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct.
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
               case 1:
                  // The value is taken only if the type matches string. A field of the wrong type
                  // is skipped rather than failing the whole read.
                  if(schemeField.type == 11) {
                     struct.languageCode = iprot.readString();
                     struct.setLanguageCodeIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if(schemeField.type == 11) {
                     struct.version = iprot.readString();
                     struct.setVersionIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if(schemeField.type == 11) {
                     struct.downloadUrl = iprot.readString();
                     struct.setDownloadUrlIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 4:
                  if(schemeField.type == 11) {
                     struct.licenseServerIdentifier = iprot.readString();
                     struct.setLicenseServerIdentifierIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               // Ids this struct does not define are skipped, so data that carries extra fields
               // still decodes.
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Closes each field, whether it was read or skipped, before the next readFieldBegin.
            iprot.readFieldEnd();
         }
      }

      /**
       * Unset fields are left out entirely, so a reader sees them as absent and leaves them null.
       */
      public void write(TProtocol oprot, SpeechModel struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(SpeechModel.STRUCT_DESC);
         if(struct.languageCode != null) {
            oprot.writeFieldBegin(SpeechModel.LANGUAGE_CODE_FIELD_DESC);
            oprot.writeString(struct.languageCode);
            oprot.writeFieldEnd();
         }

         if(struct.version != null) {
            oprot.writeFieldBegin(SpeechModel.VERSION_FIELD_DESC);
            oprot.writeString(struct.version);
            oprot.writeFieldEnd();
         }

         if(struct.downloadUrl != null) {
            oprot.writeFieldBegin(SpeechModel.DOWNLOAD_URL_FIELD_DESC);
            oprot.writeString(struct.downloadUrl);
            oprot.writeFieldEnd();
         }

         if(struct.licenseServerIdentifier != null) {
            oprot.writeFieldBegin(SpeechModel.LICENSE_SERVER_IDENTIFIER_FIELD_DESC);
            oprot.writeString(struct.licenseServerIdentifier);
            oprot.writeFieldEnd();
         }

         // The stop marker is the only signal the reading loop uses to end the struct, so it must
         // always follow the last field.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Factory registered under StandardScheme in the static block.
    */
   private static class SpeechModelStandardSchemeFactory implements SchemeFactory {
      private SpeechModelStandardSchemeFactory() {
      }

      public SpeechModel.SpeechModelStandardScheme getScheme() {
         return new SpeechModel.SpeechModelStandardScheme();
      }
   }
}
