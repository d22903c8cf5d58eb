/*
 * Holds six optional parts of a welcome message and converts them to and from Apache Thrift
 * protocols. Two parts are string-to-string maps, one is a nested UserContext, and three are lists
 * of nested records. A part counts as set exactly when its field is non-null, and isSet,
 * setFieldValue, compareTo, deepEquals and both codecs all branch on that test. read and write
 * pick one of two codecs from the static schemes table by the protocol's scheme class: a tagged
 * format that writes field ids and types, or a compact tuple format that writes a six-bit presence
 * mask and then only the values. The tagged codec validates before writing and after reading, and
 * validation reaches only the nested user context.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Fields are public, so callers can assign them directly. Assigning null makes a part unset
 * without going through any unset method, because nothing else tracks set state.
 */
public class WelcomePacket implements TBase<WelcomePacket, WelcomePacket.Field>, Serializable, Cloneable {

  /**
   * Name passed to writeStructBegin by the tagged codec; the tuple codec never writes it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("WelcomePacket");

  /**
   * Each descriptor carries the wire name, a type code and the field id. The tagged reader matches
   * incoming fields on the id (2 through 7) and checks the type code against the same value used
   * here, so changing either side alone makes the reader skip the field.
   */
  private static final TField STATIC_DECRYPTION_KEYS_FIELD_DESC = new TField("static_decryption_keys", (byte) 13, (short) 2);

  private static final TField CLIENT_CONFIG_FIELD_DESC = new TField("client_config", (byte) 13, (short) 3);

  private static final TField PRODUCT_LANGUAGE_DATA_FIELD_DESC = new TField("product_language_data", (byte) 15, (short) 4);

  /**
   * Single nested struct, written inline through UserContext.write inside this field.
   */
  private static final TField USER_CONTEXT_FIELD_DESC = new TField("user_context", (byte) 12, (short) 5);

  private static final TField WEB_ACCESS_CREDENTIALS_FIELD_DESC = new TField("web_access_credentials", (byte) 15, (short) 6);

  private static final TField EXTRA_DATA_FIELD_DESC = new TField("extra_data", (byte) 15, (short) 7);

  /**
   * Keyed by scheme class. read and write look up a factory with the protocol's getScheme()
   * result, so a protocol reporting any class other than these two gets null back, and the call
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * Encoded as string keys to string values. An empty map is still set, so an empty map and an
   * absent part stay distinct across a round trip.
   */
  public Map<String, String> staticDecryptionKeys;

  public Map<String, String> clientConfig;

  /**
   * Element order is kept on the wire: both codecs write a count and then each element in list
   * order.
   */
  public List<ProductLanguageData> productLanguageData;

  /**
   * The only part that validate checks.
   */
  public UserContext userContext;

  public List<WebServiceCredentials> webAccessCredentials;

  public List<ExtraData> extraData;

  /**
   * Per-field descriptions keyed by Field, published for Thrift's reflection helpers and
   * unmodifiable once the static block finishes.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;



  static {
    // Both factories must be in the table before any read or write. The static block runs at class
    // initialization, before either method can be called.
    schemes.put(StandardScheme.class, new StandardSchemeFactory());
    schemes.put(TupleScheme.class, new TupleSchemeFactory());
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    // Each entry repeats the wire name and describes the value shape: a map of string to string
    // here, and lists of nested structs and one nested struct below.
    tmpMap.put(Field.STATIC_DECRYPTION_KEYS, new FieldMetaData("static_decryption_keys", (byte) 3,
      new MapMetaData((byte) 13,
        new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
    tmpMap.put(Field.CLIENT_CONFIG, new FieldMetaData("client_config", (byte) 3,
      new MapMetaData((byte) 13,
        new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
    tmpMap.put(Field.PRODUCT_LANGUAGE_DATA, new FieldMetaData("product_language_data", (byte) 3,
      new ListMetaData((byte) 15,
        new StructMetaData((byte) 12, ProductLanguageData.class))));
    tmpMap.put(Field.USER_CONTEXT, new FieldMetaData("user_context", (byte) 3,
      new StructMetaData((byte) 12, UserContext.class)));
    tmpMap.put(Field.WEB_ACCESS_CREDENTIALS, new FieldMetaData("web_access_credentials", (byte) 3,
      new ListMetaData((byte) 15,
        new StructMetaData((byte) 12, WebServiceCredentials.class))));
    tmpMap.put(Field.EXTRA_DATA, new FieldMetaData("extra_data", (byte) 3,
      new ListMetaData((byte) 15,
        new StructMetaData((byte) 12, ExtraData.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so FieldMetaData can return it when asked by
    // class.
    FieldMetaData.addStructMetaDataMap(WelcomePacket.class, metaDataMap);
  }

  /**
   * Every field starts null, so a fresh packet reports all six parts unset and writes an empty
   * struct.
   */
  public WelcomePacket() { }


