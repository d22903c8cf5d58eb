/*
 * Casts each value to String and turns it into a PhrasebookResourceEntry through the target's
 * toItem; a non-String throws ClassCastException.
 */
package rosetta;

public final class PhrasebookEntryMapper implements ValueMapper4<Object, PhrasebookResourceEntry> {
  public final OfflineTrackingStore target;

  public PhrasebookEntryMapper(OfflineTrackingStore target) {
    this.target = target;
  }

  @Override
  public final PhrasebookResourceEntry apply(Object value) {
    return this.target.toItem((String) value);
  }
}
