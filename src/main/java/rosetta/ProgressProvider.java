/*
 * Exposes the current progress as an ItemMarker.
 */
package rosetta;

public interface ProgressProvider {
    ItemMarker getProgress();
}