  /**
   * Copies only the parts set on other; unset parts stay null here too. Maps are rebuilt entry by
   * entry into new HashMaps, and each list element goes through its own type's constructor that
   * takes an instance. Adding, removing or replacing entries in other's maps or lists later does
   * not reach this copy.
   */
  public WelcomePacket(WelcomePacket other) {
    if (other.isSetStaticDecryptionKeys()) {
      Map<String, String> __this__staticDecryptionKeys = new HashMap<String, String>();
      for (Map.Entry<String, String> other_element : other.staticDecryptionKeys.entrySet()) {
        // Strings are shared rather than copied; they are immutable, so sharing them is enough.
        __this__staticDecryptionKeys.put(other_element.getKey(), other_element.getValue());
      }
      this.staticDecryptionKeys = __this__staticDecryptionKeys;
    }
    if (other.isSetClientConfig()) {
      Map<String, String> __this__clientConfig = new HashMap<String, String>();
      for (Map.Entry<String, String> other_element : other.clientConfig.entrySet()) {
        __this__clientConfig.put(other_element.getKey(), other_element.getValue());
      }
      this.clientConfig = __this__clientConfig;
    }
    if (other.isSetProductLanguageData()) {
      List<ProductLanguageData> __this__productLanguageData = new ArrayList<ProductLanguageData>();
      for (ProductLanguageData other_element : other.productLanguageData) {
        __this__productLanguageData.add(new ProductLanguageData(other_element));
      }
      this.productLanguageData = __this__productLanguageData;
    }
    if (other.isSetUserContext()) {
      // The nested context is rebuilt through the UserContext constructor that takes an instance,
      // not shared by reference.
      this.userContext = new UserContext(other.userContext);
    }
    if (other.isSetWebAccessCredentials()) {
      List<WebServiceCredentials> __this__webAccessCredentials = new ArrayList<WebServiceCredentials>();
      for (WebServiceCredentials other_element : other.webAccessCredentials) {
        __this__webAccessCredentials.add(new WebServiceCredentials(other_element));
      }
      this.webAccessCredentials = __this__webAccessCredentials;
    }
    if (other.isSetExtraData()) {
      List<ExtraData> __this__extraData = new ArrayList<ExtraData>();
      for (ExtraData other_element : other.extraData) {
        __this__extraData.add(new ExtraData(other_element));
      }
      this.extraData = __this__extraData;
    }
  }

  /**
   * Delegates to the copy constructor to satisfy TBase's deepCopy.
   */
  public WelcomePacket deepCopy() {
    return new WelcomePacket(this);
  }

  /**
   * Returns the stored map itself, not a copy. Edits through it change this packet and what a
   * later write sends.
   */
  public Map<String, String> getStaticDecryptionKeys() {
    return this.staticDecryptionKeys;
  }

  /**
   * Stores the given reference without copying and returns this for chaining. Passing null unsets
   * the part.
   */
  public WelcomePacket setStaticDecryptionKeys(Map<String, String> staticDecryptionKeys) {
    this.staticDecryptionKeys = staticDecryptionKeys;
    return this;
  }

  public UserContext getUserContext() {
    return this.userContext;
  }

  
  /**
   * Equivalent to assigning null. isSetStaticDecryptionKeys then returns false, and neither codec
   * writes this part.
   */
  public void unsetStaticDecryptionKeys() {
    this.staticDecryptionKeys = null;
  }

  public boolean isSetStaticDecryptionKeys() {
    return this.staticDecryptionKeys != null;
  }

  /**
   * Only false has an effect: it clears the map. True does nothing, because being set means the
   * field is non-null; callers such as the readers assign the field before calling this.
   */
  public void setStaticDecryptionKeysIsSet(boolean __value) {
    if (!__value) {
      this.staticDecryptionKeys = null;
    }
  }

