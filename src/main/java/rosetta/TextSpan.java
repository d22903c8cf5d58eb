/*
 * Decodes one text span. A flag byte selects which optional fields follow, a count byte gives the
 * number of glyph entries, and the decoder is then realigned to a byte boundary. Fields whose flag
 * is clear stay null, and toString prints them as null.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TextSpan
{
  private transient boolean hasIdentifier;
  private transient boolean hasColor;
  private transient boolean hasOffsetY;
  private transient boolean hasOffsetX;
  private Integer textId;
  private Color2 color;
  private Integer offsetX;
  private Integer offsetY;
  private Integer height;
  private List<GlyphIndexEntry> characters;

  public TextSpan(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context)
    throws IOException
  {
    int flags = decoder.readByte();

    // Only the low four bits are tested; any higher bits in the flag byte are ignored.
    this.hasIdentifier = ((flags & 0x8) != 0);
    this.hasColor = ((flags & 0x4) != 0);
    this.hasOffsetY = ((flags & 0x2) != 0);
    this.hasOffsetX = ((flags & 0x1) != 0);

    if (this.hasIdentifier) {
      this.textId = Integer.valueOf(decoder.readUnsignedShort());
    }
    if (this.hasColor) {
      this.color = new Color2(decoder, context);
    }
    // X is read before Y, even though Y's flag is the higher bit.
    if (this.hasOffsetX) {
      this.offsetX = Integer.valueOf(decoder.readSignedShort());
    }
    if (this.hasOffsetY) {
      this.offsetY = Integer.valueOf(decoder.readSignedShort());
    }
    // Height is read only when the identifier flag is set, and only after both offsets, so the
    // identifier and height are present together or both absent.
    if (this.hasIdentifier) {
      this.height = Integer.valueOf(decoder.readSignedShort());
    }

    int count = decoder.readByte();

    this.characters = new ArrayList(count);
    for (int i = 0; i < count; i++) {
      this.characters.add(new GlyphIndexEntry(decoder, context));
    }

    decoder.alignToByte();
  }

  @Override
  public final String toString()
  {
    return String.format("TextSpan: { identifier=%d; color=%s; offsetX=%d; offsetY=%d; height=%d; characters=%s}", new Object[] { this.textId, this.color, this.offsetX, this.offsetY, this.height, this.characters });
  }
}
