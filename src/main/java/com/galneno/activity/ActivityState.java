/*
 * Holds one activity's state as a Thrift struct and converts it to and from Thrift protocols. Only
 * activity_uri is required; the other seven fields are optional. An object field counts as present
 * when it is non-null, while presence of the boolean and short fields is kept as bits 0 and 1 of
 * setFieldsBits. read and write choose a tagged standard codec or a positional tuple codec by the
 * protocol's scheme class, and both codecs fill the public fields directly and mark presence
 * through the setXIsSet methods. Equality, ordering, toString and writing all check presence
 * rather than raw values, so an unset false or 0 differs from a set one.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift library code can read, write, deep-copy and compare instances by
 * field id.
 */
public class ActivityState implements TBase<ActivityState, ActivityState.ActivityStateField>, Serializable, Cloneable {
	/**
	 * Struct name passed to writeStructBegin by the standard writer.
	 */
	private static final TStruct structDesc = new TStruct("ActivityState");
	/**
	 * Each descriptor pairs a wire name, wire type and field id. The ids 1 to 8 must match
	 * ActivityStateField and the case labels in the standard reader, or a field written here would
	 * be skipped on read.
	 */
	private static final TField activityUriField = new TField("activity_uri", TType.STRING, (short)1);
	private static final TField playableField = new TField("playable", TType.BOOL, (short)2);
	private static final TField metadataField = new TField("metadata", TType.MAP, (short)3);
	private static final TField labelField = new TField("label", TType.STRING, (short)4);
	private static final TField imageUriField = new TField("image_uri", TType.STRING, (short)5);
	private static final TField titleField = new TField("title", TType.STRING, (short)6);
	private static final TField subtitleField = new TField("subtitle", TType.STRING, (short)7);
	private static final TField estimatedTimeField = new TField("estimated_time", TType.I16, (short)8);

	/**
	 * Maps a protocol's scheme class to the factory that builds the codec for it; read and write
	 * look up this map and it is filled once in the static block.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
	public String activityUri;
	public boolean playable;
	public Map<String,String> metadata;
	/**
	 * Presence flags for the two primitive fields, which have no null to signal absence: bit 0 is
	 * playable and bit 1 is estimatedTime.
	 */
	private byte setFieldsBits = (byte)0;
	public String label;
	public String imageUri;
	public String title;
	public String subtitle;
	public short estimatedTime;
	/**
	 * Per-field metadata keyed by ActivityStateField, exposed read-only and registered with the
	 * Thrift library below.
	 */
	public static final Map<ActivityState.ActivityStateField, FieldMetaData> metaDataMap;

