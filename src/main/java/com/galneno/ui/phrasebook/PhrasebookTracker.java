/*
 * Counts distinct integer ids in four independent sets: tracked, completed, failed and skipped.
 * Sets ignore duplicates, so an id that is marked twice counts once. One id may sit in several
 * sets, and marking an id does not require calling track first.
 */
package com.galneno.ui.phrasebook;

import java.util.HashSet;
import java.util.Set;

public final class PhrasebookTracker {
  private Set<Integer> trackedIds = new HashSet<>();

  private Set<Integer> completedIds = new HashSet<>();

  private Set<Integer> failedIds = new HashSet<>();

  private Set<Integer> skippedIds = new HashSet<>();

  public void track(int id) {
    trackedIds.add(id);
  }

  /**
   * Empties all four sets at once.
   */
  public void reset() {
    this.trackedIds.clear();
    this.completedIds.clear();
    this.failedIds.clear();
    this.skippedIds.clear();
  }

  public int getTrackedCount() {
    return trackedIds.size();
  }

  public int getSkippedCount() {
    return skippedIds.size();
  }

  public int getFailedCount() {
    return failedIds.size();
  }

  public int getCompletedCount() {
    return completedIds.size();
  }

  public void markSkipped(int id) {
    skippedIds.add(id);
  }

  public void markFailed(int id) {
    failedIds.add(id);
  }

  public void markCompleted(int id) {
    completedIds.add(id);
  }
}
