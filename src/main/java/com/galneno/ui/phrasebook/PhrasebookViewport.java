/*
 * Value object holding the phrasebook's anchor point, content bounds and visible bounds, which can
 * travel through an Android Parcel. equals and hashCode compare all three fields by value.
 */
package com.galneno.ui.phrasebook;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Models the viewport as it is displayed in the phrasebook view. */
public final class PhrasebookViewport implements Parcelable {
  /**
   * Shared instance made of a zero point and two empty rectangles.
   */
  public static final PhrasebookViewport EMPTY =
      new PhrasebookViewport(new PointF(), new Rect(), new Rect());

  public final PointF anchor;

  /**
   * The bounds of the whole phrasebook content.
   */
  public final Rect contentBounds;

  /**
   * The bounds that are visible to the user. This is the part of the contentBounds that is actually
   * visible.
   */
  public final Rect visibleBounds;

  public PhrasebookViewport(PointF anchor, Rect contentBounds, Rect visibleBounds) {
    this.anchor = anchor;
    this.contentBounds = contentBounds;
    this.visibleBounds = visibleBounds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PhrasebookViewport that = (PhrasebookViewport) o;

    // Objects.equals tolerates null fields, which both the public constructor and unparcelling can
    // produce.
    return Objects.equals(anchor, that.anchor)
        && Objects.equals(contentBounds, that.contentBounds)
        && Objects.equals(visibleBounds, that.visibleBounds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(anchor, contentBounds, visibleBounds);
  }

  @Override
  public int describeContents() {
    // The contents hold no file descriptors, so this returns 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor: anchor, then
    // contentBounds, then visibleBounds.
    dest.writeParcelable(this.anchor, flags);
    dest.writeParcelable(this.contentBounds, flags);
    dest.writeParcelable(this.visibleBounds, flags);
  }

  protected PhrasebookViewport(Parcel in) {
    // Each field is read with its own class's loader, in the same order that writeToParcel used.
    this.anchor = in.readParcelable(PointF.class.getClassLoader());
    this.contentBounds = in.readParcelable(Rect.class.getClassLoader());
    this.visibleBounds = in.readParcelable(Rect.class.getClassLoader());
  }

  /**
   * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<PhrasebookViewport> CREATOR =
      new Parcelable.Creator<PhrasebookViewport>() {
        @Override
        public PhrasebookViewport createFromParcel(Parcel source) {
          return new PhrasebookViewport(source);
        }

        @Override
        public PhrasebookViewport[] newArray(int size) {
          return new PhrasebookViewport[size];
        }
      };
}