  public List<ProductLanguageData> getProductLanguageData() {
    return this.productLanguageData;
  }

  public void unsetClientConfig() {
    this.clientConfig = null;
  }

  /** Returns true if field clientConfig is set (has been assigned a value) and false otherwise */
  public boolean isSetClientConfig() {
    return this.clientConfig != null;
  }

  public void setClientConfigIsSet(boolean __value) {
    if (!__value) {
      this.clientConfig = null;
    }
  }

  /**
   * Like the other setters, this keeps the caller's list object, so later changes to that list
   * show up in this packet.
   */
  public WelcomePacket setProductLanguageData(List<ProductLanguageData> productLanguageData) {
    this.productLanguageData = productLanguageData;
    return this;
  }

  
  public void unsetProductLanguageData() {
    this.productLanguageData = null;
  }

  /** Returns true if field productLanguageData is set (has been assigned a value) and false otherwise */
  public boolean isSetProductLanguageData() {
    return this.productLanguageData != null;
  }

  public void setProductLanguageDataIsSet(boolean __value) {
    if (!__value) {
      this.productLanguageData = null;
    }
  }

  
  public void unsetUserContext() {
    this.userContext = null;
  }

  /** Returns true if field userContext is set (has been assigned a value) and false otherwise */
  public boolean isSetUserContext() {
    return this.userContext != null;
  }

  public void setUserContextIsSet(boolean __value) {
    if (!__value) {
      this.userContext = null;
    }
  }

  
  public void unsetWebAccessCredentials() {
    this.webAccessCredentials = null;
  }

  /** Returns true if field webAccessCredentials is set (has been assigned a value) and false otherwise */
  public boolean isSetWebAccessCredentials() {
    return this.webAccessCredentials != null;
  }

  public WelcomePacket setClientConfig(Map<String, String> clientConfig) {
    this.clientConfig = clientConfig;
    return this;
  }

  
  public void unsetExtraData() {
    this.extraData = null;
  }

  /** Returns true if field extraData is set (has been assigned a value) and false otherwise */
  public boolean isSetExtraData() {
    return this.extraData != null;
  }

