/*
 * Immutable description of a video: id, title, category, duration in seconds, two tutor names,
 * tutor id, thumbnail URI, an interactive flag and a default topic. It is a value type, with
 * equals, hashCode and toString covering all ten fields. It is also an Android Parcelable: the
 * write order in writeToParcel and the read order in CREATOR must stay in step, so that a parcel
 * round trip rebuilds an equal object.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class VideoMetaModel implements Parcelable {

    private final String id;
    private final String title;
    private final String category;
    /**
     * Stored as given, with no range check, so zero or negative values are kept.
     */
    private final int durationSeconds;
    private final String tutorFullName;
    private final String tutorShortName;
    /**
     * tutorId and defaultTopic have no getters, but they still count in equals, hashCode, toString
     * and the parcel.
     */
    private final String tutorId;
    private final String thumbnailUri;
    private final boolean isInteractive;
    private final String defaultTopic;

    public VideoMetaModel(
            String id,
            String title,
            String category,
            int durationSeconds,
            String tutorFullName,
            String tutorShortName,
            String tutorId,
            String thumbnailUri,
            boolean isInteractive,
            String defaultTopic
    ) {
        // Every string field is required; a null, including one read back from a parcel, fails
        // here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(tutorFullName, "tutorFullName");
        Intrinsics.checkNotNullParameter(tutorShortName, "tutorShortName");
        Intrinsics.checkNotNullParameter(tutorId, "tutorId");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(defaultTopic, "defaultTopic");

        this.id = id;
        this.title = title;
        this.category = category;
        this.durationSeconds = durationSeconds;
        this.tutorFullName = tutorFullName;
        this.tutorShortName = tutorShortName;
        this.tutorId = tutorId;
        this.thumbnailUri = thumbnailUri;
        this.isInteractive = isInteractive;
        this.defaultTopic = defaultTopic;
    }

    public String getCategory() {
        return this.category;
    }

    public int getDurationSeconds() {
        return this.durationSeconds;
    }

    public String getId() {
        return this.id;
    }

    public String getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and ints and no file descriptors.
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first difference:
     * strings by equality, the int and the boolean by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMetaModel)) {
            return false;
        }
        VideoMetaModel model = (VideoMetaModel) other;
        if (!Intrinsics.areEqual(this.getId(), model.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTitle(), model.getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCategory(), model.getCategory())) {
            return false;
        }
        if (this.getDurationSeconds() != model.getDurationSeconds()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTutorFullName(), model.getTutorFullName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tutorShortName, model.tutorShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tutorId, model.tutorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getThumbnailUri(), model.getThumbnailUri())) {
            return false;
        }
        if (this.isInteractive() != model.isInteractive()) {
            return false;
        }
        return Intrinsics.areEqual(this.defaultTopic, model.defaultTopic);
    }

    public String getTutorFullName() {
        return this.tutorFullName;
    }

    public final String getTutorShortName() {
        return this.tutorShortName;
    }

    public boolean isInteractive() {
        return this.isInteractive;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same ten fields equals uses, so equal
        // objects hash equally, and int overflow simply wraps. Integer.hashCode of the duration is
        // the duration itself, and the boolean adds 1 or 0; for example, with running result r and
        // isInteractive true, that step gives 31*r+1.
        int result = this.getId().hashCode();
        result = 31 * result + this.getTitle().hashCode();
        result = 31 * result + this.getCategory().hashCode();
        result = 31 * result + Integer.hashCode(this.getDurationSeconds());
        result = 31 * result + this.getTutorFullName().hashCode();
        result = 31 * result + this.tutorShortName.hashCode();
        result = 31 * result + this.tutorId.hashCode();
        result = 31 * result + this.getThumbnailUri().hashCode();
        result = 31 * result + (this.isInteractive() ? 1 : 0);
        return 31 * result + this.defaultTopic.hashCode();
    }

    @Override
    public String toString() {
        // Lists all ten fields by name, in the order of the constructor parameters.
        return "VideoMetaModel("
                + "id=" + this.getId()
                + ", title=" + this.getTitle()
                + ", category=" + this.getCategory()
                + ", durationSeconds=" + this.getDurationSeconds()
                + ", tutorFullName=" + this.getTutorFullName()
                + ", tutorShortName=" + this.tutorShortName
                + ", tutorId=" + this.tutorId
                + ", thumbnailUri=" + this.getThumbnailUri()
                + ", isInteractive=" + this.isInteractive()
                + ", defaultTopic=" + this.defaultTopic
                + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Fields are written in constructor order, and createFromParcel reads them back in the
        // same order. Inserting, removing or reordering a field must therefore be done in both
        // places.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.category);
        out.writeInt(this.durationSeconds);
        out.writeString(this.tutorFullName);
        out.writeString(this.tutorShortName);
        out.writeString(this.tutorId);
        out.writeString(this.thumbnailUri);
        // The boolean is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // int as true.
        out.writeInt(this.isInteractive ? 1 : 0);
        out.writeString(this.defaultTopic);
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling, so it must keep
     * this name.
     */
    public static final Parcelable.Creator<VideoMetaModel> CREATOR = new Creator();

    private static final class Creator implements Parcelable.Creator<VideoMetaModel> {
        @Override
        public final VideoMetaModel createFromParcel(Parcel parcel) {
            // Each readString and readInt consumes the next value in sequence, so the argument
            // order here must equal the write order.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoMetaModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
        }

        @Override
        public final VideoMetaModel[] newArray(int size) {
            // Array of the requested size with every slot null.
            return new VideoMetaModel[size];
        }
    }
}
