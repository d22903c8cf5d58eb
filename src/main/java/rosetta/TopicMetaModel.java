/*
 * Parcelable value that pairs an id and a title, both checked at construction. Equality and
 * hashing use both fields. The parcel form writes the id and then the title, and CREATOR reads
 * them back in that same order.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class TopicMetaModel implements Parcelable {
	public static final Parcelable.Creator<TopicMetaModel> CREATOR = new TopicMetaModelCreator();
	
	private final String id;
	
	private final String title;
	
	public TopicMetaModel(String id, String title) {
		super();
		Preconditions5.checkNotNullParameter(id, "id");
		Preconditions5.checkNotNullParameter(title, "title");
		this.id = id;
		this.title = title;
	}
	
	public final String getTitle() {
		return this.title;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TopicMetaModel)) {
			return false;
		} else {
			TopicMetaModel that = (TopicMetaModel)other;
			// Compares the ids first, and compares the titles only when the ids match.
			if (!Preconditions5.areEqual(this.id, that.id)) {
				return false;
			} else {
				return Preconditions5.areEqual(this.title, that.title);
			}
		}
	}
	
	@Override
	public int hashCode() {
		int idHash = this.id.hashCode();
		// Computes 31 × id hash + title hash, with int overflow wrapping. For example, an id
		// hashing to 2 and a title hashing to 5 give 67.
		return ((idHash * 31) + this.title.hashCode());
	}
	
	@Override
	public String toString() {
		return "TopicMetaModel(id=" + this.id + ", title=" + this.title + ")";
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The label passed for the parcel is "out", not the parameter name.
		Preconditions5.checkNotNullParameter(parcel, "out");
		parcel.writeString(this.id);
		parcel.writeString(this.title);
	}
	
	private static final class TopicMetaModelCreator implements Parcelable.Creator<TopicMetaModel> {
		@Override
		public final TopicMetaModel createFromParcel(Parcel parcel) {
			Preconditions5.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so the first string read becomes the id and
			// the second the title, matching writeToParcel. A null string read from the parcel
			// reaches the constructor's checks.
			return new TopicMetaModel(parcel.readString(), parcel.readString());
		}
		
		@Override
		public final TopicMetaModel[] newArray(int size) {
			// Returns an array of nulls of the requested size, as Parcelable.Creator expects.
			return new TopicMetaModel[size];
		}
	}
}
