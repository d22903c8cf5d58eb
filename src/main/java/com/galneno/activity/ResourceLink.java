/*
 * Holds two optional strings, an identifier and a resource, as a Thrift struct that can be encoded
 * either field by field (the standard scheme) or as a compact tuple. read and write look up the
 * protocol's scheme class in schemeFactories and hand the work to a nested scheme, which reads or
 * writes the public fields directly. A field counts as present exactly when it is non-null.
 * Because of that, the isSet, unset and setXIsSet methods, equality, ordering, copying and both
 * encodings all come down to null checks. The field enum maps wire ids and names to the two
 * fields, which getFieldValue, setFieldValue and isSet use for generic access.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ResourceLink implements TBase<ResourceLink, ResourceLink.ResourceLinkField>, Serializable, Cloneable {

    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * a struct header.
     */
    private static final TStruct structDesc = new TStruct("ResourceLink");
    /**
     * The short is the field id. It must match
     * ResourceLinkField and the ids in the standard scheme's read switch.
     */
    private static final TField identifierField = new TField("identifier", TType.STRING, (short) 1);
    /**
     * Field id 2 must match RESOURCE in the enum and case 2 in the standard scheme's read switch.
     */
    private static final TField resourceField = new TField("resource", TType.STRING, (short) 2);
    /**
     * Keyed by the scheme class that a protocol reports from getScheme, and consulted on every
     * read and write. If a protocol reports a class that is neither key, get returns null and the
     * call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    /**
     * Public and assigned directly by both schemes; null means absent.
     */
    public String identifier;
    public String resource;

    static {
        schemeFactories.put(StandardScheme.class, new ResourceLinkStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ResourceLinkTupleSchemeFactory());
    }

    /**
     * Filled once in the static block below, then wrapped unmodifiable so callers cannot add or
     * remove entries.
     */
    public static final Map<ResourceLinkField, FieldMetaData> metaDataMap;

    static {
        // With the DEFAULT requirement neither field is required, and
        // validate has nothing to check.
        Map<ResourceLinkField, FieldMetaData> fieldMetaData = new EnumMap<>(ResourceLinkField.class);
        fieldMetaData.put(ResourceLinkField.IDENTIFIER, new FieldMetaData(
            "identifier", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        fieldMetaData.put(ResourceLinkField.RESOURCE, new FieldMetaData(
            "resource", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(fieldMetaData);
        // Registers the map in Thrift's global metadata registry under this class, so generic code
        // can look up this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(ResourceLink.class, metaDataMap);
    }

    /**
     * Both fields start null, which means absent.
     */
    public ResourceLink() {
    }

    /**
     * Copies only the present fields. Strings are immutable, so sharing the references gives an
     * independent copy.
     */
    public ResourceLink(ResourceLink other) {
        if (other.isSetIdentifier()) {
            identifier = other.identifier;
        }

        if (other.isSetResource()) {
            resource = other.resource;
        }

    }

    public boolean isSetIdentifier() {
        return identifier != null;
    }

    /**
     * Passing true does nothing, because presence is just a non-null value; passing false clears
     * the field. The schemes call it with true right after they assign the field.
     */
    public void setIdentifierIsSet(boolean value) {
        if (!value) {
            identifier = null;
        }

    }

    /**
     * Returns this so that setters can be chained.
     */
    public ResourceLink setResource(String resource) {
        this.resource = resource;
        return this;
    }

    /**
     * Like setIdentifierIsSet: true has no effect and false nulls the resource.
     */
    public void setResourceIsSet(boolean value) {
        if (!value) {
            resource = null;
        }

    }

    public void unsetIdentifier() {
        identifier = null;
    }

    public void unsetResource() {
        resource = null;
    }

    public void validate() throws TException {
    }

    /**
     * Resets both fields to absent. With the default requirement the struct stays valid and writes
     * as an empty struct.
     */
    public void clear() {
        identifier = null;
        resource = null;
    }

    /**
     * Any object that passes instanceof, including a subclass, goes to doEquals; null and other
     * types are never equal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof ResourceLink) {
            return doEquals((ResourceLink) that);
        } else {
            return false;
        }
    }

    /**
     * Objects of different runtime classes are ordered by class name. Otherwise fields are
     * compared in id order, each first by presence, where Boolean ordering puts an absent field
     * before a present one, and then by value through TBaseHelper. Example: this has identifier
     * "a" and other has none; Boolean.valueOf(true).compareTo(false) is 1, so this sorts after
     * other and resource is never compared.
     */
    public int compareTo(ResourceLink other) {
        if (!ResourceLink.class.equals(other.getClass())) {
            return ResourceLink.class.getName().compareTo(other.getClass().getName());
        } else {
            int result = Boolean.valueOf(isSetIdentifier()).compareTo(other.isSetIdentifier());
            if (result != 0) {
                return result;
            } else {
                if (isSetIdentifier()) {
                    result = TBaseHelper.compareTo(identifier, other.identifier);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(isSetResource()).compareTo(other.isSetResource());
                if (result != 0) {
                    return result;
                } else {
                    if (isSetResource()) {
                        result = TBaseHelper.compareTo(resource, other.resource);
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Delegates to the copy constructor.
     */
    public ResourceLink deepCopy() {
        return new ResourceLink(this);
    }

    /**
     * A field matches when both sides are absent, or when both are present with equal strings; a
     * present field never equals an absent one. identifier.equals is reached only after both
     * presence flags are true, so it cannot see a null. Example: ("a", null) equals ("a", null)
     * but not ("a", "b").
     */
    public boolean doEquals(ResourceLink other) {
        if (other == null) {
            return false;
        } else {
            boolean thisPresent = isSetIdentifier();
            boolean otherPresent = other.isSetIdentifier();
            if (!thisPresent && !otherPresent || thisPresent && otherPresent && identifier.equals(other.identifier)) {
                thisPresent = isSetResource();
                otherPresent = other.isSetResource();
                if (!thisPresent && !otherPresent) {
                    return true;
                } else {
                    return thisPresent && otherPresent && resource.equals(other.resource);
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns null for an id other than 1 or 2.
     */
    public ResourceLinkField fieldForId(int fieldId) {
        return ResourceLinkField.findByThriftId(fieldId);
    }

    /**
     * Returns null for an absent field. A null field makes the enum switch throw a
     * NullPointerException.
     */
    public Object getFieldValue(ResourceLinkField field) {
        switch (field) {
            case IDENTIFIER:
                return getIdentifier();
            case RESOURCE:
                return getResource();
            default:
                throw new IllegalStateException();
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getResource() {
        return resource;
    }

    /**
     * Returns 0 for every instance. This agrees with equals, because equal objects always share
     * the same hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Null is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(ResourceLinkField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case IDENTIFIER:
                    return isSetIdentifier();
                case RESOURCE:
                    return isSetResource();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean isSetResource() {
        return resource != null;
    }

    /**
     * Dispatches to the standard or tuple scheme chosen by the protocol's scheme class.
     */
    public void read(TProtocol protocol) throws TException {
        schemeFactories.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field; any other value is cast, so a non-String value throws
     * ClassCastException. RESOURCE is the last case, so it needs no break.
     */
    public void setFieldValue(ResourceLinkField field, Object value) {
        switch (field) {
            case IDENTIFIER:
                if (value == null) {
                    unsetIdentifier();
                } else {
                    setIdentifier((String) value);
                }
                break;
            case RESOURCE:
                if (value == null) {
                    unsetResource();
                } else {
                    setResource((String) value);
                }
        }

    }

    /**
     * Stores the reference as given and returns this for chaining.
     */
    public ResourceLink setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * Prints absent fields as null, for example ResourceLink(identifier:x, resource:null).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ResourceLink(");
        builder.append("identifier:");
        String value = identifier;
        if (value == null) {
            builder.append("null");
        } else {
            builder.append(value);
        }

        builder.append(", ");
        builder.append("resource:");
        value = resource;
        if (value == null) {
            builder.append("null");
        } else {
            builder.append(value);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Same scheme lookup as read, in the writing direction.
     */
    public void write(TProtocol protocol) throws TException {
        schemeFactories.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Each constant pairs a wire id with a field name. findByThriftId and the standard read switch
     * repeat these ids by hand, so all three places must change together.
     */
    public enum ResourceLinkField implements TFieldIdEnum {
        IDENTIFIER((short) 1, "identifier"),
        RESOURCE((short) 2, "resource");

        /**
         * Filled in the static block that follows. Enum constants are created before this block
         * runs, so allOf sees all of them.
         */
        private static final Map<String, ResourceLinkField> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (ResourceLinkField field : EnumSet.allOf(ResourceLinkField.class)) {
                byName.put(field.getFieldName(), field);
            }

        }

        ResourceLinkField(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for an unknown name; matching is exact and case-sensitive.
         */
        public static ResourceLinkField findByName(String name) {
            return byName.get(name);
        }

        /**
         * Example: 2 gives RESOURCE, while 0 or 3 gives null.
         */
        public static ResourceLinkField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return IDENTIFIER;
                case 2:
                    return RESOURCE;
                default:
                    return null;
            }
        }

        /**
         * Example: id 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!".
         */
        public static ResourceLinkField findByThriftIdOrThrow(int fieldId) {
            ResourceLinkField field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        public String getFieldName() {
            return _fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    /**
     * Reads and writes tagged fields, so the two sides need not list the same set of fields.
     */
    private static class ResourceLinkStandardScheme extends StandardScheme<ResourceLink> {
        /**
         * Loops over field headers until the STOP marker and dispatches each header by id. Fields
         * may arrive in any order; if an id repeats, the last value wins.
         */
        public void read(TProtocol protocol, ResourceLink struct) throws TException {
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                // STOP ends the struct, and validate runs only after every field has been read.
                if (field.type == TType.STOP) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (field.id) {
                    case 1:
                        if (field.type == TType.STRING) {
                            struct.identifier = protocol.readString();
                            struct.setIdentifierIsSet(true);
                        } else {
                            // A known id with an unexpected wire type is skipped rather than
                            // failing, and the field stays as it was.
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRING) {
                            struct.resource = protocol.readString();
                            struct.setResourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so encodings that carry extra fields still
                        // read.
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes each field before the next readFieldBegin, as the protocol's field
                // framing expects.
                protocol.readFieldEnd();
            }
        }

        /**
         * Validates first, then writes only the present fields, each framed by its field header.
         */
        public void write(TProtocol protocol, ResourceLink struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(ResourceLink.structDesc);
            // A null field is left out entirely, so a reader leaves it null.
            if (struct.identifier != null) {
                protocol.writeFieldBegin(ResourceLink.identifierField);
                protocol.writeString(struct.identifier);
                protocol.writeFieldEnd();
            }

            if (struct.resource != null) {
                protocol.writeFieldBegin(ResourceLink.resourceField);
                protocol.writeString(struct.resource);
                protocol.writeFieldEnd();
            }

            // The stop marker is what the reader's loop waits for to end the struct.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Returns a new scheme object on each call; the scheme holds no state.
     */
    private static class ResourceLinkStandardSchemeFactory implements SchemeFactory {
        private ResourceLinkStandardSchemeFactory() {
        }

        public ResourceLinkStandardScheme getScheme() {
            return new ResourceLinkStandardScheme();
        }
    }

    /**
     * Writes no field headers or ids, only a presence bit set followed by the values. Reader and
     * writer must therefore use the same field order and bit layout.
     */
    private static class ResourceLinkTupleScheme extends TupleScheme<ResourceLink> {
        private ResourceLinkTupleScheme() {
        }

        public void read(TProtocol protocol, ResourceLink struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol) protocol;
            // Bit 0 marks the identifier, bit 1 the resource.
            BitSet present = tuple.readBitSet(2);
            // Values are read in bit order, identifier before resource, matching the order of
            // write.
            if (present.get(0)) {
                struct.identifier = tuple.readString();
                struct.setIdentifierIsSet(true);
            }

            if (present.get(1)) {
                struct.resource = tuple.readString();
                struct.setResourceIsSet(true);
            }

        }

        /**
         * Example: with only resource set, bit 1 alone is set and the encoding is the two-bit set
         * followed by a single string.
         */
        public void write(TProtocol protocol, ResourceLink struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol) protocol;
            BitSet present = new BitSet();
            if (struct.isSetIdentifier()) {
                present.set(0);
            }

            if (struct.isSetResource()) {
                present.set(1);
            }

            // The width of 2 must equal the readBitSet(2) in read, or the reader misplaces every
            // later value.
            tuple.writeBitSet(present, 2);
            if (struct.isSetIdentifier()) {
                tuple.writeString(struct.identifier);
            }

            if (struct.isSetResource()) {
                tuple.writeString(struct.resource);
            }

        }
    }

    /**
     * Returns a new stateless tuple scheme on each call.
     */
    private static class ResourceLinkTupleSchemeFactory implements SchemeFactory {
        private ResourceLinkTupleSchemeFactory() {
        }

        public ResourceLinkTupleScheme getScheme() {
            return new ResourceLinkTupleScheme();
        }
    }
}
