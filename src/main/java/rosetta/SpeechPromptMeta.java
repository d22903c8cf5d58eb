/*
 * Immutable GraphQL response object for a prompt with a required type name, optional image and
 * sound resource URIs, and optional text. POSSIBLE_TYPES lists the four fields in the order Mapper
 * reads them from a ResponseReader. equals, hashCode and toString cover the same four fields, and
 * the last two are cached after first use.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class SpeechPromptMeta {
	/**
	 * Order matters: Mapper reads entry 0 as the type name, entries 1 and 2 as custom RESOURCEURI
	 * values cast to String, and entry 3 as text. Only __typename is marked non-optional.
	 */
	static final ResponseField[] POSSIBLE_TYPES = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("imageUri", "imageUri", null, true, ApiTypeName.RESOURCEURI, Collections.emptyList()),
            ResponseField.forCustomType("soundUri", "soundUri", null, true, ApiTypeName.RESOURCEURI, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList())
    };
	final String __typename;
	final String imageUri;
	final String soundUri;
	final String text;
	/**
	 * These are lazily filled caches. $hashCodeMemoized is written after $hashCode, and both are
	 * volatile, so a reader that sees the flag set also sees the stored hash.
	 */
	private transient volatile String $toString;
	private transient volatile int $hashCode;
	private transient volatile boolean $hashCodeMemoized;

	public SpeechPromptMeta(String __typename, String imageUri, String soundUri, String text) {
		// The type name is the only field that must be non-null, matching its non-optional
		// response field; the other three may be null.
		Preconditions3.requireNonNull(__typename, "__typename == null");
		this.__typename = __typename;
		this.imageUri = imageUri;
		this.soundUri = soundUri;
		this.text = text;
	}

	public String getImageUri() {
		return imageUri;
	}

	public String getSoundUri() {
		return soundUri;
	}

	public String getText() {
		return text;
	}

	public boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(o instanceof SpeechPromptMeta) {
			SpeechPromptMeta that = (SpeechPromptMeta)o;
			return this.__typename.equals(that.__typename) && (this.imageUri == null?that.imageUri == null:this.imageUri.equals(that.imageUri)) && (this.soundUri == null?that.soundUri == null:this.soundUri.equals(that.soundUri)) && (this.text == null?that.text == null:this.text.equals(that.text));
		} else {
			return false;
		}
	}

	/**
	 * Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, and
	 * the int wraps on overflow. Two threads may both compute it, but they store the same value.
	 */
	public int hashCode() {
		if(!this.$hashCodeMemoized) {
			int h = 1;
			h *= 1000003;
			h ^= this.__typename.hashCode();
			h *= 1000003;
			h ^= this.imageUri == null?0:this.imageUri.hashCode();
			h *= 1000003;
			h ^= this.soundUri == null?0:this.soundUri.hashCode();
			h *= 1000003;
			h ^= this.text == null?0:this.text.hashCode();
			this.$hashCode = h;
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	public String toString() {
		// Built once from all four fields and then reused; the fields are final, so the cached
		// text stays accurate.
		if(this.$toString == null) {
			this.$toString = "SpeechPromptMetaCommon{__typename=" + this.__typename + ", " + "imageUri=" + this.imageUri + ", " + "soundUri=" + this.soundUri + ", " + "text=" + this.text + "}";
		}

		return this.$toString;
	}

	public static final class Mapper implements ResponseFieldMapper<SpeechPromptMeta> {
		public Mapper() {
		}

		@Override
		public SpeechPromptMeta map(ResponseReader responseReader) {
			return new SpeechPromptMeta(responseReader.readString(POSSIBLE_TYPES[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)POSSIBLE_TYPES[1]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)POSSIBLE_TYPES[2]), responseReader.readString(POSSIBLE_TYPES[3]));
		}
	}
}
