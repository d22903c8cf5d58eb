/*
 * Immutable value holding one video's details: fourteen fields, twelve references checked non-null
 * at construction plus a duration and an interactive flag. It travels between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same encodings, so a field added or reordered in one must change in the
 * other. equals, hashCode and toString all cover all fourteen fields, which lets two models
 * rebuilt from the same parcel compare equal.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class VideoDetailsModel implements Parcelable {
   /**
    * Reads the fields back in exactly the order writeToParcel wrote them. Any mismatch shifts
    * every later read onto the wrong data.
    */
   public static final Parcelable.Creator<VideoDetailsModel> CREATOR = new Parcelable.Creator<VideoDetailsModel>() {
      @Override
      public final VideoDetailsModel createFromParcel(Parcel parcel) {
         // A null parcel fails here, before anything is read.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String id = parcel.readString();
         String title = parcel.readString();
         String category = parcel.readString();
         int durationSeconds = parcel.readInt();
         String tutorFullName = parcel.readString();
         String thumbnailUri = parcel.readString();
         // The flag was written as 1 or 0, and any non-zero int reads back as true.
         boolean interactive = parcel.readInt() != 0;

         // The element count comes first, then that many encoded elements, mirroring
         // writeToParcel.
         int speechInteractionCount = parcel.readInt();
         // A negative count makes the ArrayList constructor throw IllegalArgumentException before
         // the loop runs.
         ArrayList speechInteractions = new ArrayList<>(speechInteractionCount);
         // A count of 0 skips the loop and yields an empty list. A count of 3 reads three
         // SpeechInteractionModel objects in a row.
         for (int index = 0; index != speechInteractionCount; index++) {
            speechInteractions.add(SpeechInteractionModel.CREATOR.createFromParcel(parcel));
         }

         // Same count-then-items layout as the speech interactions, here for topics.
         int topicCount = parcel.readInt();
         ArrayList topics = new ArrayList<>(topicCount);
         for (int index = 0; index != topicCount; index++) {
            topics.add(TopicMetaModel.CREATOR.createFromParcel(parcel));
         }

         // The Date comes back through Java serialization, matching writeSerializable. A null read
         // passes the cast but is rejected by the constructor.
         Date releaseDate = (Date)parcel.readSerializable();
         // createStringArrayList returns null for a null list written there, and the constructor
         // rejects that.
         ArrayList<String> skills = parcel.createStringArrayList();
         ArrayList<String> objectives = parcel.createStringArrayList();
         // The tutor sits inline in the parcel, read by its own creator right after the two string
         // lists.
         TutorMetaModel tutor = TutorMetaModel.CREATOR.createFromParcel(parcel);
         String videoUri = parcel.readString();
         // Values read from the parcel pass through the same null checks as any caller's. A parcel
         // with a null in a required slot therefore fails here instead of producing a half-filled
         // model.
         return new VideoDetailsModel(id, title, category, durationSeconds, tutorFullName, thumbnailUri, interactive, speechInteractions, topics, releaseDate, skills, objectives, tutor, videoUri);
      }

      // Returns an array of the given size, every slot null.
      @Override
      public final VideoDetailsModel[] newArray(int size) {
         return new VideoDetailsModel[size];
      }
   };
   /**
    * All fields are final. The lists are held as given, so their contents can still change if the
    * caller keeps and modifies them.
    */
   private final String id;
   private final String title;
   private final String category;
   private final int durationSeconds;
   private final String tutorFullName;
   private final String thumbnailUri;
   private final boolean interactive;
   private final List<SpeechInteractionModel> speechInteractions;
   private final List<TopicMetaModel> topics;
   private final Date releaseDate;
   private final List<String> skills;
   private final List<String> objectives;
   private final TutorMetaModel tutor;
   private final String videoUri;

   /**
    * The primitive durationSeconds and interactive are not checked, and no range check is made on
    * the duration, so 0 or negative values are accepted.
    */
   public VideoDetailsModel(String id, String title, String category, int durationSeconds, String tutorFullName, String thumbnailUri, boolean interactive, List<SpeechInteractionModel> speechInteractions, List<TopicMetaModel> topics, Date releaseDate, List<String> skills, List<String> objectives, TutorMetaModel tutor, String videoUri) {
      super();
      // Every reference parameter is checked, and any null one throws before a field is assigned.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(tutorFullName, "tutorFullName");
      Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
      Intrinsics.checkNotNullParameter(speechInteractions, "speechInteractions");
      Intrinsics.checkNotNullParameter(topics, "topics");
      Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
      Intrinsics.checkNotNullParameter(skills, "skills");
      Intrinsics.checkNotNullParameter(objectives, "objectives");
      Intrinsics.checkNotNullParameter(tutor, "tutor");
      Intrinsics.checkNotNullParameter(videoUri, "videoUri");
      this.id = id;
      this.title = title;
      this.category = category;
      this.durationSeconds = durationSeconds;
      this.tutorFullName = tutorFullName;
      this.thumbnailUri = thumbnailUri;
      this.interactive = interactive;
      // The four lists are stored without copying. Later changes to a caller's list show up in
      // this model and in its equals and hashCode results.
      this.speechInteractions = speechInteractions;
      this.topics = topics;
      this.releaseDate = releaseDate;
      this.skills = skills;
      this.objectives = objectives;
      this.tutor = tutor;
      this.videoUri = videoUri;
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

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List<String> getObjectives() {
      return this.objectives;
   }

   /**
    * Returns 0, which under the Parcelable contract means no special contents such as file
    * descriptors are written.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   public final Date getReleaseDate() {
      return this.releaseDate;
   }

   /**
    * Compares all fourteen fields in declaration order and returns false at the first difference.
    * Two models that differ only in videoUri pass every earlier check and fail on the last line.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VideoDetailsModel)) {
         return false;
      } else {
         VideoDetailsModel model = (VideoDetailsModel)other;
         // Intrinsics.areEqual falls back to equals and also tolerates nulls, although the
         // constructor already excludes them.
         if(!Intrinsics.areEqual(this.getId(), model.getId())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getTitle(), model.getTitle())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getCategory(), model.getCategory())) {
            return false;
         } else if(this.getDurationSeconds() != model.getDurationSeconds()) {
            return false;
         } else if(!Intrinsics.areEqual(this.getTutorFullName(), model.getTutorFullName())) {
            return false;
         } else if(!Intrinsics.areEqual(this.getThumbnailUri(), model.getThumbnailUri())) {
            return false;
         } else if(this.isInteractive() != model.isInteractive()) {
            return false;
         } else if(!Intrinsics.areEqual(this.speechInteractions, model.speechInteractions)) {
            return false;
         } else if(!Intrinsics.areEqual(this.topics, model.topics)) {
            return false;
         } else if(!Intrinsics.areEqual(this.releaseDate, model.releaseDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.skills, model.skills)) {
            return false;
         } else if(!Intrinsics.areEqual(this.objectives, model.objectives)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tutor, model.tutor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.videoUri, model.videoUri);
         }
      }
   }

   public final List<String> getSkills() {
      return this.skills;
   }

   public final List<SpeechInteractionModel> getSpeechInteractions() {
      return this.speechInteractions;
   }

   public String getThumbnailUri() {
      return this.thumbnailUri;
   }

   @Override
   public int hashCode() {
      // Folds the first six fields with the usual multiply-by-31 scheme, in the same order as
      // equals, so models that are equal hash equally. Integer.hashCode(durationSeconds) is the
      // duration itself, and int overflow simply wraps around.
      int result = (((((this.getId().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getCategory().hashCode()) * 31 + Integer.hashCode(this.getDurationSeconds())) * 31 + this.getTutorFullName().hashCode()) * 31 + this.getThumbnailUri().hashCode()) * 31;
      // Maps the boolean to 1 or 0 for the fold. Flipping only interactive from false to true adds
      // 31 to the seventh power to the final hash, modulo 2 to the 32nd.
      int interactiveHash = this.isInteractive() ? 1 : 0;
      // Continues the fold over the remaining seven fields. The list hashes depend on their
      // elements, so changes to an uncopied list alter this value.
      return (((((((result + interactiveHash) * 31 + this.speechInteractions.hashCode()) * 31 + this.topics.hashCode()) * 31 + this.releaseDate.hashCode()) * 31 + this.skills.hashCode()) * 31 + this.objectives.hashCode()) * 31 + this.tutor.hashCode()) * 31 + this.videoUri.hashCode();
   }

   public String getTitle() {
      return this.title;
   }

   public final List<TopicMetaModel> getTopics() {
      return this.topics;
   }

   public final TutorMetaModel getTutor() {
      return this.tutor;
   }

   public String getTutorFullName() {
      return this.tutorFullName;
   }

   public final String getVideoUri() {
      return this.videoUri;
   }

   public boolean isInteractive() {
      return this.interactive;
   }

   @Override
   public String toString() {
      // Prints all fourteen fields in declaration order, with the flag labelled isInteractive.
      return "VideoDetailsModel(id=" + this.getId() + ", title=" + this.getTitle() + ", category=" + this.getCategory() + ", durationSeconds=" + this.getDurationSeconds() + ", tutorFullName=" + this.getTutorFullName() + ", thumbnailUri=" + this.getThumbnailUri() + ", isInteractive=" + this.isInteractive() + ", speechInteractions=" + this.speechInteractions + ", topics=" + this.topics + ", releaseDate=" + this.releaseDate + ", skills=" + this.skills + ", objectives=" + this.objectives + ", tutor=" + this.tutor + ", videoUri=" + this.videoUri + ")";
   }

   /**
    * The field order and encodings here are the wire format that createFromParcel reads back.
    * flags are forwarded unchanged to the nested models.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.title);
      out.writeString(this.category);
      out.writeInt(this.durationSeconds);
      out.writeString(this.tutorFullName);
      out.writeString(this.thumbnailUri);
      // The boolean is stored as an int, 1 or 0, because it is read back with readInt() != 0.
      out.writeInt(this.interactive ? 1 : 0);
      List<SpeechInteractionModel> speechInteractions = this.speechInteractions;
      // The size goes first so the reader knows how many elements follow.
      out.writeInt(speechInteractions.size());
      // Each element writes itself inline. A null element throws NullPointerException, since the
      // constructor checks the list but not its contents.
      for (SpeechInteractionModel speechInteraction : speechInteractions) {
         speechInteraction.writeToParcel(out, flags);
      }

      List<TopicMetaModel> topics = this.topics;
      out.writeInt(topics.size());
      for (TopicMetaModel topic : topics) {
         topic.writeToParcel(out, flags);
      }

      // Written with Java serialization, so readSerializable on the other side returns a Date.
      out.writeSerializable(this.releaseDate);
      out.writeStringList(this.skills);
      out.writeStringList(this.objectives);
      // Written inline between the objectives and videoUri, the same spot where createFromParcel
      // reads it.
      this.tutor.writeToParcel(out, flags);
      out.writeString(this.videoUri);
   }
}