  public void setExtraDataIsSet(boolean __value) {
    if (!__value) {
      this.extraData = null;
    }
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // A null field is rejected up front; otherwise switching on a null enum would throw a
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATIC_DECRYPTION_KEYS:
      return isSetStaticDecryptionKeys();
    case CLIENT_CONFIG:
      return isSetClientConfig();
    case PRODUCT_LANGUAGE_DATA:
      return isSetProductLanguageData();
    case USER_CONTEXT:
      return isSetUserContext();
    case WEB_ACCESS_CREDENTIALS:
      return isSetWebAccessCredentials();
    case EXTRA_DATA:
      return isSetExtraData();
    }
    // Reached only if a Field constant has no case above; each of the six constants has one.
    throw new IllegalStateException();
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    // Generic setter used through the TBase interface. Null routes to the matching unset method,
    // and a null field makes the switch throw NullPointerException. The casts check only the raw
    // type: an object that is not a Map or List fails here with ClassCastException, while a Map or
    // List holding other element types is accepted and fails later, where its elements are used.
    switch (field) {
    case STATIC_DECRYPTION_KEYS:
      if (value == null) {
        unsetStaticDecryptionKeys();
      } else {
        setStaticDecryptionKeys((Map<String, String>)value);
      }
      break;

    case CLIENT_CONFIG:
      if (value == null) {
        unsetClientConfig();
      } else {
        setClientConfig((Map<String, String>)value);
      }
      break;

    case PRODUCT_LANGUAGE_DATA:
      if (value == null) {
        unsetProductLanguageData();
      } else {
        setProductLanguageData((List<ProductLanguageData>)value);
      }
      break;

    case USER_CONTEXT:
      if (value == null) {
        unsetUserContext();
      } else {
        setUserContext((UserContext)value);
      }
      break;

    case WEB_ACCESS_CREDENTIALS:
      if (value == null) {
        unsetWebAccessCredentials();
      } else {
        setWebAccessCredentials((List<WebServiceCredentials>)value);
      }
      break;

    case EXTRA_DATA:
      if (value == null) {
        unsetExtraData();
      } else {
        setExtraData((List<ExtraData>)value);
      }
      break;

    }
  }

  public List<WebServiceCredentials> getWebAccessCredentials() {
    return this.webAccessCredentials;
  }

  public void setWebAccessCredentialsIsSet(boolean __value) {
    if (!__value) {
      this.webAccessCredentials = null;
    }
  }

  public WelcomePacket setWebAccessCredentials(List<WebServiceCredentials> webAccessCredentials) {
    this.webAccessCredentials = webAccessCredentials;
    return this;
  }

  /**
   * Returns the live field value, or null when unset. A null field makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
    case STATIC_DECRYPTION_KEYS:
      return getStaticDecryptionKeys();

    case CLIENT_CONFIG:
      return getClientConfig();

    case PRODUCT_LANGUAGE_DATA:
      return getProductLanguageData();

    case USER_CONTEXT:
      return getUserContext();

    case WEB_ACCESS_CREDENTIALS:
      return getWebAccessCredentials();

    case EXTRA_DATA:
      return getExtraData();

    }
    throw new IllegalStateException();
  }

  public Map<String, String> getClientConfig() {
    return this.clientConfig;
  }

  public WelcomePacket setExtraData(List<ExtraData> extraData) {
    this.extraData = extraData;
    return this;
  }

  public WelcomePacket setUserContext(UserContext userContext) {
    this.userContext = userContext;
    return this;
  }

  @Override
  public void clear() {
    this.staticDecryptionKeys = null;
    this.clientConfig = null;
    this.productLanguageData = null;
    this.userContext = null;
    this.webAccessCredentials = null;
    this.extraData = null;
  }  

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if (_that instanceof WelcomePacket)
      return this.deepEquals((WelcomePacket)_that);
    return false;
  }

  @Override
  public int hashCode() {
    // Every packet hashes to 0. This stays consistent with equals, since packets that are equal
    // share the same hash.
    return 0;
  }

  @Override
  public int compareTo(WelcomePacket other) {
    // other must not be null, since other.getClass() is called first. A different runtime class
    // orders by class name. Otherwise parts are compared in id order and the first difference
    // decides: presence first, then value through TBaseHelper.compareTo.
    if (!WelcomePacket.class.equals(other.getClass())) {
      return WelcomePacket.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a packet missing a part sorts before one that
    // has it. Example: a has only client_config and b has only static_decryption_keys. This line
    // compares false with true, the result is negative, and a sorts first without client_config
    // ever being compared.
    lastComparison = Boolean.valueOf(isSetStaticDecryptionKeys()).compareTo(other.isSetStaticDecryptionKeys());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both packets have the part, since the line above already
    // returned if presence differed.
    if (isSetStaticDecryptionKeys()) {
      lastComparison = TBaseHelper.compareTo(this.staticDecryptionKeys, other.staticDecryptionKeys);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientConfig()).compareTo(other.isSetClientConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientConfig()) {
      lastComparison = TBaseHelper.compareTo(this.clientConfig, other.clientConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProductLanguageData()).compareTo(other.isSetProductLanguageData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductLanguageData()) {
      lastComparison = TBaseHelper.compareTo(this.productLanguageData, other.productLanguageData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserContext()).compareTo(other.isSetUserContext());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserContext()) {
      lastComparison = TBaseHelper.compareTo(this.userContext, other.userContext);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWebAccessCredentials()).compareTo(other.isSetWebAccessCredentials());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWebAccessCredentials()) {
      lastComparison = TBaseHelper.compareTo(this.webAccessCredentials, other.webAccessCredentials);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtraData()).compareTo(other.isSetExtraData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtraData()) {
      lastComparison = TBaseHelper.compareTo(this.extraData, other.extraData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Checks each part in id order: both absent matches, exactly one present returns false, and both
   * present compares values. Maps and lists use their own equals; for lists this compares elements
   * pairwise through the element types' equals.
   */
  public boolean deepEquals(WelcomePacket that) {
    if (that == null)
      return false;

    boolean this_present_staticDecryptionKeys = true && this.isSetStaticDecryptionKeys();
    boolean that_present_staticDecryptionKeys = true && that.isSetStaticDecryptionKeys();
    if (this_present_staticDecryptionKeys || that_present_staticDecryptionKeys) {
      if (!(this_present_staticDecryptionKeys && that_present_staticDecryptionKeys))
        return false;
      if (!this.staticDecryptionKeys.equals(that.staticDecryptionKeys))
        return false;
    }

    boolean this_present_clientConfig = true && this.isSetClientConfig();
    boolean that_present_clientConfig = true && that.isSetClientConfig();
    if (this_present_clientConfig || that_present_clientConfig) {
      if (!(this_present_clientConfig && that_present_clientConfig))
        return false;
      if (!this.clientConfig.equals(that.clientConfig))
        return false;
    }

    boolean this_present_productLanguageData = true && this.isSetProductLanguageData();
    boolean that_present_productLanguageData = true && that.isSetProductLanguageData();
    if (this_present_productLanguageData || that_present_productLanguageData) {
      if (!(this_present_productLanguageData && that_present_productLanguageData))
        return false;
      if (!this.productLanguageData.equals(that.productLanguageData))
        return false;
    }

    boolean this_present_userContext = true && this.isSetUserContext();
    boolean that_present_userContext = true && that.isSetUserContext();
    if (this_present_userContext || that_present_userContext) {
      if (!(this_present_userContext && that_present_userContext))
        return false;
      // The nested context is compared with UserContext.equalsTo rather than equals.
      if (!this.userContext.equalsTo(that.userContext))
        return false;
    }

    boolean this_present_webAccessCredentials = true && this.isSetWebAccessCredentials();
    boolean that_present_webAccessCredentials = true && that.isSetWebAccessCredentials();
    if (this_present_webAccessCredentials || that_present_webAccessCredentials) {
      if (!(this_present_webAccessCredentials && that_present_webAccessCredentials))
        return false;
      if (!this.webAccessCredentials.equals(that.webAccessCredentials))
        return false;
    }

    boolean this_present_extraData = true && this.isSetExtraData();
    boolean that_present_extraData = true && that.isSetExtraData();
    if (this_present_extraData || that_present_extraData) {
      if (!(this_present_extraData && that_present_extraData))
        return false;
      if (!this.extraData.equals(that.extraData))
        return false;
    }

    return true;
  }

  /**
   * No part is required here. This only forwards to the nested context's validate when that part
   * is present, and its TException propagates to the caller.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (userContext != null) {
      userContext.validate();
    }
  }

  /**
   * Picks the codec by the protocol's scheme class and fills this instance from the input, with a
   * fresh codec object from the factory on each call. Parts absent from the input keep whatever
   * this instance held before, so reusing an instance without clear can mix old and new parts.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Returns null for ids outside 2 through 7.
   */
  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public List<ExtraData> getExtraData() {
    return this.extraData;
  }

  /**
   * Same dispatch as read, toward the output protocol.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Gives for example WelcomePacket(static_decryption_keys:{k=v}, client_config:null, ...).
    // Every part is listed in id order, unset ones as null, and nested values use their own
    // toString.
    StringBuilder sb = new StringBuilder("WelcomePacket(");

    sb.append("static_decryption_keys:");
    if (this.staticDecryptionKeys == null) {
      sb.append("null");
    } else {
      sb.append(this.staticDecryptionKeys);
    }
    sb.append(", ");
    sb.append("client_config:");
    if (this.clientConfig == null) {
      sb.append("null");
    } else {
      sb.append(this.clientConfig);
    }
    sb.append(", ");
    sb.append("product_language_data:");
    if (this.productLanguageData == null) {
      sb.append("null");
    } else {
      sb.append(this.productLanguageData);
    }
    sb.append(", ");
    sb.append("user_context:");
    if (this.userContext == null) {
      sb.append("null");
    } else {
      sb.append(this.userContext);
    }
    sb.append(", ");
    sb.append("web_access_credentials:");
    if (this.webAccessCredentials == null) {
      sb.append("null");
    } else {
      sb.append(this.webAccessCredentials);
    }
    sb.append(", ");
    sb.append("extra_data:");
    if (this.extraData == null) {
      sb.append("null");
    } else {
      sb.append(this.extraData);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Hands out a new codec per request; the codec holds no fields, so no state carries between
   * calls.
   */
  private static class StandardSchemeFactory implements SchemeFactory {
    public StandardSchemeImpl getScheme() {
      return new StandardSchemeImpl();
    }
  }

  private static class StandardSchemeImpl extends StandardScheme<WelcomePacket> {

    /**
     * Reads fields in whatever order they arrive until the stop marker, then validates.
     */
    public void read(TProtocol iprot, WelcomePacket struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the marker that writeFieldStop emits at the end of the struct; the loop ends
        // only on it.
        if (schemeField.type == 0) { 
          break;
        }
        // A field id that appears twice replaces the earlier value, because each case assigns a
        // new collection or struct.
        switch (schemeField.id) {
          // A known id arriving with an unexpected type code is skipped whole rather than
          // rejected, leaving that part as it was.
          case 2:
            if (schemeField.type == 13) {
              {
                TMap _map8 = iprot.readMapBegin();
                // A capacity of twice the entry count keeps the map under HashMap's 0.75 load
                // factor while it fills. Example: 6 entries ask for 12, HashMap rounds that to 16
                // with a threshold of 12, so no resize happens. A repeated key keeps the last
                // value read.
                struct.staticDecryptionKeys = new HashMap<String,String>(2*_map8.size);
                for (int _i9 = 0; _i9 < _map8.size; ++_i9)
                {
                  String _key10;
                  String _val11;
                  _key10 = iprot.readString();
                  _val11 = iprot.readString();
                  struct.staticDecryptionKeys.put(_key10, _val11);
                }
                iprot.readMapEnd();
              }
              struct.setStaticDecryptionKeysIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 13) {
              {
                TMap _map12 = iprot.readMapBegin();
                struct.clientConfig = new HashMap<String,String>(2*_map12.size);
                for (int _i13 = 0; _i13 < _map12.size; ++_i13)
                {
                  String _key14;
                  String _val15;
                  _key14 = iprot.readString();
                  _val15 = iprot.readString();
                  struct.clientConfig.put(_key14, _val15);
                }
                iprot.readMapEnd();
              }
              struct.setClientConfigIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 15) {
              {
                TList _list16 = iprot.readListBegin();
                // Each element is decoded by its record type's own read and appended, so wire
                // order becomes list order.
                struct.productLanguageData = new ArrayList<ProductLanguageData>(_list16.size);
                for (int _i17 = 0; _i17 < _list16.size; ++_i17)
                {
                  ProductLanguageData _elem18;
                  _elem18 = new ProductLanguageData();
                  _elem18.read(iprot);
                  struct.productLanguageData.add(_elem18);
                }
                iprot.readListEnd();
              }
              struct.setProductLanguageDataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 12) {
              // A fresh UserContext replaces any previous one before decoding into it.
              struct.userContext = new UserContext();
              struct.userContext.read(iprot);
              struct.setUserContextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 15) {
              {
                TList _list19 = iprot.readListBegin();
                struct.webAccessCredentials = new ArrayList<WebServiceCredentials>(_list19.size);
                for (int _i20 = 0; _i20 < _list19.size; ++_i20)
                {
                  WebServiceCredentials _elem21;
                  _elem21 = new WebServiceCredentials();
                  _elem21.read(iprot);
                  struct.webAccessCredentials.add(_elem21);
                }
                iprot.readListEnd();
              }
              struct.setWebAccessCredentialsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7:
            if (schemeField.type == 15) {
              {
                TList _list22 = iprot.readListBegin();
                struct.extraData = new ArrayList<ExtraData>(_list22.size);
                for (int _i23 = 0; _i23 < _list22.size; ++_i23)
                {
                  ExtraData _elem24;
                  _elem24 = new ExtraData();
                  _elem24.read(iprot);
                  struct.extraData.add(_elem24);
                }
                iprot.readListEnd();
              }
              struct.setExtraDataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 2 through 7 are skipped, so input carrying extra fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the whole struct is consumed. A failure therefore leaves the
      // protocol past this struct while this instance already holds the decoded parts.
      struct.validate();
    }

    public void write(TProtocol oprot, WelcomePacket struct) throws TException {
      // Validation comes first, so a failing user context throws before anything is written to the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null part produces no field at all. The reader then leaves that part untouched rather
      // than setting it to null.
      if (struct.staticDecryptionKeys != null) {
        oprot.writeFieldBegin(STATIC_DECRYPTION_KEYS_FIELD_DESC);
        {
          // The header gives key type, value type and entry count. The count is taken from size()
          // before iterating, so the map must not change during the write.
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.staticDecryptionKeys.size()));
          for (Map.Entry<String, String> _iter25 : struct.staticDecryptionKeys.entrySet())
          {
            oprot.writeString(_iter25.getKey());
            oprot.writeString(_iter25.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.clientConfig != null) {
        oprot.writeFieldBegin(CLIENT_CONFIG_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.clientConfig.size()));
          for (Map.Entry<String, String> _iter26 : struct.clientConfig.entrySet())
          {
            oprot.writeString(_iter26.getKey());
            oprot.writeString(_iter26.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.productLanguageData != null) {
        oprot.writeFieldBegin(PRODUCT_LANGUAGE_DATA_FIELD_DESC);
        {
          // Element type 12 matches the struct code the reader expects for list elements; each
          // element then writes itself.
          oprot.writeListBegin(new TList((byte) 12, struct.productLanguageData.size()));
          for (ProductLanguageData _iter27 : struct.productLanguageData)
          {
            _iter27.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.userContext != null) {
        oprot.writeFieldBegin(USER_CONTEXT_FIELD_DESC);
        struct.userContext.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.webAccessCredentials != null) {
        oprot.writeFieldBegin(WEB_ACCESS_CREDENTIALS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.webAccessCredentials.size()));
          for (WebServiceCredentials _iter28 : struct.webAccessCredentials)
          {
            _iter28.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.extraData != null) {
        oprot.writeFieldBegin(EXTRA_DATA_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.extraData.size()));
          for (ExtraData _iter29 : struct.extraData)
          {
            _iter29.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Ends the struct for the reader, whose field loop stops only at this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Same pattern as the standard factory, for the tuple codec.
   */
  private static class TupleSchemeFactory implements SchemeFactory {
    public TupleSchemeImpl getScheme() {
      return new TupleSchemeImpl();
    }
  }

  private static class TupleSchemeImpl extends TupleScheme<WelcomePacket> {

    @Override
    public void write(TProtocol prot, WelcomePacket struct) throws TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks part i in id order, from bit 0 for static_decryption_keys to bit 5 for
      // extra_data. Example: with only client_config and user_context set, bits 1 and 3 are on,
      // followed by the client_config count and pairs, then the user context.
      BitSet optionals = new BitSet();
      if (struct.isSetStaticDecryptionKeys()) {
        optionals.set(0);
      }
      if (struct.isSetClientConfig()) {
        optionals.set(1);
      }
      if (struct.isSetProductLanguageData()) {
        optionals.set(2);
      }
      if (struct.isSetUserContext()) {
        optionals.set(3);
      }
      if (struct.isSetWebAccessCredentials()) {
        optionals.set(4);
      }
      if (struct.isSetExtraData()) {
        optionals.set(5);
      }
      // The width of 6 must match readBitSet(6) on the reading side. The values after it must
      // follow the same bit order, because no field ids or types are written.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetStaticDecryptionKeys()) {
        {
          // Only the count precedes the entries. Key and value types are not sent, and the reader
          // reads both as strings.
          oprot.writeI32(struct.staticDecryptionKeys.size());
          for (Map.Entry<String, String> _iter30 : struct.staticDecryptionKeys.entrySet())
          {
            oprot.writeString(_iter30.getKey());
            oprot.writeString(_iter30.getValue());
          }
        }
      }
      if (struct.isSetClientConfig()) {
        {
          oprot.writeI32(struct.clientConfig.size());
          for (Map.Entry<String, String> _iter31 : struct.clientConfig.entrySet())
          {
            oprot.writeString(_iter31.getKey());
            oprot.writeString(_iter31.getValue());
          }
        }
      }
      if (struct.isSetProductLanguageData()) {
        {
          oprot.writeI32(struct.productLanguageData.size());
          for (ProductLanguageData _iter32 : struct.productLanguageData)
          {
            _iter32.write(oprot);
          }
        }
      }
      if (struct.isSetUserContext()) {
        // The nested context writes itself on the same tuple protocol, with no length or header
        // around it.
        struct.userContext.write(oprot);
      }
      if (struct.isSetWebAccessCredentials()) {
        {
          oprot.writeI32(struct.webAccessCredentials.size());
          for (WebServiceCredentials _iter33 : struct.webAccessCredentials)
          {
            _iter33.write(oprot);
          }
        }
      }
      if (struct.isSetExtraData()) {
        {
          oprot.writeI32(struct.extraData.size());
          for (ExtraData _iter34 : struct.extraData)
          {
            _iter34.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, WelcomePacket struct) throws TException {
      // Reads back exactly what write produced, in the same order. Neither tuple method calls
      // validate.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit leaves that part of struct untouched.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        {
          // The TMap is built locally only to carry the count just read. That count drives the
          // loop and sizes the map as in the tagged reader.
          TMap _map35 = new TMap((byte) 11, (byte) 11, iprot.readI32());
          struct.staticDecryptionKeys = new HashMap<String,String>(2*_map35.size);
          for (int _i36 = 0; _i36 < _map35.size; ++_i36)
          {
            String _key37;
            String _val38;
            _key37 = iprot.readString();
            _val38 = iprot.readString();
            struct.staticDecryptionKeys.put(_key37, _val38);
          }
        }
        struct.setStaticDecryptionKeysIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TMap _map39 = new TMap((byte) 11, (byte) 11, iprot.readI32());
          struct.clientConfig = new HashMap<String,String>(2*_map39.size);
          for (int _i40 = 0; _i40 < _map39.size; ++_i40)
          {
            String _key41;
            String _val42;
            _key41 = iprot.readString();
            _val42 = iprot.readString();
            struct.clientConfig.put(_key41, _val42);
          }
        }
        struct.setClientConfigIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // A count of 0 yields an empty list that is still set.
          TList _list43 = new TList((byte) 12, iprot.readI32());
          struct.productLanguageData = new ArrayList<ProductLanguageData>(_list43.size);
          for (int _i44 = 0; _i44 < _list43.size; ++_i44)
          {
            ProductLanguageData _elem45;
            _elem45 = new ProductLanguageData();
            _elem45.read(iprot);
            struct.productLanguageData.add(_elem45);
          }
        }
        struct.setProductLanguageDataIsSet(true);
      }
      if (incoming.get(3)) {
        struct.userContext = new UserContext();
        struct.userContext.read(iprot);
        struct.setUserContextIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list46 = new TList((byte) 12, iprot.readI32());
          struct.webAccessCredentials = new ArrayList<WebServiceCredentials>(_list46.size);
          for (int _i47 = 0; _i47 < _list46.size; ++_i47)
          {
            WebServiceCredentials _elem48;
            _elem48 = new WebServiceCredentials();
            _elem48.read(iprot);
            struct.webAccessCredentials.add(_elem48);
          }
        }
        struct.setWebAccessCredentialsIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList _list49 = new TList((byte) 12, iprot.readI32());
          struct.extraData = new ArrayList<ExtraData>(_list49.size);
          for (int _i50 = 0; _i50 < _list49.size; ++_i50)
          {
            ExtraData _elem51;
            _elem51 = new ExtraData();
            _elem51.read(iprot);
            struct.extraData.add(_elem51);
          }
        }
        struct.setExtraDataIsSet(true);
      }
    }
  }

  /**
   * Maps each part to its wire id and name. fieldForId, metaDataMap and the generic accessors use
   * it.
   */
  public static enum Field implements TFieldIdEnum {
    STATIC_DECRYPTION_KEYS((short)2, "static_decryption_keys"),
    CLIENT_CONFIG((short)3, "client_config"),
    PRODUCT_LANGUAGE_DATA((short)4, "product_language_data"),
    USER_CONTEXT((short)5, "user_context"),
    WEB_ACCESS_CREDENTIALS((short)6, "web_access_credentials"),
    EXTRA_DATA((short)7, "extra_data");

    /**
     * Filled once at class initialization from every constant's wire name; lookups are exact and
     * case-sensitive.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Unknown ids, including 1 and anything above 7, return null instead of throwing.
     */
    public static Field findByThriftId(int fieldId) {
      switch(fieldId) {
        case 2:
          return STATIC_DECRYPTION_KEYS;
        case 3:
          return CLIENT_CONFIG;
        case 4:
          return PRODUCT_LANGUAGE_DATA;
        case 5:
          return USER_CONTEXT;
        case 6:
          return WEB_ACCESS_CREDENTIALS;
        case 7:
          return EXTRA_DATA;
        default:
          return null;
      }
    }

    /**
     * Throwing variant: for id 9 the message reads "Field 9 doesn't exist!".
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Takes wire names such as client_config, not constant names such as CLIENT_CONFIG; an unknown
     * name gives null.
     */
    public static Field findByName(String name) {
      return byName.get(name);
    }

    /**
     * The id and name are fixed per constant and must equal those in the field descriptors and in
     * the readers' switch cases.
     */
    private final short _thriftId;
    private final String _fieldName;

    Field(short thriftId, String fieldName) {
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
}
