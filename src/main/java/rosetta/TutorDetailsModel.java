/*
 * Immutable model of a tutor's profile: id, full name, image URI, bio, location and a list of
 * VideoMetaModel entries. It compares, hashes and prints by all six values, so two instances with
 * equal fields can stand in for each other as map keys or list items.
 */
package rosetta;

import java.util.List;

public final class TutorDetailsModel {

  private final String id;

  private final String fullName;

  private final String imageUri;

  private final String bio;

  private final String location;

  private final List<VideoMetaModel> videos;

  public TutorDetailsModel(String id, String fullName, String imageUri, String bio, String location, List<VideoMetaModel> videos) {
    // Each argument is checked with Preconditions5.checkNotNullParameter before any field is set;
    // hashCode later calls hashCode on every field without null checks.
    Preconditions5.checkNotNullParameter(id, "id");
    Preconditions5.checkNotNullParameter(fullName, "fullName");
    Preconditions5.checkNotNullParameter(imageUri, "imageUri");
    Preconditions5.checkNotNullParameter(bio, "bio");
    Preconditions5.checkNotNullParameter(location, "location");
    Preconditions5.checkNotNullParameter(videos, "videos");
    this.id = id;
    this.fullName = fullName;
    this.imageUri = imageUri;
    this.bio = bio;
    this.location = location;
    this.videos = videos;
  }

  public String getId() {
    return this.id;
  }

  public String getFullName() {
    return this.fullName;
  }

  public String getImageUri() {
    return this.imageUri;
  }

  public final String getBio() {
    return this.bio;
  }

  public final String getLocation() {
    return this.location;
  }

  public final List<VideoMetaModel> getVideos() {
    return this.videos;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TutorDetailsModel)) {
      return false;
    }
    TutorDetailsModel tutorDetailsModel = (TutorDetailsModel)obj;
    // Compares the fields in declaration order and returns false at the first mismatch; the
    // getters and the direct field reads yield the same stored values.
    if (!Preconditions5.areEqual(this.getId(), tutorDetailsModel.getId())) {
      return false;
    }
    if (!Preconditions5.areEqual(this.getFullName(), tutorDetailsModel.getFullName())) {
      return false;
    }
    if (!Preconditions5.areEqual(this.getImageUri(), tutorDetailsModel.getImageUri())) {
      return false;
    }
    if (!Preconditions5.areEqual(this.bio, tutorDetailsModel.bio)) {
      return false;
    }
    if (!Preconditions5.areEqual(this.location, tutorDetailsModel.location)) {
      return false;
    }
    if (!Preconditions5.areEqual(this.videos, tutorDetailsModel.videos)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in field order with a multiplier of 31; for example, field hashes 1
    // through 6 give ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571. Reordering the videos list
    // changes videos.hashCode and therefore the result.
    return ((((((this.getId().hashCode() * 31 + this.getFullName().hashCode()) * 31 + this.getImageUri().hashCode()) * 31 + this.bio.hashCode()) * 31 + this.location.hashCode()) * 31) + this.videos.hashCode());
  }

  @Override
  public String toString() {
    return "TutorDetailsModel(id=" + this.getId() + ", fullName=" + this.getFullName() + ", imageUri=" + this.getImageUri() + ", bio=" + this.bio + ", location=" + this.location + ", videos=" + this.videos + ')';
  }
}