	static {
		// Only these two scheme classes are registered, so read and write work only with protocols
		// whose scheme is StandardScheme or TupleScheme.
		schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
		schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
		// EnumMap keeps the entries in field-id order; it is wrapped unmodifiable before being
		// published.
		Map<ActivityState.ActivityStateField, FieldMetaData> tmpMap = new EnumMap<ActivityState.ActivityStateField, FieldMetaData>(ActivityState.ActivityStateField.class);
		tmpMap.put(ActivityState.ActivityStateField.ACTIVITY_URI, new FieldMetaData("activity_uri", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(ActivityState.ActivityStateField.PLAYABLE, new FieldMetaData("playable", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
		tmpMap.put(ActivityState.ActivityStateField.METADATA, new FieldMetaData("metadata", TFieldRequirementType.OPTIONAL,
				new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.STRING))));
		tmpMap.put(ActivityState.ActivityStateField.LABEL, new FieldMetaData("label", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(ActivityState.ActivityStateField.IMAGE_URI, new FieldMetaData("image_uri", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(ActivityState.ActivityStateField.TITLE, new FieldMetaData("title", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(ActivityState.ActivityStateField.SUBTITLE, new FieldMetaData("subtitle", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(ActivityState.ActivityStateField.ESTIMATED_TIME, new FieldMetaData("estimated_time", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map under this class so library code that inspects struct metadata by
		// class can find it.
		FieldMetaData.addStructMetaDataMap(ActivityState.class, metaDataMap);
	}

	public ActivityState() {
	}

	/**
	 * Copy constructor used by deepCopy: strings are shared, since they are immutable, but the
	 * metadata map is rebuilt.
	 */
	public ActivityState(ActivityState copy) {
		// Copying the presence bits first lets playable and estimatedTime keep their set or unset
		// state along with the values copied below.
		this.setFieldsBits = copy.setFieldsBits;
		if(copy.isSetActivityUri()) {
			this.activityUri = copy.activityUri;
		}

		this.playable = copy.playable;
		if(copy.isSetMetadata()) {
			// A fresh HashMap means later changes to the source's map are not seen in this copy,
			// and the reverse.
			Map kvPair = new HashMap();
			Iterator entryIterator = copy.metadata.entrySet().iterator();

			while(entryIterator.hasNext()) {
				Map.Entry entry = (Map.Entry)entryIterator.next();
				kvPair.put((String)entry.getKey(), (String)entry.getValue());
			}

			this.metadata = kvPair;
		}

		if(copy.isSetLabel()) {
			this.label = copy.label;
		}

		if(copy.isSetImageUri()) {
			this.imageUri = copy.imageUri;
		}

		if(copy.isSetTitle()) {
			this.title = copy.title;
		}

		if(copy.isSetSubtitle()) {
			this.subtitle = copy.subtitle;
		}

		this.estimatedTime = copy.estimatedTime;
	}

	/**
	 * Returns every field to its unset default, after which validate fails until activityUri is
	 * set again.
	 */
	public void clear() {
		this.activityUri = null;
		// Clearing the flag alone would leave the old value readable through isPlayable, so the
		// value is reset as well.
		this.setPlayableIsSet(false);
		this.playable = false;
		this.metadata = null;
		this.label = null;
		this.imageUri = null;
		this.title = null;
		this.subtitle = null;
		this.setEstimatedTimeIsSet(false);
		this.estimatedTime = 0;
	}

	public String getActivityUri() {
		return this.activityUri;
	}

	/**
	 * Passing null here is the same as unsetting, because presence of an object field is just
	 * non-null.
	 */
	public ActivityState setActivityUri(String activityUri) {
		this.activityUri = activityUri;
		return this;
	}

	public void unsetActivityUri() {
		this.activityUri = null;
	}

	public boolean isSetActivityUri() {
		return this.activityUri != null;
	}

	/**
	 * Passing true does nothing for object fields; presence follows from the value, so the readers
	 * call this only for symmetry after assigning.
	 */
	public void setActivityUriIsSet(boolean value) {
		if(!value) {
			this.activityUri = null;
		}

	}

	public boolean isPlayable() {
		return this.playable;
	}

	/**
	 * Setting false still marks the field present, which equals, compareTo and both writers treat
	 * differently from an unset field.
	 */
	public ActivityState setPlayable(boolean playable) {
		this.playable = playable;
		this.setPlayableIsSet(true);
		return this;
	}

	/**
	 * Only the flag is cleared; the stored boolean keeps its last value and isPlayable still
	 * returns it.
	 */
	public void unsetPlayable() {
		this.setFieldsBits = EncodingUtils.clearBit(this.setFieldsBits, 0);
	}

	public boolean isSetPlayable() {
		return EncodingUtils.testBit(this.setFieldsBits, 0);
	}

	public void setPlayableIsSet(boolean value) {
		this.setFieldsBits = EncodingUtils.setBit(this.setFieldsBits, 0, value);
	}

	public Map<String,String> getMetadata() {
		return this.metadata;
	}

	/**
	 * Stores the caller's map reference as is, so later changes by the caller show up here and in
	 * the next write.
	 */
	public ActivityState setMetadata(Map<String,String> metadata) {
		this.metadata = metadata;
		return this;
	}

	public void unsetMetadata() {
		this.metadata = null;
	}

	public boolean isSetMetadata() {
		return this.metadata != null;
	}

	public void setMetadataIsSet(boolean value) {
		if(!value) {
			this.metadata = null;
		}

	}

	public String getLabel() {
		return this.label;
	}

	public ActivityState setLabel(String label) {
		this.label = label;
		return this;
	}

	public void unsetLabel() {
		this.label = null;
	}

	public boolean isSetLabel() {
		return this.label != null;
	}

	public void setLabelIsSet(boolean value) {
		if(!value) {
			this.label = null;
		}

	}

	public String getImageUri() {
		return this.imageUri;
	}

	public ActivityState setImageUri(String imageUri) {
		this.imageUri = imageUri;
		return this;
	}

	public void unsetImageUri() {
		this.imageUri = null;
	}

	public boolean isSetImageUri() {
		return this.imageUri != null;
	}

	public void setImageUriIsSet(boolean value) {
		if(!value) {
			this.imageUri = null;
		}

	}

	public String getTitle() {
		return this.title;
	}

	public ActivityState setTitle(String title) {
		this.title = title;
		return this;
	}

	public void unsetTitle() {
		this.title = null;
	}

	public boolean isSetTitle() {
		return this.title != null;
	}

	public void setTitleIsSet(boolean value) {
		if(!value) {
			this.title = null;
		}

	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public ActivityState setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	public void unsetSubtitle() {
		this.subtitle = null;
	}

	public boolean isSetSubtitle() {
		return this.subtitle != null;
	}

	public void setSubtitleIsSet(boolean value) {
		if(!value) {
			this.subtitle = null;
		}

	}

	public short getEstimatedTime() {
		return this.estimatedTime;
	}

	/**
	 * Any short from -32768 to 32767 is accepted and marks the field present; it goes on the wire
	 * as I16.
	 */
	public ActivityState setEstimatedTime(short estimatedTime) {
		this.estimatedTime = estimatedTime;
		this.setEstimatedTimeIsSet(true);
		return this;
	}

	/**
	 * Clears bit 1 only; getEstimatedTime keeps returning the old number.
	 */
	public void unsetEstimatedTime() {
		this.setFieldsBits = EncodingUtils.clearBit(this.setFieldsBits, 1);
	}

	public boolean isSetEstimatedTime() {
		return EncodingUtils.testBit(this.setFieldsBits, 1);
	}

	public void setEstimatedTimeIsSet(boolean value) {
		this.setFieldsBits = EncodingUtils.setBit(this.setFieldsBits, 1, value);
	}

	/**
	 * Generic setter used by reflective or library code: a null value unsets the field, anything
	 * else goes through the typed setter.
	 */
	public void setFieldValue(ActivityState.ActivityStateField field, Object value) {
		// A null field makes this switch throw NullPointerException before any case runs.
		switch(field) {
		case ACTIVITY_URI:
			if(value == null) {
				this.unsetActivityUri();
			} else {
				this.setActivityUri((String)value);
			}
			break;
		case PLAYABLE:
			if(value == null) {
				this.unsetPlayable();
			} else {
				// The value must be a Boolean; any other type throws ClassCastException here.
				this.setPlayable(((Boolean)value).booleanValue());
			}
			break;
		case METADATA:
			if(value == null) {
				this.unsetMetadata();
			} else {
				// Unchecked cast: a map with non-String keys or values is accepted here and only
				// fails later, when the writers cast entries to String.
				this.setMetadata((Map)value);
			}
			break;
		case LABEL:
			if(value == null) {
				this.unsetLabel();
			} else {
				this.setLabel((String)value);
			}
			break;
		case IMAGE_URI:
			if(value == null) {
				this.unsetImageUri();
			} else {
				this.setImageUri((String)value);
			}
			break;
		case TITLE:
			if(value == null) {
				this.unsetTitle();
			} else {
				this.setTitle((String)value);
			}
			break;
		case SUBTITLE:
			if(value == null) {
				this.unsetSubtitle();
			} else {
				this.setSubtitle((String)value);
			}
			break;
		case ESTIMATED_TIME:
			if(value == null) {
				this.unsetEstimatedTime();
			} else {
				// The value must be a Short; an Integer such as 5 throws ClassCastException, so
				// callers must box with Short.valueOf.
				this.setEstimatedTime(((Short)value).shortValue());
			}
		}

	}

	/**
	 * Returns the current value even when the field is unset, for example Boolean.FALSE for an
	 * unset playable or 0 for an unset estimatedTime; use isSet to tell them apart.
	 */
	public Object getFieldValue(ActivityState.ActivityStateField field) {
		switch(field) {
		case ACTIVITY_URI:
			return this.getActivityUri();
		case PLAYABLE:
			return Boolean.valueOf(this.isPlayable());
		case METADATA:
			return this.getMetadata();
		case LABEL:
			return this.getLabel();
		case IMAGE_URI:
			return this.getImageUri();
		case TITLE:
			return this.getTitle();
		case SUBTITLE:
			return this.getSubtitle();
		case ESTIMATED_TIME:
			return Short.valueOf(this.getEstimatedTime());
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Presence check by field; unlike getFieldValue it rejects a null field with
	 * IllegalArgumentException.
	 */
	public boolean isSet(ActivityState.ActivityStateField field) {
		if(field == null) {
			throw new IllegalArgumentException();
		} else {
			switch(field) {
			case ACTIVITY_URI:
				return this.isSetActivityUri();
			case PLAYABLE:
				return this.isSetPlayable();
			case METADATA:
				return this.isSetMetadata();
			case LABEL:
				return this.isSetLabel();
			case IMAGE_URI:
				return this.isSetImageUri();
			case TITLE:
				return this.isSetTitle();
			case SUBTITLE:
				return this.isSetSubtitle();
			case ESTIMATED_TIME:
				return this.isSetEstimatedTime();
			default:
				throw new IllegalStateException();
			}
		}
	}

	public boolean equals(Object that) {
		if(that == null) {
			return false;
		} else if(that instanceof ActivityState) {
			return this.isEqualTo((ActivityState)that);
		} else {
			return false;
		}
	}

	/**
	 * Fields are compared in id order and the first mismatch returns false. Two fields match when
	 * both are absent, or both are present with equal values. Example: one instance with playable
	 * set to false and another with playable never set are unequal, although isPlayable returns
	 * false for both.
	 */
	public boolean isEqualTo(ActivityState that) {
		if(that == null) {
			return false;
		} else {
			boolean this_present_activityUri = this.isSetActivityUri();
			boolean that_present_activityUri = that.isSetActivityUri();
			if(!this_present_activityUri && !that_present_activityUri || this_present_activityUri && that_present_activityUri && this.activityUri.equals(that.activityUri)) {
				boolean this_present_playable = this.isSetPlayable();
				boolean that_present_playable = that.isSetPlayable();
				if(!this_present_playable && !that_present_playable || this_present_playable && that_present_playable && this.playable == that.playable) {
					boolean this_present_metadata = this.isSetMetadata();
					boolean that_present_metadata = that.isSetMetadata();
					if(!this_present_metadata && !that_present_metadata || this_present_metadata && that_present_metadata && this.metadata.equals(that.metadata)) {
						boolean this_present_label = this.isSetLabel();
						boolean that_present_label = that.isSetLabel();
						if(!this_present_label && !that_present_label || this_present_label && that_present_label && this.label.equals(that.label)) {
							boolean this_present_imageUri = this.isSetImageUri();
							boolean that_present_imageUri = that.isSetImageUri();
							if(!this_present_imageUri && !that_present_imageUri || this_present_imageUri && that_present_imageUri && this.imageUri.equals(that.imageUri)) {
								boolean this_present_title = this.isSetTitle();
								boolean that_present_title = that.isSetTitle();
								if(!this_present_title && !that_present_title || this_present_title && that_present_title && this.title.equals(that.title)) {
									boolean this_present_subtitle = this.isSetSubtitle();
									boolean that_present_subtitle = that.isSetSubtitle();
									if(!this_present_subtitle && !that_present_subtitle || this_present_subtitle && that_present_subtitle && this.subtitle.equals(that.subtitle)) {
										boolean this_present_estimatedTime = this.isSetEstimatedTime();
										boolean that_present_estimatedTime = that.isSetEstimatedTime();
										return !this_present_estimatedTime && !that_present_estimatedTime || this_present_estimatedTime && that_present_estimatedTime && this.estimatedTime == that.estimatedTime;
									} else {
										return false;
									}
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by field id, and within each field by presence first and then by value, so the first
	 * field that differs decides the result. A null argument throws NullPointerException at
	 * getClass.
	 */
	public int compareTo(ActivityState other) {
		// Instances of different runtime classes, such as subclasses, are ordered by class name
		// instead of by contents.
		if(!ActivityState.class.equals(other.getClass())) {
			return ActivityState.class.getName().compareTo(other.getClass().getName());
		} else {
			int lastComparison = 0;
			// Boolean ordering puts false before true, so an instance lacking a field sorts before
			// one that has it. Example: unset label versus label "a" gives a negative result,
			// whatever the later fields hold.
			lastComparison = Boolean.valueOf(this.isSetActivityUri()).compareTo(Boolean.valueOf(other.isSetActivityUri()));
			if(lastComparison != 0) {
				return lastComparison;
			} else {
				// Values are compared only when both sides have the field, because the presence
				// check above already returned if they differ.
				if(this.isSetActivityUri()) {
					lastComparison = TBaseHelper.compareTo(this.activityUri, other.activityUri);
					if(lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetPlayable()).compareTo(Boolean.valueOf(other.isSetPlayable()));
				if(lastComparison != 0) {
					return lastComparison;
				} else {
					if(this.isSetPlayable()) {
						lastComparison = TBaseHelper.compareTo(this.playable, other.playable);
						if(lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetMetadata()).compareTo(Boolean.valueOf(other.isSetMetadata()));
					if(lastComparison != 0) {
						return lastComparison;
					} else {
						if(this.isSetMetadata()) {
							lastComparison = TBaseHelper.compareTo(this.metadata, other.metadata);
							if(lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetLabel()).compareTo(Boolean.valueOf(other.isSetLabel()));
						if(lastComparison != 0) {
							return lastComparison;
						} else {
							if(this.isSetLabel()) {
								lastComparison = TBaseHelper.compareTo(this.label, other.label);
								if(lastComparison != 0) {
									return lastComparison;
								}
							}

							lastComparison = Boolean.valueOf(this.isSetImageUri()).compareTo(Boolean.valueOf(other.isSetImageUri()));
							if(lastComparison != 0) {
								return lastComparison;
							} else {
								if(this.isSetImageUri()) {
									lastComparison = TBaseHelper.compareTo(this.imageUri, other.imageUri);
									if(lastComparison != 0) {
										return lastComparison;
									}
								}

								lastComparison = Boolean.valueOf(this.isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
								if(lastComparison != 0) {
									return lastComparison;
								} else {
									if(this.isSetTitle()) {
										lastComparison = TBaseHelper.compareTo(this.title, other.title);
										if(lastComparison != 0) {
											return lastComparison;
										}
									}

									lastComparison = Boolean.valueOf(this.isSetSubtitle()).compareTo(Boolean.valueOf(other.isSetSubtitle()));
									if(lastComparison != 0) {
										return lastComparison;
									} else {
										if(this.isSetSubtitle()) {
											lastComparison = TBaseHelper.compareTo(this.subtitle, other.subtitle);
											if(lastComparison != 0) {
												return lastComparison;
											}
										}

										lastComparison = Boolean.valueOf(this.isSetEstimatedTime()).compareTo(Boolean.valueOf(other.isSetEstimatedTime()));
										if(lastComparison != 0) {
											return lastComparison;
										} else {
											if(this.isSetEstimatedTime()) {
												lastComparison = TBaseHelper.compareTo(this.estimatedTime, other.estimatedTime);
												if(lastComparison != 0) {
													return lastComparison;
												}
											}

											return 0;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Looks up the factory for the protocol's scheme and builds a new codec on every call, which
	 * then fills this instance's fields in place.
	 */
	public void read(TProtocol iprot) throws TException {
		schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * The standard codec validates before writing; the tuple codec does not.
	 */
	public void write(TProtocol oprot) throws TException {
		schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * activity_uri is always printed, even as null, and each other field appears only when
	 * present.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("ActivityState(");
		boolean first = true;
		sb.append("activity_uri:");
		if(this.activityUri == null) {
			sb.append("null");
		} else {
			sb.append(this.activityUri);
		}

		// first becomes false right after activity_uri, so every later field gets a ", " prefix.
		// Example: with playable set to true and title "T", the output is
		// ActivityState(activity_uri:x, playable:true, title:T).
		first = false;
		if(this.isSetPlayable()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("playable:");
			sb.append(this.playable);
			first = false;
		}

		if(this.isSetMetadata()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("metadata:");
			if(this.metadata == null) {
				sb.append("null");
			} else {
				sb.append(this.metadata);
			}

			first = false;
		}

		if(this.isSetLabel()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("label:");
			if(this.label == null) {
				sb.append("null");
			} else {
				sb.append(this.label);
			}

			first = false;
		}

		if(this.isSetImageUri()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("image_uri:");
			if(this.imageUri == null) {
				sb.append("null");
			} else {
				sb.append(this.imageUri);
			}

			first = false;
		}

		if(this.isSetTitle()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("title:");
			if(this.title == null) {
				sb.append("null");
			} else {
				sb.append(this.title);
			}

			first = false;
		}

		if(this.isSetSubtitle()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("subtitle:");
			if(this.subtitle == null) {
				sb.append("null");
			} else {
				sb.append(this.subtitle);
			}

			first = false;
		}

		if(this.isSetEstimatedTime()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("estimated_time:");
			sb.append(this.estimatedTime);
			first = false;
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only activity_uri is checked; the standard reader runs this after a full struct is read and
	 * the standard writer runs it before emitting anything.
	 */
	public void validate() throws TException {
		if(this.activityUri == null) {
			throw new TProtocolException("Required field \'activity_uri\' was not present! Struct: " + this.toString());
		}
	}

	/**
	 * Returns null for an id outside 1 to 8.
	 */
	public ActivityState.ActivityStateField fieldForId(int fieldId) {
		return ActivityState.ActivityStateField.findByThriftId(fieldId);
	}

	/**
	 * Deep only as far as the copy constructor goes: new metadata map, shared strings.
	 */
	public ActivityState deepCopy() {
		return new ActivityState(this);
	}

	/**
	 * Links each field to its wire id and wire name; the ids must agree with the TField
	 * descriptors at the top of the class.
	 */
	public static enum ActivityStateField implements TFieldIdEnum {
		ACTIVITY_URI((short)1, "activity_uri"),
		PLAYABLE((short)2, "playable"),
		METADATA((short)3, "metadata"),
		LABEL((short)4, "label"),
		IMAGE_URI((short)5, "image_uri"),
		TITLE((short)6, "title"),
		SUBTITLE((short)7, "subtitle"),
		ESTIMATED_TIME((short)8, "estimated_time");

		/**
		 * Filled by the enum's static block after all constants exist, keyed by wire name rather
		 * than by constant name.
		 */
		private static final Map<String, ActivityState.ActivityStateField> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Maps a wire id to its constant, returning null for unknown ids so callers can choose to
		 * skip them.
		 */
		public static ActivityState.ActivityStateField findByThriftId(int fieldId) {
			switch(fieldId) {
			case 1:
				return ACTIVITY_URI;
			case 2:
				return PLAYABLE;
			case 3:
				return METADATA;
			case 4:
				return LABEL;
			case 5:
				return IMAGE_URI;
			case 6:
				return TITLE;
			case 7:
				return SUBTITLE;
			case 8:
				return ESTIMATED_TIME;
			default:
				return null;
			}
		}

		/**
		 * Strict lookup for callers that treat an unknown id as an error; for example, id 9 throws
		 * IllegalArgumentException.
		 */
		public static ActivityState.ActivityStateField findByThriftIdOrThrow(int fieldId) {
			ActivityState.ActivityStateField fields = findByThriftId(fieldId);
			if(fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
			} else {
				return fields;
			}
		}

		/**
		 * Expects the wire name such as "image_uri", not the constant name IMAGE_URI; an unknown
		 * name returns null.
		 */
		public static ActivityState.ActivityStateField findByName(String name) {
			return byName.get(name);
		}

		private ActivityStateField(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// Runs once when the enum class is initialised, so findByName works from first use.
			Iterator fieldIterator = EnumSet.allOf(ActivityState.ActivityStateField.class).iterator();

			while(fieldIterator.hasNext()) {
				ActivityState.ActivityStateField field = (ActivityState.ActivityStateField)fieldIterator.next();
				byName.put(field.getFieldName(), field);
			}

		}
	}

	/**
	 * Produces a new tuple codec on each call; registered under TupleScheme.class.
	 */
	private static class TupleSchemeFactory implements SchemeFactory {
		private TupleSchemeFactory() {
		}

		public ActivityState.ActivityStateTupleScheme getScheme() {
			return new ActivityState.ActivityStateTupleScheme();
		}
	}

	/**
	 * Positional codec with no field headers: the writer and reader must use the same field order
	 * and the same bit positions, or every later value is misread.
	 */
	private static class ActivityStateTupleScheme extends TupleScheme<ActivityState> {
		private ActivityStateTupleScheme() {
		}

		public void write(TProtocol prot, ActivityState struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol)prot;
			// activity_uri goes first with no presence bit, because the reader assumes it is
			// always there.
			oprot.writeString(struct.activityUri);
			// Bit i records whether field id i + 2 is present, covering the seven optional fields.
			BitSet optionals = new BitSet();
			if(struct.isSetPlayable()) {
				optionals.set(0);
			}

			if(struct.isSetMetadata()) {
				optionals.set(1);
			}

			if(struct.isSetLabel()) {
				optionals.set(2);
			}

			if(struct.isSetImageUri()) {
				optionals.set(3);
			}

			if(struct.isSetTitle()) {
				optionals.set(4);
			}

			if(struct.isSetSubtitle()) {
				optionals.set(5);
			}

			if(struct.isSetEstimatedTime()) {
				optionals.set(6);
			}

			// Exactly 7 bits are written, and the reader must ask for the same count. Example:
			// with playable and title set, bits 0 and 4 are on.
			oprot.writeBitSet(optionals, 7);
			// Values follow in the same order as their bits, and only for present fields.
			if(struct.isSetPlayable()) {
				oprot.writeBool(struct.playable);
			}

			if(struct.isSetMetadata()) {
				// The map is written as an i32 entry count and then key and value string pairs,
				// with no type header; the reader assumes string keys and values.
				oprot.writeI32(struct.metadata.size());
				Iterator entryIterator = struct.metadata.entrySet().iterator();

				while(entryIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)entryIterator.next();
					oprot.writeString((String)entry.getKey());
					oprot.writeString((String)entry.getValue());
				}
			}

			if(struct.isSetLabel()) {
				oprot.writeString(struct.label);
			}

			if(struct.isSetImageUri()) {
				oprot.writeString(struct.imageUri);
			}

			if(struct.isSetTitle()) {
				oprot.writeString(struct.title);
			}

			if(struct.isSetSubtitle()) {
				oprot.writeString(struct.subtitle);
			}

			if(struct.isSetEstimatedTime()) {
				oprot.writeI16(struct.estimatedTime);
			}

		}

		/**
		 * Mirrors the tuple writer step for step; it does not call validate.
		 */
		public void read(TProtocol prot, ActivityState struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol)prot;
			// Read unconditionally and marked present, matching the writer, which always emits it
			// first.
			struct.activityUri = iprot.readString();
			struct.setActivityUriIsSet(true);
			// The bit count must match the 7 used by the writer.
			BitSet incoming = iprot.readBitSet(7);
			if(incoming.get(0)) {
				struct.playable = iprot.readBool();
				struct.setPlayableIsSet(true);
			}

			int index;
			if(incoming.get(1)) {
				// The TMap only carries the count; the element types are fixed to strings because
				// the tuple format sends none.
				TMap map = new TMap(TType.STRING, TType.STRING, iprot.readI32());
				// A capacity of twice the count keeps the entries under the 0.75 load factor while
				// filling, so no rehash occurs. Example: 3 entries request 6, rounded to 8 buckets
				// with a threshold of 6.
				struct.metadata = new HashMap(2 * map.size);

				for(index = 0; index < map.size; ++index) {
					String key = iprot.readString();
					String value = iprot.readString();
					struct.metadata.put(key, value);
				}

				struct.setMetadataIsSet(true);
			}

			if(incoming.get(2)) {
				struct.label = iprot.readString();
				struct.setLabelIsSet(true);
			}

			if(incoming.get(3)) {
				struct.imageUri = iprot.readString();
				struct.setImageUriIsSet(true);
			}

			if(incoming.get(4)) {
				struct.title = iprot.readString();
				struct.setTitleIsSet(true);
			}

			if(incoming.get(5)) {
				struct.subtitle = iprot.readString();
				struct.setSubtitleIsSet(true);
			}

			if(incoming.get(6)) {
				struct.estimatedTime = iprot.readI16();
				struct.setEstimatedTimeIsSet(true);
			}

		}
	}

	/**
	 * Produces a new standard codec on each call; registered under StandardScheme.class.
	 */
	private static class StandardSchemeFactory implements SchemeFactory {
		private StandardSchemeFactory() {
		}

		public ActivityState.ActivityStateStandardScheme getScheme() {
			return new ActivityState.ActivityStateStandardScheme();
		}
	}

	/**
	 * Tagged codec: every field carries its id and type, so fields may arrive in any order and
	 * unknown ones can be skipped.
	 */
	private static class ActivityStateStandardScheme extends StandardScheme<ActivityState> {
		private ActivityStateStandardScheme() {
		}

		/**
		 * Reads field headers until STOP. A repeated id overwrites the earlier value, and fields
		 * missing from the input keep whatever the instance already held.
		 */
		public void read(TProtocol iprot, ActivityState struct) throws TException {
			iprot.readStructBegin();

			while(true) {
				TField schemeField = iprot.readFieldBegin();
				// STOP marks the end of the struct, matching writeFieldStop in the writer.
				if(schemeField.type == TType.STOP) {
					iprot.readStructEnd();
					// Validating only after the whole struct lets activity_uri arrive in any
					// position; if it never arrives, a TProtocolException is thrown.
					struct.validate();
					return;
				}

				switch(schemeField.id) {
				case 1:
					// A field whose id is known but whose type differs is skipped instead of
					// being misread.
					if(schemeField.type == TType.STRING) {
						struct.activityUri = iprot.readString();
						struct.setActivityUriIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if(schemeField.type == TType.BOOL) {
						struct.playable = iprot.readBool();
						struct.setPlayableIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if(schemeField.type == TType.MAP) {
						TMap map = iprot.readMapBegin();
						// Replaces any existing map rather than merging into it; the capacity rule
						// is the same as in the tuple reader.
						struct.metadata = new HashMap(2 * map.size);

						for(int i = 0; i < map.size; ++i) {
							String key = iprot.readString();
							String value = iprot.readString();
							struct.metadata.put(key, value);
						}

						iprot.readMapEnd();
						struct.setMetadataIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if(schemeField.type == TType.STRING) {
						struct.label = iprot.readString();
						struct.setLabelIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					if(schemeField.type == TType.STRING) {
						struct.imageUri = iprot.readString();
						struct.setImageUriIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6:
					if(schemeField.type == TType.STRING) {
						struct.title = iprot.readString();
						struct.setTitleIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7:
					if(schemeField.type == TType.STRING) {
						struct.subtitle = iprot.readString();
						struct.setSubtitleIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8:
					if(schemeField.type == TType.I16) {
						struct.estimatedTime = iprot.readI16();
						struct.setEstimatedTimeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Unknown ids are skipped by type, so input with fields not listed here still
					// reads.
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				// Each field header read above needs its matching end before the next header is
				// read.
				iprot.readFieldEnd();
			}
		}

		/**
		 * Emits only present fields, each with its header, then the stop marker.
		 */
		public void write(TProtocol oprot, ActivityState struct) throws TException {
			// Validating first means no bytes reach the protocol when activity_uri is null.
			struct.validate();
			oprot.writeStructBegin(ActivityState.structDesc);
			// After validate this test always holds, so field 1 is always written.
			if(struct.activityUri != null) {
				oprot.writeFieldBegin(ActivityState.activityUriField);
				oprot.writeString(struct.activityUri);
				oprot.writeFieldEnd();
			}

			// Written only when bit 0 is set, so a playable that was never set is left off the
			// wire rather than sent as false.
			if(struct.isSetPlayable()) {
				oprot.writeFieldBegin(ActivityState.playableField);
				oprot.writeBool(struct.playable);
				oprot.writeFieldEnd();
			}

			if(struct.metadata != null && struct.isSetMetadata()) {
				oprot.writeFieldBegin(ActivityState.metadataField);
				// The map header carries both element types and the entry count that the standard
				// reader's readMapBegin returns.
				oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.metadata.size()));
				Iterator entryIterator = struct.metadata.entrySet().iterator();

				while(entryIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)entryIterator.next();
					oprot.writeString((String)entry.getKey());
					oprot.writeString((String)entry.getValue());
				}

				oprot.writeMapEnd();
				oprot.writeFieldEnd();
			}

			if(struct.label != null && struct.isSetLabel()) {
				oprot.writeFieldBegin(ActivityState.labelField);
				oprot.writeString(struct.label);
				oprot.writeFieldEnd();
			}

			if(struct.imageUri != null && struct.isSetImageUri()) {
				oprot.writeFieldBegin(ActivityState.imageUriField);
				oprot.writeString(struct.imageUri);
				oprot.writeFieldEnd();
			}

			if(struct.title != null && struct.isSetTitle()) {
				oprot.writeFieldBegin(ActivityState.titleField);
				oprot.writeString(struct.title);
				oprot.writeFieldEnd();
			}

			if(struct.subtitle != null && struct.isSetSubtitle()) {
				oprot.writeFieldBegin(ActivityState.subtitleField);
				oprot.writeString(struct.subtitle);
				oprot.writeFieldEnd();
			}

			// Written only when bit 1 is set, so an unset estimatedTime is not sent as 0.
			if(struct.isSetEstimatedTime()) {
				oprot.writeFieldBegin(ActivityState.estimatedTimeField);
				oprot.writeI16(struct.estimatedTime);
				oprot.writeFieldEnd();
			}

			// The stop marker ends the field loop in the standard reader.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}
}
