/*
 * Immutable value that pairs a unit index with a non-null title and is compared by both fields.
 * The constructor rejects a null title through the Kotlin null check. hashCode is the index times
 * 31 plus the title's hash, for example index 2 gives 62 plus that hash, so equal objects hash
 * alike.
 */
package com.galneno.ui.stories.dialog;

import kotlin.jvm.internal.Intrinsics;


public final class StoriesUnitsIndexTitle {

  private final int unitIndex;
  private final String title;

  public StoriesUnitsIndexTitle(int unitIndex, String title) {
    Intrinsics.checkNotNullParameter(title, "title");

    this.unitIndex = unitIndex;
    this.title = title;
  }

  public final String getTitle() {
    return this.title;
  }

  public final int getUnitIndex() {
    return this.unitIndex;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof StoriesUnitsIndexTitle)) return false;

    StoriesUnitsIndexTitle copy = (StoriesUnitsIndexTitle)other;
    if(this.unitIndex != copy.unitIndex) return false;
    if(!Intrinsics.areEqual(this.title, copy.title)) return false;

    return true;
  }

  @Override
  public int hashCode() {
      return Integer.hashCode(this.unitIndex)*31 + this.title.hashCode();
  }

  @Override
  public String toString() {
    return "StoriesUnitsIndexTitle(unitIndex="+this.unitIndex+", title="+this.title+")";
  }
}
