/*
 * Carries one tutor's id, full name, image URI, bio, location and videos for display. The
 * presenter's mapper builds it, showTutorDetails displays it, and the presenter's analytics reads
 * its id and full name. The constructor null-checks all six values. Equality and hash cover the
 * six fields in constructor order.
 */
package com.galneno.rstv.ui.tutordetails;

import java.util.List;

import rosetta.Preconditions5;
import rosetta.VideoViewModel;

public final class TutorDetailsViewModel {
    private final String bio;
    private final String fullName;
    private final String id;
    private final String imageUri;
    private final String location;
    private final List<VideoViewModel> videos;

    public TutorDetailsViewModel(String id, String fullName, String imageUri, String bio, String location, List<VideoViewModel> videos) {
        Preconditions5.checkNotNull(id, "id");
        Preconditions5.checkNotNull(fullName, "fullName");
        Preconditions5.checkNotNull(imageUri, "imageUri");
        Preconditions5.checkNotNull(bio, "bio");
        Preconditions5.checkNotNull(location, "location");
        Preconditions5.checkNotNull(videos, "videos");
        this.id = id;
        this.fullName = fullName;
        this.imageUri = imageUri;
        this.bio = bio;
        this.location = location;
        // The video list is kept as passed, without copying, so changes made by whoever holds that
        // list reach this model and its hash.
        this.videos = videos;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUri() {
        return this.imageUri;
    }

    public final String getLocation() {
        return this.location;
    }

    public final List<VideoViewModel> getVideos() {
        return this.videos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorDetailsViewModel)) {
            return false;
        }
        TutorDetailsViewModel other = (TutorDetailsViewModel) o;
        if (!Preconditions5.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.imageUri, other.imageUri)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.bio, other.bio)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.videos, other.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field is non-null, so there are no guards. Each step multiplies by 31 and adds the
        // next field's hash; with id "a" (97) and fullName "b" (98), the first step gives 97*31+98
        // = 3105. Reordering the fields changes the result.
        return ((((this.id.hashCode() * 31 + this.fullName.hashCode()) * 31 + this.imageUri.hashCode()) * 31
                + this.bio.hashCode()) * 31 + this.location.hashCode()) * 31 + this.videos.hashCode();
    }

    @Override
    public String toString() {
        // The full bio and the whole video list go into the text, so the output can be long.
        return "TutorDetailsViewModel(id=" + this.id + ", fullName=" + this.fullName + ", imageUri=" + this.imageUri
                + ", bio=" + this.bio + ", location=" + this.location + ", videos=" + this.videos + ")";
    }
}
