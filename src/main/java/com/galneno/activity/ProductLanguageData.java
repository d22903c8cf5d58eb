/*
 * Holds one record of language-related product data (an identifier, three lists of nested records,
 * one nested SpeechModel, a list of strings and a two-level string map) and converts it to and
 * from Apache Thrift protocols. Every field is optional, and a field counts as set exactly when it
 * is non-null. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, so a standard protocol goes through the tagged field-by-field scheme and a tuple
 * protocol goes through the compact bitset scheme. The _Fields enum and metaDataMap let generic
 * Thrift code address fields by id or name, and validate runs after every read and before every
 * standard write.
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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ProductLanguageData implements TBase<ProductLanguageData, ProductLanguageData._Fields>, Serializable, Cloneable {
  /**
   * Struct name written by writeStructBegin in the standard scheme; the tuple scheme writes no
   * struct header at all.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ProductLanguageData");

  /**
   * Each descriptor pairs a wire name and a wire type with the numeric field id; readers match
   * fields by id and type, so changing an id breaks compatibility with data already written, while
   * the name is informational.
   */
  private static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", TType.STRING, (short)1);
  private static final TField PRODUCT_RIGHTS_FIELD_DESC = new TField("product_rights", TType.LIST, (short)2);
  private static final TField AVAILABLE_PRODUCTS_FIELD_DESC = new TField("available_products", TType.LIST, (short)3);
  private static final TField SPEECH_MODEL_FIELD_DESC = new TField("speech_model", TType.STRUCT, (short)4);
  private static final TField RESOURCE_LINKS_FIELD_DESC = new TField("resource_links", TType.LIST, (short)5);
  private static final TField AVAILABLE_FEATURES_FIELD_DESC = new TField("available_features", TType.LIST, (short)6);
  private static final TField FEATURE_METADATA_FIELD_DESC = new TField("feature_metadata", TType.MAP, (short)7);

  /**
   * Maps a scheme class to the factory that builds the matching reader and writer; read and write
   * index it with the protocol's getScheme() result, so a protocol reporting any other scheme
   * class would make the lookup return null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProductLanguageDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ProductLanguageDataTupleSchemeFactory());
  }

  /**
   * The public fields are read and written directly by the schemes and copy constructor; null
   * means unset, so assigning null to a field is the same as calling its unset method.
   */
  public String identifier;
  public List<ProductRight> productRights;
  public List<AvailableProduct> availableProducts;
  public SpeechModel speechModel;
  public List<ResourceLink> resourceLinks;
  public List<String> availableFeatures;
  public Map<String,Map<String,String>> featureMetadata;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the numeric Thrift id and the snake_case wire name, which is the key
     * used by findByName, not the camelCase Java field name.
     */
    IDENTIFIER((short)1, "identifier"),
    PRODUCT_RIGHTS((short)2, "product_rights"),
    AVAILABLE_PRODUCTS((short)3, "available_products"),
    SPEECH_MODEL((short)4, "speech_model"),
    RESOURCE_LINKS((short)5, "resource_links"),
    AVAILABLE_FEATURES((short)6, "available_features"),
    FEATURE_METADATA((short)7, "feature_metadata");

    /**
     * Filled once in the static block below from every constant's wire name, so
     * findByName("product_rights") succeeds while findByName("productRights") returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 7 map to the seven constants; any other id, including 0 or a negative value,
      // falls to the default and yields null, which callers treat as an unknown field.
      switch(fieldId) {
        case 1: // IDENTIFIER
          return IDENTIFIER;
        case 2: // PRODUCT_RIGHTS
          return PRODUCT_RIGHTS;
        case 3: // AVAILABLE_PRODUCTS
          return AVAILABLE_PRODUCTS;
        case 4: // SPEECH_MODEL
          return SPEECH_MODEL;
        case 5: // RESOURCE_LINKS
          return RESOURCE_LINKS;
        case 6: // AVAILABLE_FEATURES
          return AVAILABLE_FEATURES;
        case 7: // FEATURE_METADATA
          return FEATURE_METADATA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup so that, for example, id 8 produces an IllegalArgumentException
      // naming the id instead of a null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup in the byName map; a null or unknown name returns null.
      return byName.get(name);
    }

    /**
     * Stored as short because Thrift field ids are 16-bit on the wire.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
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

  /**
   * Unmodifiable after the static block, so callers can read per-field requirement and type
   * descriptions but cannot change them.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, which matches field id order 1 to 7.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // DEFAULT requirement means no field is enforced as present; validate accordingly checks no
    // field for presence.
    tmpMap.put(_Fields.IDENTIFIER, new FieldMetaData("identifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // Nested records are described by class so generic code can find their own metadata.
    tmpMap.put(_Fields.PRODUCT_RIGHTS, new FieldMetaData("product_rights", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ProductRight.class))));
    tmpMap.put(_Fields.AVAILABLE_PRODUCTS, new FieldMetaData("available_products", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, AvailableProduct.class))));
    tmpMap.put(_Fields.SPEECH_MODEL, new FieldMetaData("speech_model", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, SpeechModel.class)));
    tmpMap.put(_Fields.RESOURCE_LINKS, new FieldMetaData("resource_links", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ResourceLink.class))));
    tmpMap.put(_Fields.AVAILABLE_FEATURES, new FieldMetaData("available_features", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    // Describes the two-level map: string keys mapping to maps of string keys to string values.
    tmpMap.put(_Fields.FEATURE_METADATA, new FieldMetaData("feature_metadata", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new MapMetaData(TType.MAP, 
                new FieldValueMetaData(TType.STRING), 
                new FieldValueMetaData(TType.STRING)))));
    // The temporary map is wrapped rather than exposed so that later puts cannot reach the public
    // view.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's field metadata in Thrift's global registry, keyed by
    // ProductLanguageData.class, so it can be looked up from the class alone.
    FieldMetaData.addStructMetaDataMap(ProductLanguageData.class, metaDataMap);
  }

  public ProductLanguageData() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProductLanguageData(ProductLanguageData other) {
    // Only set fields are copied; unset fields stay null in the new object. Strings are immutable,
    // so the identifier reference is shared.
    if (other.isSetIdentifier()) {
      this.identifier = other.identifier;
    }
    if (other.isSetProductRights()) {
      // A fresh list is built so that adding to or removing from either object's list later does
      // not affect the other; each element is copied through ProductRight's copy constructor.
      List<ProductRight> __this__product_rights = new ArrayList<ProductRight>();
      for (ProductRight other_element : other.productRights) {
        __this__product_rights.add(new ProductRight(other_element));
      }
      this.productRights = __this__product_rights;
    }
    if (other.isSetAvailableProducts()) {
      List<AvailableProduct> __this__available_products = new ArrayList<AvailableProduct>();
      for (AvailableProduct other_element : other.availableProducts) {
        __this__available_products.add(new AvailableProduct(other_element));
      }
      this.availableProducts = __this__available_products;
    }
    if (other.isSetSpeechModel()) {
      // The nested model is copied through SpeechModel's own copy constructor rather than shared.
      this.speechModel = new SpeechModel(other.speechModel);
    }
    if (other.isSetResourceLinks()) {
      List<ResourceLink> __this__resource_links = new ArrayList<ResourceLink>();
      for (ResourceLink other_element : other.resourceLinks) {
        __this__resource_links.add(new ResourceLink(other_element));
      }
      this.resourceLinks = __this__resource_links;
    }
    if (other.isSetAvailableFeatures()) {
      // Strings are immutable, so a new list holding the same string references is enough to
      // separate the two objects.
      List<String> __this__available_features = new ArrayList<String>();
      for (String other_element : other.availableFeatures) {
        __this__available_features.add(other_element);
      }
      this.availableFeatures = __this__available_features;
    }
    if (other.isSetFeatureMetadata()) {
      // Both levels of the map are rebuilt: a new outer map and, for each key, a new inner map, so
      // that adding or removing an entry at either level in one object does not show in the other.
      Map<String,Map<String,String>> __this__feature_metadata = new HashMap<String,Map<String,String>>();
      for (Map.Entry<String, Map<String,String>> other_element : other.featureMetadata.entrySet()) {

        String other_element_key = other_element.getKey();
        Map<String,String> other_element_value = other_element.getValue();

        String __this__feature_metadata_copy_key = other_element_key;

        // The inner map is copied entry by entry; keys and values are strings and are shared.
        Map<String,String> __this__feature_metadata_copy_value = new HashMap<String,String>();
        for (Map.Entry<String, String> other_element_value_element : other_element_value.entrySet()) {

          String other_element_value_element_key = other_element_value_element.getKey();
          String other_element_value_element_value = other_element_value_element.getValue();

          String __this__feature_metadata_copy_value_copy_key = other_element_value_element_key;

          String __this__feature_metadata_copy_value_copy_value = other_element_value_element_value;

          __this__feature_metadata_copy_value.put(__this__feature_metadata_copy_value_copy_key, __this__feature_metadata_copy_value_copy_value);
        }

        __this__feature_metadata.put(__this__feature_metadata_copy_key, __this__feature_metadata_copy_value);
      }
      this.featureMetadata = __this__feature_metadata;
    }
  }

  /**
   * Returns an independent copy built by the copy constructor, so the same field-by-field rules
   * apply.
   */
  public ProductLanguageData deepCopy() {
    return new ProductLanguageData(this);
  }

  @Override
  public void clear() {
    // Nulling every field leaves all isSet checks false, the same state as a newly constructed
    // object.
    this.identifier = null;
    this.productRights = null;
    this.availableProducts = null;
    this.speechModel = null;
    this.resourceLinks = null;
    this.availableFeatures = null;
    this.featureMetadata = null;
  }

  public String getIdentifier() {
    return this.identifier;
  }

  /**
   * Setters return this so calls can be chained, as in new
   * ProductLanguageData().setIdentifier(x).setSpeechModel(m); passing null is the same as
   * unsetting the field.
   */
  public ProductLanguageData setIdentifier(String identifier) {
    this.identifier = identifier;
    return this;
  }

  public void unsetIdentifier() {
    this.identifier = null;
  }

  /** Returns true if field identifier is set (has been assigned a value) and false otherwise */
  public boolean isSetIdentifier() {
    // Presence is derived from the reference alone, so an empty string still counts as set.
    return this.identifier != null;
  }

  /**
   * Only false has an effect, clearing the field; true cannot mark a null field as set because
   * presence is the non-null reference itself.
   */
  public void setIdentifierIsSet(boolean value) {
    if (!value) {
      this.identifier = null;
    }
  }

  public List<ProductRight> getProductRights() {
    return this.productRights;
  }

  /**
   * The list is stored by reference, so later changes the caller makes to it show up in this
   * object and in anything written from it.
   */
  public ProductLanguageData setProductRights(List<ProductRight> productRights) {
    this.productRights = productRights;
    return this;
  }

  public void unsetProductRights() {
    this.productRights = null;
  }

  /** Returns true if field productRights is set (has been assigned a value) and false otherwise */
  public boolean isSetProductRights() {
    // An empty list still counts as set and is written as a zero-length list.
    return this.productRights != null;
  }

  public void setProductRightsIsSet(boolean value) {
    if (!value) {
      this.productRights = null;
    }
  }

  public List<AvailableProduct> getAvailableProducts() {
    return this.availableProducts;
  }

  public ProductLanguageData setAvailableProducts(List<AvailableProduct> availableProducts) {
    this.availableProducts = availableProducts;
    return this;
  }

  public void unsetAvailableProducts() {
    this.availableProducts = null;
  }

  /** Returns true if field availableProducts is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableProducts() {
    return this.availableProducts != null;
  }

  public void setAvailableProductsIsSet(boolean value) {
    if (!value) {
      this.availableProducts = null;
    }
  }

  public SpeechModel getSpeechModel() {
    return this.speechModel;
  }

  public ProductLanguageData setSpeechModel(SpeechModel speechModel) {
    this.speechModel = speechModel;
    return this;
  }

  public void unsetSpeechModel() {
    this.speechModel = null;
  }

  /** Returns true if field speechModel is set (has been assigned a value) and false otherwise */
  public boolean isSetSpeechModel() {
    // A set speech model is also what makes validate descend into it.
    return this.speechModel != null;
  }

  public void setSpeechModelIsSet(boolean value) {
    if (!value) {
      this.speechModel = null;
    }
  }

  public List<ResourceLink> getResourceLinks() {
    return this.resourceLinks;
  }

  public ProductLanguageData setResourceLinks(List<ResourceLink> resourceLinks) {
    this.resourceLinks = resourceLinks;
    return this;
  }

  public void unsetResourceLinks() {
    this.resourceLinks = null;
  }

  /** Returns true if field resourceLinks is set (has been assigned a value) and false otherwise */
  public boolean isSetResourceLinks() {
    return this.resourceLinks != null;
  }

  public void setResourceLinksIsSet(boolean value) {
    if (!value) {
      this.resourceLinks = null;
    }
  }

  public List<String> getAvailableFeatures() {
    return this.availableFeatures;
  }

  public ProductLanguageData setAvailableFeatures(List<String> availableFeatures) {
    this.availableFeatures = availableFeatures;
    return this;
  }

  public void unsetAvailableFeatures() {
    this.availableFeatures = null;
  }

  /** Returns true if field availableFeatures is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableFeatures() {
    return this.availableFeatures != null;
  }

  public void setAvailableFeaturesIsSet(boolean value) {
    if (!value) {
      this.availableFeatures = null;
    }
  }

  public Map<String,Map<String,String>> getFeatureMetadata() {
    return this.featureMetadata;
  }

  /**
   * Stored by reference like the list setters; both the outer map and the inner maps remain shared
   * with the caller.
   */
  public ProductLanguageData setFeatureMetadata(Map<String,Map<String,String>> featureMetadata) {
    this.featureMetadata = featureMetadata;
    return this;
  }

  public void unsetFeatureMetadata() {
    this.featureMetadata = null;
  }

  /** Returns true if field featureMetadata is set (has been assigned a value) and false otherwise */
  public boolean isSetFeatureMetadata() {
    return this.featureMetadata != null;
  }

  public void setFeatureMetadataIsSet(boolean value) {
    if (!value) {
      this.featureMetadata = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code: a null value unsets the field, anything else
   * goes to the typed setter.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IDENTIFIER:
      if (value == null) {
        unsetIdentifier();
      } else {
        setIdentifier((String)value);
      }
      break;

    case PRODUCT_RIGHTS:
      if (value == null) {
        unsetProductRights();
      } else {
        // The cast only checks that the value is a List; because generics are erased, a list
        // holding other element types is accepted here and fails only when an element is used as a
        // ProductRight.
        setProductRights((List<ProductRight>)value);
      }
      break;

    case AVAILABLE_PRODUCTS:
      if (value == null) {
        unsetAvailableProducts();
      } else {
        setAvailableProducts((List<AvailableProduct>)value);
      }
      break;

    case SPEECH_MODEL:
      if (value == null) {
        unsetSpeechModel();
      } else {
        setSpeechModel((SpeechModel)value);
      }
      break;

    case RESOURCE_LINKS:
      if (value == null) {
        unsetResourceLinks();
      } else {
        setResourceLinks((List<ResourceLink>)value);
      }
      break;

    case AVAILABLE_FEATURES:
      if (value == null) {
        unsetAvailableFeatures();
      } else {
        setAvailableFeatures((List<String>)value);
      }
      break;

    case FEATURE_METADATA:
      if (value == null) {
        unsetFeatureMetadata();
      } else {
        setFeatureMetadata((Map<String,Map<String,String>>)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field reference, or null for an unset field, without copying.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IDENTIFIER:
      return getIdentifier();

    case PRODUCT_RIGHTS:
      return getProductRights();

    case AVAILABLE_PRODUCTS:
      return getAvailableProducts();

    case SPEECH_MODEL:
      return getSpeechModel();

    case RESOURCE_LINKS:
      return getResourceLinks();

    case AVAILABLE_FEATURES:
      return getAvailableFeatures();

    case FEATURE_METADATA:
      return getFeatureMetadata();

    }
    // Reached only for a null field argument? No: a null field makes the switch throw
    // NullPointerException first, so this line is reached only if a constant is not handled by a
    // case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException instead of failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IDENTIFIER:
      return isSetIdentifier();
    case PRODUCT_RIGHTS:
      return isSetProductRights();
    case AVAILABLE_PRODUCTS:
      return isSetAvailableProducts();
    case SPEECH_MODEL:
      return isSetSpeechModel();
    case RESOURCE_LINKS:
      return isSetResourceLinks();
    case AVAILABLE_FEATURES:
      return isSetAvailableFeatures();
    case FEATURE_METADATA:
      return isSetFeatureMetadata();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Dispatches to the typed overload only for instances of this class; any other type, including
    // null, is unequal.
    if (that == null)
      return false;
    if (that instanceof ProductLanguageData)
      return this.equals((ProductLanguageData)that);
    return false;
  }

  public boolean equals(ProductLanguageData that) {
    if (that == null)
      return false;

    // Each field is compared in two stages: first its presence on both sides, then, only if
    // present on both, its value.
    boolean this_present_identifier = true && this.isSetIdentifier();
    boolean that_present_identifier = true && that.isSetIdentifier();
    // If exactly one side has the field set the objects differ; if neither has it set the field is
    // skipped and comparison continues.
    if (this_present_identifier || that_present_identifier) {
      if (!(this_present_identifier && that_present_identifier))
        return false;
      // Presence on both sides guarantees non-null references here, so equals cannot throw
      // NullPointerException.
      if (!this.identifier.equals(that.identifier))
        return false;
    }

    boolean this_present_productRights = true && this.isSetProductRights();
    boolean that_present_productRights = true && that.isSetProductRights();
    if (this_present_productRights || that_present_productRights) {
      if (!(this_present_productRights && that_present_productRights))
        return false;
      // List equality is order-sensitive and relies on the element classes' equals, so the same
      // rights in a different order are unequal.
      if (!this.productRights.equals(that.productRights))
        return false;
    }

    boolean this_present_availableProducts = true && this.isSetAvailableProducts();
    boolean that_present_availableProducts = true && that.isSetAvailableProducts();
    if (this_present_availableProducts || that_present_availableProducts) {
      if (!(this_present_availableProducts && that_present_availableProducts))
        return false;
      if (!this.availableProducts.equals(that.availableProducts))
        return false;
    }

    boolean this_present_speechModel = true && this.isSetSpeechModel();
    boolean that_present_speechModel = true && that.isSetSpeechModel();
    if (this_present_speechModel || that_present_speechModel) {
      if (!(this_present_speechModel && that_present_speechModel))
        return false;
      if (!this.speechModel.equals(that.speechModel))
        return false;
    }

    boolean this_present_resourceLinks = true && this.isSetResourceLinks();
    boolean that_present_resourceLinks = true && that.isSetResourceLinks();
    if (this_present_resourceLinks || that_present_resourceLinks) {
      if (!(this_present_resourceLinks && that_present_resourceLinks))
        return false;
      if (!this.resourceLinks.equals(that.resourceLinks))
        return false;
    }

    boolean this_present_availableFeatures = true && this.isSetAvailableFeatures();
    boolean that_present_availableFeatures = true && that.isSetAvailableFeatures();
    if (this_present_availableFeatures || that_present_availableFeatures) {
      if (!(this_present_availableFeatures && that_present_availableFeatures))
        return false;
      if (!this.availableFeatures.equals(that.availableFeatures))
        return false;
    }

    boolean this_present_featureMetadata = true && this.isSetFeatureMetadata();
    boolean that_present_featureMetadata = true && that.isSetFeatureMetadata();
    if (this_present_featureMetadata || that_present_featureMetadata) {
      if (!(this_present_featureMetadata && that_present_featureMetadata))
        return false;
      // Map equality ignores entry order and compares the inner maps by their own equals.
      if (!this.featureMetadata.equals(that.featureMetadata))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ProductLanguageData other) {
    // Objects of a different runtime class, such as a subclass, are ordered by class name before
    // any field is looked at.
    if (!ProductLanguageData.class.equals(other.getClass())) {
      return ProductLanguageData.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object with a field unset sorts before one
    // with it set; for example unset identifier against set identifier gives
    // false.compareTo(true), which is negative.
    lastComparison = Boolean.valueOf(isSetIdentifier()).compareTo(other.isSetIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdentifier()) {
      // Reached only when both sides have the field set, because the presence comparison above
      // would otherwise have returned already.
      lastComparison = TBaseHelper.compareTo(this.identifier, other.identifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProductRights()).compareTo(other.isSetProductRights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductRights()) {
      // Fields are compared in id order and the first difference decides, so identifier outranks
      // every later field.
      lastComparison = TBaseHelper.compareTo(this.productRights, other.productRights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableProducts()).compareTo(other.isSetAvailableProducts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableProducts()) {
      lastComparison = TBaseHelper.compareTo(this.availableProducts, other.availableProducts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpeechModel()).compareTo(other.isSetSpeechModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpeechModel()) {
      lastComparison = TBaseHelper.compareTo(this.speechModel, other.speechModel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResourceLinks()).compareTo(other.isSetResourceLinks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResourceLinks()) {
      lastComparison = TBaseHelper.compareTo(this.resourceLinks, other.resourceLinks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableFeatures()).compareTo(other.isSetAvailableFeatures());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableFeatures()) {
      lastComparison = TBaseHelper.compareTo(this.availableFeatures, other.availableFeatures);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeatureMetadata()).compareTo(other.isSetFeatureMetadata());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeatureMetadata()) {
      // The last field; if all seven match in presence and value the method falls through to 0.
      lastComparison = TBaseHelper.compareTo(this.featureMetadata, other.featureMetadata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids return null instead of throwing, which lets callers skip fields they do not
   * recognise.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // A new scheme object is obtained for each call and populates this instance in place; fields
    // absent from the input keep whatever value they had before the read.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writing uses the same scheme lookup as reading, so data written with one protocol must be
    // read with a protocol reporting the same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Fields appear in id order using their wire names; unset fields print as null, and nested
    // records print through their own toString.
    StringBuilder sb = new StringBuilder("ProductLanguageData(");

    sb.append("identifier:");
    if (this.identifier == null) {
      sb.append("null");
    } else {
      sb.append(this.identifier);
    }
    sb.append(", ");
    sb.append("product_rights:");
    if (this.productRights == null) {
      sb.append("null");
    } else {
      sb.append(this.productRights);
    }
    sb.append(", ");
    sb.append("available_products:");
    if (this.availableProducts == null) {
      sb.append("null");
    } else {
      sb.append(this.availableProducts);
    }
    sb.append(", ");
    sb.append("speech_model:");
    if (this.speechModel == null) {
      sb.append("null");
    } else {
      sb.append(this.speechModel);
    }
    sb.append(", ");
    sb.append("resource_links:");
    if (this.resourceLinks == null) {
      sb.append("null");
    } else {
      sb.append(this.resourceLinks);
    }
    sb.append(", ");
    sb.append("available_features:");
    if (this.availableFeatures == null) {
      sb.append("null");
    } else {
      sb.append(this.availableFeatures);
    }
    sb.append(", ");
    sb.append("feature_metadata:");
    if (this.featureMetadata == null) {
      sb.append("null");
    } else {
      sb.append(this.featureMetadata);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the only check is the one delegated to a present speech model; every
   * other field may be null.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (speechModel != null) {
      // Any TException from the nested model propagates, so a read fails after it has already
      // filled this object, and a standard write fails before any bytes are written.
      speechModel.validate();
    }
  }

  /**
   * Builds a fresh standard scheme on each request; the scheme holds no per-call state of its own.
   */
  private static class ProductLanguageDataStandardSchemeFactory implements SchemeFactory {
    public ProductLanguageDataStandardScheme getScheme() {
      return new ProductLanguageDataStandardScheme();
    }
  }

  /**
   * Tagged encoding: every field is written with its id and type, so readers can skip unknown or
   * mistyped fields and fields may arrive in any order.
   */
  private static class ProductLanguageDataStandardScheme extends StandardScheme<ProductLanguageData> {

    public void read(TProtocol iprot, ProductLanguageData struct) throws TException {
      TField schemeField;
      // The loop below reads field headers until a STOP marker, dispatching each on its numeric
      // id.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP type ends the struct; it must be checked before the id switch because the STOP
        // header carries no real id.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id only; the field name in the stream is not consulted.
        switch (schemeField.id) {
          case 1: // IDENTIFIER
            // The wire type must also match; a field with a known id but a different type is
            // skipped, leaving the struct field unchanged.
            if (schemeField.type == TType.STRING) {
              struct.identifier = iprot.readString();
              struct.setIdentifierIsSet(true);
            } else { 
              // skip consumes the whole value of the given type, keeping the stream aligned for
              // the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRODUCT_RIGHTS
            if (schemeField.type == TType.LIST) {
              {
                // readListBegin yields the element type and count; the element type is not
                // checked, and each element is read as a ProductRight struct.
                TList _list445 = iprot.readListBegin();
                // The declared count sizes the list up front; a negative count would make the
                // ArrayList constructor throw IllegalArgumentException.
                struct.productRights = new ArrayList<ProductRight>(_list445.size);
                ProductRight _elem446;
                for (int _i447 = 0; _i447 < _list445.size; ++_i447)
                {
                  _elem446 = new ProductRight();
                  _elem446.read(iprot);
                  struct.productRights.add(_elem446);
                }
                iprot.readListEnd();
              }
              // Presence is already implied by the non-null list; the call is kept for symmetry
              // with other fields and does nothing with true.
              struct.setProductRightsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // AVAILABLE_PRODUCTS
            if (schemeField.type == TType.LIST) {
              {
                TList _list448 = iprot.readListBegin();
                struct.availableProducts = new ArrayList<AvailableProduct>(_list448.size);
                AvailableProduct _elem449;
                for (int _i450 = 0; _i450 < _list448.size; ++_i450)
                {
                  _elem449 = new AvailableProduct();
                  _elem449.read(iprot);
                  struct.availableProducts.add(_elem449);
                }
                iprot.readListEnd();
              }
              struct.setAvailableProductsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SPEECH_MODEL
            if (schemeField.type == TType.STRUCT) {
              // A fresh SpeechModel is created before reading, so nothing from a previous model on
              // this object carries over.
              struct.speechModel = new SpeechModel();
              struct.speechModel.read(iprot);
              struct.setSpeechModelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RESOURCE_LINKS
            if (schemeField.type == TType.LIST) {
              {
                TList _list451 = iprot.readListBegin();
                struct.resourceLinks = new ArrayList<ResourceLink>(_list451.size);
                ResourceLink _elem452;
                for (int _i453 = 0; _i453 < _list451.size; ++_i453)
                {
                  _elem452 = new ResourceLink();
                  _elem452.read(iprot);
                  struct.resourceLinks.add(_elem452);
                }
                iprot.readListEnd();
              }
              struct.setResourceLinksIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // AVAILABLE_FEATURES
            if (schemeField.type == TType.LIST) {
              {
                TList _list454 = iprot.readListBegin();
                // Each element is a bare string read straight from the protocol, with no nested
                // struct read.
                struct.availableFeatures = new ArrayList<String>(_list454.size);
                String _elem455;
                for (int _i456 = 0; _i456 < _list454.size; ++_i456)
                {
                  _elem455 = iprot.readString();
                  struct.availableFeatures.add(_elem455);
                }
                iprot.readListEnd();
              }
              struct.setAvailableFeaturesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // FEATURE_METADATA
            if (schemeField.type == TType.MAP) {
              {
                TMap _map457 = iprot.readMapBegin();
                // Capacity is twice the declared size so the map need not rehash while filling:
                // for 5 entries it starts at capacity 10, whose 0.75 load threshold of 7.5 stays
                // above 5.
                struct.featureMetadata = new HashMap<String,Map<String,String>>(2*_map457.size);
                String _key458;
                Map<String,String> _val459;
                for (int _i460 = 0; _i460 < _map457.size; ++_i460)
                {
                  // Each outer entry is a string key followed immediately by a complete inner map,
                  // which must be fully consumed before the next outer key.
                  _key458 = iprot.readString();
                  {
                    TMap _map461 = iprot.readMapBegin();
                    // The inner map is sized the same way; if the stream repeats an outer key, the
                    // later inner map replaces the earlier one.
                    _val459 = new HashMap<String,String>(2*_map461.size);
                    String _key462;
                    String _val463;
                    for (int _i464 = 0; _i464 < _map461.size; ++_i464)
                    {
                      _key462 = iprot.readString();
                      _val463 = iprot.readString();
                      _val459.put(_key462, _val463);
                    }
                    iprot.readMapEnd();
                  }
                  struct.featureMetadata.put(_key458, _val459);
                }
                iprot.readMapEnd();
              }
              struct.setFeatureMetadataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know are skipped, which lets older readers accept data
          // carrying newer fields.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field header, including skipped ones, so the protocol's field bookkeeping
        // stays consistent.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the whole struct is consumed, so a failure leaves this object partly
      // or fully filled.
      struct.validate();
    }

    public void write(TProtocol oprot, ProductLanguageData struct) throws TException {
      // Validating first means a bad speech model stops the write before any part of this struct
      // reaches the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set fields are written, in id order; unset fields produce no bytes, and a reader
      // leaves them at whatever it had.
      if (struct.identifier != null) {
        if (struct.isSetIdentifier()) {
          oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
          oprot.writeString(struct.identifier);
          oprot.writeFieldEnd();
        }
      }
      if (struct.productRights != null) {
        if (struct.isSetProductRights()) {
          oprot.writeFieldBegin(PRODUCT_RIGHTS_FIELD_DESC);
          {
            // The list header records element type STRUCT and the current size; each element then
            // writes its own full struct.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.productRights.size()));
            for (ProductRight _iter465 : struct.productRights)
            {
              _iter465.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.availableProducts != null) {
        if (struct.isSetAvailableProducts()) {
          oprot.writeFieldBegin(AVAILABLE_PRODUCTS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.availableProducts.size()));
            for (AvailableProduct _iter466 : struct.availableProducts)
            {
              _iter466.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.speechModel != null) {
        if (struct.isSetSpeechModel()) {
          oprot.writeFieldBegin(SPEECH_MODEL_FIELD_DESC);
          struct.speechModel.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.resourceLinks != null) {
        if (struct.isSetResourceLinks()) {
          oprot.writeFieldBegin(RESOURCE_LINKS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.resourceLinks.size()));
            for (ResourceLink _iter467 : struct.resourceLinks)
            {
              _iter467.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.availableFeatures != null) {
        if (struct.isSetAvailableFeatures()) {
          oprot.writeFieldBegin(AVAILABLE_FEATURES_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.availableFeatures.size()));
            for (String _iter468 : struct.availableFeatures)
            {
              oprot.writeString(_iter468);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.featureMetadata != null) {
        if (struct.isSetFeatureMetadata()) {
          oprot.writeFieldBegin(FEATURE_METADATA_FIELD_DESC);
          {
            // The outer map header records string keys and map values; its size must equal the
            // number of entries written after it.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.MAP, struct.featureMetadata.size()));
            for (Map.Entry<String, Map<String,String>> _iter469 : struct.featureMetadata.entrySet())
            {
              oprot.writeString(_iter469.getKey());
              {
                // Each inner map gets its own header with its own size before its key-value pairs.
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, _iter469.getValue().size()));
                for (Map.Entry<String, String> _iter470 : _iter469.getValue().entrySet())
                {
                  oprot.writeString(_iter470.getKey());
                  oprot.writeString(_iter470.getValue());
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop; without it the reader would keep
      // reading field headers past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact scheme for protocols reporting the tuple scheme class, building a fresh
   * instance on each request.
   */
  private static class ProductLanguageDataTupleSchemeFactory implements SchemeFactory {
    public ProductLanguageDataTupleScheme getScheme() {
      return new ProductLanguageDataTupleScheme();
    }
  }

  /**
   * Compact encoding: a presence bitset followed by the set field values in fixed id order, with
   * no field ids, types or STOP marker, so writer and reader must share exactly this field list
   * and order.
   */
  private static class ProductLanguageDataTupleScheme extends TupleScheme<ProductLanguageData> {

    @Override
    public void write(TProtocol prot, ProductLanguageData struct) throws TException {
      // The cast assumes the protocol is a TTupleProtocol, as the schemes map routes only
      // tuple-scheme protocols here; any other protocol would throw ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present; for example, a struct with only identifier and speech
      // model set gets bits 0 and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetIdentifier()) {
        optionals.set(0);
      }
      if (struct.isSetProductRights()) {
        optionals.set(1);
      }
      if (struct.isSetAvailableProducts()) {
        optionals.set(2);
      }
      if (struct.isSetSpeechModel()) {
        optionals.set(3);
      }
      if (struct.isSetResourceLinks()) {
        optionals.set(4);
      }
      if (struct.isSetAvailableFeatures()) {
        optionals.set(5);
      }
      if (struct.isSetFeatureMetadata()) {
        optionals.set(6);
      }
      // Seven bits are written, one per field; the reader must request the same width, or every
      // later value is misaligned.
      oprot.writeBitSet(optionals, 7);
      // Values follow in bit order, and the reader relies on this exact order since no field ids
      // are written.
      if (struct.isSetIdentifier()) {
        oprot.writeString(struct.identifier);
      }
      if (struct.isSetProductRights()) {
        {
          // Lists carry only a 32-bit count before their elements, with no element type.
          oprot.writeI32(struct.productRights.size());
          for (ProductRight _iter471 : struct.productRights)
          {
            _iter471.write(oprot);
          }
        }
      }
      if (struct.isSetAvailableProducts()) {
        {
          oprot.writeI32(struct.availableProducts.size());
          for (AvailableProduct _iter472 : struct.availableProducts)
          {
            _iter472.write(oprot);
          }
        }
      }
      if (struct.isSetSpeechModel()) {
        // With a tuple protocol the nested model also resolves to its tuple scheme, so it too is
        // written without field tags.
        struct.speechModel.write(oprot);
      }
      if (struct.isSetResourceLinks()) {
        {
          oprot.writeI32(struct.resourceLinks.size());
          for (ResourceLink _iter473 : struct.resourceLinks)
          {
            _iter473.write(oprot);
          }
        }
      }
      if (struct.isSetAvailableFeatures()) {
        {
          oprot.writeI32(struct.availableFeatures.size());
          for (String _iter474 : struct.availableFeatures)
          {
            oprot.writeString(_iter474);
          }
        }
      }
      if (struct.isSetFeatureMetadata()) {
        {
          // The outer count is followed by, for each entry, its key, the inner count and the inner
          // key-value pairs.
          oprot.writeI32(struct.featureMetadata.size());
          for (Map.Entry<String, Map<String,String>> _iter475 : struct.featureMetadata.entrySet())
          {
            oprot.writeString(_iter475.getKey());
            {
              // Inner maps carry their own count, so an empty inner map is written as a key
              // followed by a zero count.
              oprot.writeI32(_iter475.getValue().size());
              for (Map.Entry<String, String> _iter476 : _iter475.getValue().entrySet())
              {
                oprot.writeString(_iter476.getKey());
                oprot.writeString(_iter476.getValue());
              }
            }
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ProductLanguageData struct) throws TException {
      // Same cast as the tuple write; reading needs the tuple-specific readBitSet.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the seven presence bits written by the tuple write; fields with a clear bit are left
      // untouched on this object, not reset to null.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.identifier = iprot.readString();
        struct.setIdentifierIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The list descriptor is rebuilt locally because the tuple format stores only the count;
          // the element type is fixed by this code, not read from the stream.
          TList _list477 = new TList(TType.STRUCT, iprot.readI32());
          struct.productRights = new ArrayList<ProductRight>(_list477.size);
          ProductRight _elem478;
          for (int _i479 = 0; _i479 < _list477.size; ++_i479)
          {
            _elem478 = new ProductRight();
            _elem478.read(iprot);
            struct.productRights.add(_elem478);
          }
        }
        struct.setProductRightsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list480 = new TList(TType.STRUCT, iprot.readI32());
          struct.availableProducts = new ArrayList<AvailableProduct>(_list480.size);
          AvailableProduct _elem481;
          for (int _i482 = 0; _i482 < _list480.size; ++_i482)
          {
            _elem481 = new AvailableProduct();
            _elem481.read(iprot);
            struct.availableProducts.add(_elem481);
          }
        }
        struct.setAvailableProductsIsSet(true);
      }
      if (incoming.get(3)) {
        // Reads a fresh model through its own read, which with a tuple protocol uses its tuple
        // scheme.
        struct.speechModel = new SpeechModel();
        struct.speechModel.read(iprot);
        struct.setSpeechModelIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list483 = new TList(TType.STRUCT, iprot.readI32());
          struct.resourceLinks = new ArrayList<ResourceLink>(_list483.size);
          ResourceLink _elem484;
          for (int _i485 = 0; _i485 < _list483.size; ++_i485)
          {
            _elem484 = new ResourceLink();
            _elem484.read(iprot);
            struct.resourceLinks.add(_elem484);
          }
        }
        struct.setResourceLinksIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList _list486 = new TList(TType.STRING, iprot.readI32());
          struct.availableFeatures = new ArrayList<String>(_list486.size);
          String _elem487;
          for (int _i488 = 0; _i488 < _list486.size; ++_i488)
          {
            _elem487 = iprot.readString();
            struct.availableFeatures.add(_elem487);
          }
        }
        struct.setAvailableFeaturesIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The map descriptor is rebuilt from the count alone, and the outer map is sized at
          // twice that count as in the standard read.
          TMap _map489 = new TMap(TType.STRING, TType.MAP, iprot.readI32());
          struct.featureMetadata = new HashMap<String,Map<String,String>>(2*_map489.size);
          String _key490;
          Map<String,String> _val491;
          for (int _i492 = 0; _i492 < _map489.size; ++_i492)
          {
            _key490 = iprot.readString();
            {
              TMap _map493 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
              // The inner count sizes each inner map; a repeated outer key replaces the earlier
              // inner map, and no validate call follows this read.
              _val491 = new HashMap<String,String>(2*_map493.size);
              String _key494;
              String _val495;
              for (int _i496 = 0; _i496 < _map493.size; ++_i496)
              {
                _key494 = iprot.readString();
                _val495 = iprot.readString();
                _val491.put(_key494, _val495);
              }
            }
            struct.featureMetadata.put(_key490, _val491);
          }
        }
        struct.setFeatureMetadataIsSet(true);
      }
    }
  }

}
