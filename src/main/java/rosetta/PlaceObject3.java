package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PlaceObject adds a character to the display list or changes the attributes of a character
 * previously added to the display list.
 */
public final class PlaceObject3 implements Marker4 {

  private transient int recordLength;

  /** The type of place operation to be performed. */
  private com.flagstone.transform.PlaceType action;

  /** Indicates if a BlendMode is specified. */
  private transient boolean hasBlendMode;
  /** Indicates if a list of filters is specified. */
  private transient boolean hasFilters;

  /** The position, on the display list, to place the character. */
  private int layer;

  /** The class name of a custom character to be placed. */
  private String className;

  /** A reference to the character in the dictionary. */
  private int characterId;

  /** An affine transform to be applied to the character. */
  private CoordTransform transform;

  /** A colour transform to be applied to the character. */
  private ColorTransform colorTransform;

  /** Where the character is not Context morph, it defines the frame on the timeline the character
      should be placed. Where the character is a morph it defines the position in the morph. */
  private Integer ratio;

  /** A unique name that can be used to replace the character. */
  private String name;

  /** The depth of the character to be clipped by the character's clipping path. */
  private Integer clippingDepth;
  /** A list of BitmapEffects to be applied to the character. */
  private List<com.flagstone.transform.filter.Filter> filters;
  /** BlendMode to be applied to the character. */
  private Integer blendMode;
  /** Boolean flag indicating if the character should be cached as a Bitmap. */
  private Integer bitmapCache;

  /** A list of EventHandlers for events associated with the character. */
  private List<EventHandler> clipEvents;

  /**
   * Create and initialise a PlaceObject3 object using data read from a stream.
   *
   * @param context the SWFContext of the movie clip.
   * @param input the byte stream from which the object should be decoded.
   * @throws IOException if an error occurs while reading from the input stream.
   */
  public PlaceObject3(final SWFDecoder input, final Context context) throws IOException {
    // Paired with context.e(version) after all fields are decoded, so both calls take the same
    // value.
    final Integer version = 3;
    context.put(version, 1);

    // The low six bits hold the record length. The value 63 means the real length follows as a
    // separate value in the stream.
    recordLength = input.readUnsignedShort() & 0x3f;

    if (recordLength == 63) {
      recordLength = input.readInt();
    }
    input.mark();

    // The high six bits say which optional fields follow. The low two bits select the place
    // action.
    final int flags1 = input.readByte();

    final boolean clipEvents = (flags1 & 128) != 0;
    final boolean clippingDepth = (flags1 & 64) != 0;
    final boolean name = (flags1 & 32) != 0;
    final boolean ratio = (flags1 & 16) != 0;
    final boolean colorTransform = (flags1 & 8) != 0;
    final boolean transform = (flags1 & 4) != 0;

    // Both 0 and 1 decode as MODIFY. 2 is NEW and 3 is REPLACE.
    switch (flags1 & 3) {
      case 0:
        action = com.flagstone.transform.PlaceType.MODIFY;
        break;
      case 1:
        action = com.flagstone.transform.PlaceType.MODIFY;
        break;
      case 2:
        action = com.flagstone.transform.PlaceType.NEW;
        break;
      default:
        action = com.flagstone.transform.PlaceType.REPLACE;
        break;
    }

    final int flags2 = input.readByte();

    final boolean valid = (flags2 & 16) != 0;

    final boolean classNameFlag = (flags2 & 8) != 0;
    final boolean cacheAsBitmap = (flags2 & 4) != 0;

    hasBlendMode = (flags2 & 2) != 0;
    hasFilters = (flags2 & 1) != 0;

    // The layer is always present. Every later field is read only when its flag is set, and in
    // this fixed order, so reordering these reads misaligns the stream.
    layer = input.readUnsignedShort();

    if (classNameFlag) {
      className = input.readString();
    }

    // A character id is only read for NEW and REPLACE. For MODIFY, characterId stays 0.
    if ((action == com.flagstone.transform.PlaceType.NEW) || (action == com.flagstone.transform.PlaceType.REPLACE)) {
      characterId = input.readUnsignedShort();
    }

    if (transform) {
      this.transform = new CoordTransform(input);
    }

    if (colorTransform) {
      this.colorTransform = new ColorTransform(input, context);
    }

    if (ratio) {
      this.ratio = input.readUnsignedShort();
    }

    if (name) {
      this.name = input.readString();
    }

    if (clippingDepth) {
      this.clippingDepth = Integer.valueOf(input.readUnsignedShort());
    }

    // Always a non-null list, empty when no filters are flagged.
    this.filters = new ArrayList<>();

    if (hasFilters) {
      final SWFFactory<com.flagstone.transform.filter.Filter> decoder = context.getRegistry().getFilterDecoder();

      // The filter count is read before the filters it covers, and each decoder call appends to
      // filters.
      final int numberOfFilters = input.readByte();

      for (int i = 0; i < numberOfFilters; i++) {
        decoder.getObject(filters, input, context);
      }
    }

    if (hasBlendMode) {
      blendMode = Integer.valueOf(input.readByte());
    }

    if (cacheAsBitmap) {
      bitmapCache = Integer.valueOf(input.readByte());
    }

    // Always a non-null list, empty when no clip events are flagged.
    this.clipEvents = new ArrayList<>();

    if (clipEvents) {
      input.readUnsignedShort();
      input.readInt();
      int flags;

      // Each non-zero flags value starts one EventHandler. A value of 0 ends the list.
      while ((flags = input.readInt()) != 0) {
        this.clipEvents.add(new EventHandler(flags, input, context));
      }
    }

    context.remove(version);

    input.check(recordLength);
    input.unmark();
  }

  @Override
  public String toString() {
    return String.format(
        "PlaceObject3:"
            + " { type=%s; layer=%d; bitmapCache=%d; identifier=%d; transform=%s;"
            + " colorTransform=%s; ratio=%d; clippingDepth=%d; name=%s; className=%s;"
            + " filters=%s; blend=%s; clipEvents=%s}",
        action,
        layer,
        bitmapCache,
        characterId,
        transform,
        colorTransform,
        ratio,
        clippingDepth,
        name,
        className,
        filters,
        blendMode,
        clipEvents);
  }
}
