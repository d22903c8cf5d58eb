/*
 * Immutable pairing of a text string with its list of RawRecord cues. EMPTY has empty text and no
 * cues.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

public final class CueGroup {

  public static final CueGroup EMPTY = new CueGroup("", new ArrayList<>());
  public final String text;
  public final List<RawRecord> cues;

  public CueGroup(String text, List<RawRecord> cues) {
    this.text = text;
    this.cues = cues;
  }

}
