package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the alignment of a Japanese kanji or kana glyph to be used within a FlashType-enabled
 * text field.
 */
public final class FontAlignment implements Marker4 {

  /**
   * @return the current stroke width that has been set.
   */
  public StrokeWidth getStrokeWidth() {
    final StrokeWidth strokeWidth;
    // 64 means MEDIUM and 128 means THICK. Any other code, including 0, means THIN.
    switch (strokeWidthCode) {
      case 64:
        strokeWidth = StrokeWidth.MEDIUM;
        break;
      case 128:
        strokeWidth = StrokeWidth.THICK;
        break;
      default:
        strokeWidth = StrokeWidth.THIN;
        break;
    }
    return strokeWidth;
  }

  /** Defines the stroke width that can be applied. */
  public enum StrokeWidth {
    /** Defines a thin stroke width. */
    THIN,
    /** Defines a medium stroke width. */
    MEDIUM,
    /** Defines a thick stroke width. */
    THICK
  }

  /** The number of bytes used to represent the Define Font Alignment object. */
  private transient int endPosition;

  /** The font to which to apply the alignment information. */
  private int identifier;

  /** The stroke width that defines how to adjust glyphs in a
   * FlashType-enabled text field. */
  private transient int strokeWidthCode;

  /** The list of alignment zones for glyphs within the font. */
  private List<AlignmentZone> zones;

  public FontAlignment(final SWFDecoder input) throws IOException {
    // Same header as PlaceObject3. The low six bits give the length, and 63 means the length
    // follows separately.
    endPosition = input.readUnsignedShort() & 63;

    if (endPosition == 63) {
      endPosition = input.readInt();
    }
    input.mark();
    identifier = input.readUnsignedShort();

    // The raw code is kept and only mapped to a StrokeWidth by getStrokeWidth.
    strokeWidthCode = input.readByte();

    zones = new ArrayList<>();

    // Zones are read while input.b() is below endPosition. Each AlignmentZone must advance b(), or
    // this loop never ends.
    while (input.bytesRead() < endPosition) {
      zones.add(new AlignmentZone(input));
    }

    input.check(endPosition);
    input.unmark();
  }

  @Override
  public String toString() {
    return String.format(
        "FontAlignment: { identifier=%d; strokeWidth=%s; zones=%s}",
        identifier, getStrokeWidth(), zones);
  }
}
