/*
 * Turns DVB subtitle segments into bitmap cues. decode walks each sync-prefixed segment in a
 * buffer, and parseSubtitlingSegment files the display, page, region, CLUT and object parts into
 * subtitleService. Each region of the current page is then drawn onto one shared canvas and
 * cropped into a Cue. That state persists across decode calls, so a later buffer can update what
 * an earlier one defined, and reset drops all of it. Objects are drawn through run-length pixel
 * code strings, where each code may pass through a map table before a CLUT turns it into an ARGB
 * colour.
 */
package rosetta;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses DVB subtitle segments (ETSI EN 300 743; ExoPlayer's DvbParser, which the library keeps to its
 * package) and draws each region of the current page into a bitmap cue. {@link #b} decodes one buffer,
 * {@link #r} forgets the service's state.
 */
final class DvbSubtitleParser {
    private static final String TAG = "DvbParser";

    /**
     * Segment type values read from each segment header; parseSubtitlingSegment ignores any other
     * type.
     */
    private static final int SEGMENT_TYPE_PAGE_COMPOSITION = 0x10;
    private static final int SEGMENT_TYPE_REGION_COMPOSITION = 0x11;
    private static final int SEGMENT_TYPE_CLUT_DEFINITION = 0x12;
    private static final int SEGMENT_TYPE_OBJECT_DATA = 0x13;
    private static final int SEGMENT_TYPE_DISPLAY_DEFINITION = 0x14;

    /**
     * A page composition in any other state clears the page's regions, CLUTs and objects before it
     * is stored.
     */
    private static final int PAGE_STATE_NORMAL = 0;
    /**
     * Region depth codes. Any depth other than these two is drawn with the 2-bit CLUT table and
     * the 2-bit fill code.
     */
    private static final int REGION_DEPTH_4_BIT = 2;
    private static final int REGION_DEPTH_8_BIT = 3;
    /**
     * Object coding methods. For any other method the object keeps empty fields and draws nothing.
     */
    private static final int OBJECT_CODING_PIXELS = 0;
    private static final int OBJECT_CODING_STRING = 1;

    /**
     * Data type bytes that open each block inside an object's pixel data. An unrecognized one is
     * passed over with only its own 8 bits read.
     */
    private static final int DATA_TYPE_2BP_CODE_STRING = 0x10;
    private static final int DATA_TYPE_4BP_CODE_STRING = 0x11;
    private static final int DATA_TYPE_8BP_CODE_STRING = 0x12;
    private static final int DATA_TYPE_24_TABLE_DATA = 0x20;
    private static final int DATA_TYPE_28_TABLE_DATA = 0x21;
    private static final int DATA_TYPE_48_TABLE_DATA = 0x22;
    private static final int DATA_TYPE_END_LINE = 0xF0;

    /**
     * These apply when a 2-bit or 4-bit code string is drawn into a deeper region before a
     * map-table block in the same field has replaced them. Entry n gives the CLUT index for pixel
     * code n.
     */
    private static final byte[] defaultMap2To4 = {(byte) 0x00, (byte) 0x07, (byte) 0x08, (byte) 0x0F};
    private static final byte[] defaultMap2To8 = {(byte) 0x00, (byte) 0x77, (byte) 0x88, (byte) 0xFF};
    private static final byte[] defaultMap4To8 = {
            (byte) 0x00, (byte) 0x11, (byte) 0x22, (byte) 0x33, (byte) 0x44, (byte) 0x55, (byte) 0x66, (byte) 0x77,
            (byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF};

    /**
     * SRC mode writes the CLUT colour with its alpha, so a transparent run replaces what is under
     * it instead of blending with it.
     */
    private final Paint defaultPaint;
    /**
     * DST_OVER puts the region fill behind the pixels that the objects already drew.
     */
    private final Paint fillRegionPaint;
    /**
     * Draws into bitmap, which is kept between decode calls and rebuilt only when the display size
     * changes.
     */
    private final Canvas canvas;
    private final DisplayDefinition defaultDisplayDefinition;
    private final ClutDefinition defaultClutDefinition;
    /**
     * Holds what the segments have defined so far. It persists across decode calls until reset.
     */
    private final SubtitleService subtitleService;
    private Bitmap bitmap;

    /** The subtitle (composition) page id and the ancillary page id, as the decoder's initialization data gives them. */
    public DvbSubtitleParser(int subtitlePageId, int ancillaryPageId) {
        defaultPaint = new Paint();
        defaultPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        defaultPaint.setPathEffect(null);
        fillRegionPaint = new Paint();
        fillRegionPaint.setStyle(Paint.Style.FILL);
        fillRegionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        fillRegionPaint.setPathEffect(null);
        canvas = new Canvas();
        // Used when no display definition segment has arrived. Width and height are the last pixel
        // indexes, so the bitmap becomes 720 by 576.
        defaultDisplayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
        // The fallback CLUT, for a region whose CLUT id is in neither the page's CLUTs nor the
        // ancillary CLUTs.
        defaultClutDefinition = new ClutDefinition(0, generateDefault2BitClutEntries(),
                generateDefault4BitClutEntries(), generateDefault8BitClutEntries());
        subtitleService = new SubtitleService(subtitlePageId, ancillaryPageId);
    }

    /** Resets the parser: the page, its regions, CLUTs and objects are forgotten. */
    public void reset() {
        subtitleService.reset();
    }

    /** Decodes the segments in the first {@code limit} bytes of {@code data}; returns the page's region cues. */
    public List<Cue> decode(byte[] data, int limit) {
        // Wraps only the first limit bytes, so bits past limit are never read.
        ParsableBitArray dataBitArray = new ParsableBitArray(data, limit);
        // Each segment starts with the 0x0F sync byte, and the first byte that is not 0x0F ends
        // parsing of this buffer. A tail shorter than sync byte plus header is left unread,
        // because the short-circuit skips the read. The check itself consumes the sync byte, so
        // parseSubtitlingSegment starts at the segment type.
        while (dataBitArray.bitsLeft() >= 48 // sync_byte (8) + segment header (40)
                && dataBitArray.readBits(8) == 0x0F) {
            parseSubtitlingSegment(dataBitArray, subtitleService);
        }
        PageComposition pageComposition = subtitleService.pageComposition;
        // With no page composition yet, or none since reset, there is nothing to draw, even if
        // regions or objects were parsed.
        if (pageComposition == null) {
            return Collections.emptyList();
        }
        // A display definition, once seen, stays in use until reset.
        DisplayDefinition displayDefinition = subtitleService.displayDefinition != null
                ? subtitleService.displayDefinition : defaultDisplayDefinition;
        // Reallocates only when the needed size differs. The + 1 is there because the definition
        // holds the last column index: 719 gives 720 columns.
        if (bitmap == null || displayDefinition.width + 1 != bitmap.getWidth()
                || displayDefinition.height + 1 != bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(displayDefinition.width + 1, displayDefinition.height + 1,
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
        }

        List<Cue> cues = new ArrayList<>();
        SparseArray<PageRegion> pageRegions = pageComposition.regions;
        // Regions are drawn one at a time on the shared bitmap, and each is cleared before the
        // next, so every cue holds only its own region. SparseArray order means they go in
        // ascending region id.
        for (int i = 0; i < pageRegions.size(); i++) {
            canvas.save();
            PageRegion pageRegion = pageRegions.valueAt(i);
            // The region id from the page is looked up among the region compositions parsed so
            // far.
            RegionComposition regionComposition = subtitleService.regions.get(pageRegions.keyAt(i));
            // Page addresses are relative to the display window, so the window's minimum is added.
            // For example, a region at 40 in a window starting at 32 is drawn from column 72.
            int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
            int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
            // Drawing is clipped to the region and cut further at the window's maximum.
            int clipRight = Math.min(baseHorizontalAddress + regionComposition.width,
                    displayDefinition.horizontalPositionMaximum);
            int clipBottom = Math.min(baseVerticalAddress + regionComposition.height,
                    displayDefinition.verticalPositionMaximum);
            canvas.clipRect(baseHorizontalAddress, baseVerticalAddress, clipRight, clipBottom);
            // CLUT lookup falls back from the subtitle page's CLUTs to the ancillary page's, and
            // then to the default.
            ClutDefinition clutDefinition = subtitleService.cluts.get(regionComposition.clutId);
            if (clutDefinition == null) {
                clutDefinition = subtitleService.ancillaryCluts.get(regionComposition.clutId);
                if (clutDefinition == null) {
                    clutDefinition = defaultClutDefinition;
                }
            }

            SparseArray<RegionObject> regionObjects = regionComposition.regionObjects;
            for (int j = 0; j < regionObjects.size(); j++) {
                int objectId = regionObjects.keyAt(j);
                RegionObject regionObject = regionObjects.valueAt(j);
                // Objects are looked up the same way, subtitle page first and then ancillary. An
                // id found in neither is skipped, which leaves that area blank.
                ObjectData objectData = subtitleService.objects.get(objectId);
                if (objectData == null) {
                    objectData = subtitleService.ancillaryObjects.get(objectId);
                }
                if (objectData != null) {
                    // With the non-modifying colour flag set the paint is null, and paintRun then
                    // draws none of this object's runs, although its pixel data is still parsed.
                    Paint paint = objectData.nonModifyingColorFlag ? null : defaultPaint;
                    // Object positions are relative to the region's origin on the display.
                    paintPixelDataSubBlocks(objectData, clutDefinition, regionComposition.depth,
                            baseHorizontalAddress + regionObject.horizontalPosition,
                            baseVerticalAddress + regionObject.verticalPosition, paint, canvas);
                }
            }

            // The fill is painted after the objects but with DST_OVER, so it shows only where the
            // object pixels are transparent or partly transparent.
            if (regionComposition.fillFlag) {
                int color;
                // The fill colour is the region's pixel code for its depth, looked up in the
                // chosen CLUT. A depth that is neither 8-bit nor 4-bit uses the 2-bit code.
                if (regionComposition.depth == REGION_DEPTH_8_BIT) {
                    color = clutDefinition.clutEntries8Bit[regionComposition.pixelCode8Bit];
                } else if (regionComposition.depth == REGION_DEPTH_4_BIT) {
                    color = clutDefinition.clutEntries4Bit[regionComposition.pixelCode4Bit];
                } else {
                    color = clutDefinition.clutEntries2Bit[regionComposition.pixelCode2Bit];
                }
                fillRegionPaint.setColor(color);
                canvas.drawRect(baseHorizontalAddress, baseVerticalAddress,
                        baseHorizontalAddress + regionComposition.width,
                        baseVerticalAddress + regionComposition.height, fillRegionPaint);
            }

            // The cue takes a crop of the shared bitmap at the region's place. Position, line,
            // size and bitmap height are fractions of the display definition's width and height.
            // For example, column 72 with width 719 gives a position of about 0.1.
            cues.add(new Cue.Builder()
                    .setBitmap(Bitmap.createBitmap(bitmap, baseHorizontalAddress, baseVerticalAddress,
                            regionComposition.width, regionComposition.height))
                    .setPosition((float) baseHorizontalAddress / displayDefinition.width)
                    .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                    .setLine((float) baseVerticalAddress / displayDefinition.height, Cue.LINE_TYPE_FRACTION)
                    .setLineAnchor(Cue.ANCHOR_TYPE_START)
                    .setSize((float) regionComposition.width / displayDefinition.width)
                    .setBitmapHeight((float) regionComposition.height / displayDefinition.height)
                    .build());

            // The crop above is taken before this clear. The clear still runs under the region's
            // clip, so it wipes only the region, and restore then drops the clip for the next
            // region.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.restore();
        }
        return Collections.unmodifiableList(cues);
    }

    /**
     * Reads the rest of the 40-bit segment header and gives the data field to the parser for its
     * type when the page id matches. Afterwards it always moves to the end of the data field,
     * however much the parser read, so the next sync byte lines up.
     */
    private static void parseSubtitlingSegment(ParsableBitArray data, SubtitleService service) {
        int segmentType = data.readBits(8);
        int pageId = data.readBits(16);
        int dataFieldLength = data.readBits(16);
        // The byte offset where this segment's data field ends. Sync byte and header make 48 bits,
        // so the position here falls on a byte boundary.
        int dataFieldLimit = data.getBytePosition() + dataFieldLength;
        // A data field longer than the bits left means a truncated buffer. All remaining bits are
        // skipped so that decode's loop stops.
        if ((dataFieldLength * 8) > data.bitsLeft()) {
            Log.w(TAG, "Data field length exceeds limit");
            data.skipBits(data.bitsLeft());
            return;
        }
        switch (segmentType) {
            case SEGMENT_TYPE_DISPLAY_DEFINITION:
                // Only the subtitle page's display definition is kept; one from any other page id
                // is ignored.
                if (pageId == service.subtitlePageId) {
                    service.displayDefinition = parseDisplayDefinition(data);
                }
                break;
            case SEGMENT_TYPE_PAGE_COMPOSITION:
                if (pageId == service.subtitlePageId) {
                    PageComposition current = service.pageComposition;
                    PageComposition pageComposition = parsePageComposition(data, dataFieldLength);
                    if (pageComposition.state != PAGE_STATE_NORMAL) {
                        // An acquisition point or mode change: the page starts over.
                        service.pageComposition = pageComposition;
                        service.regions.clear();
                        service.cluts.clear();
                        service.objects.clear();
                    } else if (current != null && current.version != pageComposition.version) {
                        // A normal-state page replaces the current one only when a page already
                        // exists and its version differs. With no current page it is dropped, so
                        // nothing is drawn until a page arrives in a non-normal state.
                        service.pageComposition = pageComposition;
                    }
                }
                break;
            case SEGMENT_TYPE_REGION_COMPOSITION:
                PageComposition pageComposition = service.pageComposition;
                // Region compositions are ignored until a page composition exists.
                if (pageId == service.subtitlePageId && pageComposition != null) {
                    RegionComposition regionComposition = parseRegionComposition(data, dataFieldLength);
                    // In a normal-state page the new composition takes over the objects of the
                    // earlier composition with the same id. Otherwise it replaces that composition
                    // outright.
                    if (pageComposition.state == PAGE_STATE_NORMAL) {
                        RegionComposition existingRegionComposition = service.regions.get(regionComposition.id);
                        if (existingRegionComposition != null) {
                            regionComposition.mergeFrom(existingRegionComposition);
                        }
                    }
                    service.regions.put(regionComposition.id, regionComposition);
                }
                break;
            case SEGMENT_TYPE_CLUT_DEFINITION:
                // CLUTs and objects go into separate maps by page id, so at lookup time a subtitle
                // page's definition wins over an ancillary one with the same id.
                if (pageId == service.subtitlePageId) {
                    ClutDefinition clutDefinition = parseClutDefinition(data, dataFieldLength);
                    service.cluts.put(clutDefinition.id, clutDefinition);
                } else if (pageId == service.ancillaryPageId) {
                    ClutDefinition clutDefinition = parseClutDefinition(data, dataFieldLength);
                    service.ancillaryCluts.put(clutDefinition.id, clutDefinition);
                }
                break;
            case SEGMENT_TYPE_OBJECT_DATA:
                if (pageId == service.subtitlePageId) {
                    ObjectData objectData = parseObjectData(data);
                    service.objects.put(objectData.id, objectData);
                } else if (pageId == service.ancillaryPageId) {
                    ObjectData objectData = parseObjectData(data);
                    service.ancillaryObjects.put(objectData.id, objectData);
                }
                break;
            default:
                break;
        }
        data.skipBytes(dataFieldLimit - data.getBytePosition());
    }

    private static DisplayDefinition parseDisplayDefinition(ParsableBitArray data) {
        data.skipBits(4); // dds_version_number
        boolean displayWindowFlag = data.readBit();
        data.skipBits(3); // reserved
        int width = data.readBits(16);
        int height = data.readBits(16);
        int horizontalPositionMinimum;
        int horizontalPositionMaximum;
        int verticalPositionMinimum;
        int verticalPositionMaximum;
        // When the display window flag is clear, the window is the whole display, from 0 up to
        // width and height.
        if (displayWindowFlag) {
            horizontalPositionMinimum = data.readBits(16);
            horizontalPositionMaximum = data.readBits(16);
            verticalPositionMinimum = data.readBits(16);
            verticalPositionMaximum = data.readBits(16);
        } else {
            horizontalPositionMinimum = 0;
            horizontalPositionMaximum = width;
            verticalPositionMinimum = 0;
            verticalPositionMaximum = height;
        }
        return new DisplayDefinition(width, height, horizontalPositionMinimum, horizontalPositionMaximum,
                verticalPositionMinimum, verticalPositionMaximum);
    }

    /**
     * length counts data field bytes: 2 for timeout, version and state, then 6 per region entry.
     * For example, length 14 gives two regions.
     */
    private static PageComposition parsePageComposition(ParsableBitArray data, int length) {
        data.skipBits(8); // page_time_out
        int version = data.readBits(4);
        int state = data.readBits(2);
        data.skipBits(2); // reserved
        int remainingLength = length - 2;
        SparseArray<PageRegion> regions = new SparseArray<>();
        while (remainingLength > 0) {
            int regionId = data.readBits(8);
            data.skipBits(8); // reserved
            int regionHorizontalAddress = data.readBits(16);
            int regionVerticalAddress = data.readBits(16);
            remainingLength -= 6;
            regions.put(regionId, new PageRegion(regionHorizontalAddress, regionVerticalAddress));
        }
        return new PageComposition(version, state, regions);
    }

    /**
     * The fixed part takes 10 bytes, and each object entry takes 6, or 8 for the two character
     * object types. For example, length 22 with two bitmap objects gives two entries.
     */
    private static RegionComposition parseRegionComposition(ParsableBitArray data, int length) {
        int id = data.readBits(8);
        data.skipBits(4); // region_version_number
        boolean fillFlag = data.readBit();
        data.skipBits(3); // reserved
        int width = data.readBits(16);
        int height = data.readBits(16);
        data.skipBits(3); // region_level_of_compatibility
        int depth = data.readBits(3);
        data.skipBits(2); // reserved
        int clutId = data.readBits(8);
        int pixelCode8Bit = data.readBits(8);
        int pixelCode4Bit = data.readBits(4);
        int pixelCode2Bit = data.readBits(2);
        data.skipBits(2); // reserved
        int remainingLength = length - 10;
        SparseArray<RegionObject> regionObjects = new SparseArray<>();
        while (remainingLength > 0) {
            int objectId = data.readBits(16);
            int objectType = data.readBits(2);
            data.skipBits(2); // object_provider_flag
            int objectHorizontalPosition = data.readBits(12);
            data.skipBits(4); // reserved
            int objectVerticalPosition = data.readBits(12);
            remainingLength -= 6;
            if (objectType == 0x01 || objectType == 0x02) { // character objects: their pixel codes are not drawn
                data.skipBits(16);
                remainingLength -= 2;
            }
            // A repeated object id within one segment keeps the last position read.
            regionObjects.put(objectId, new RegionObject(objectHorizontalPosition, objectVerticalPosition));
        }
        return new RegionComposition(id, fillFlag, width, height, depth, clutId,
                pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
    }

    /**
     * Starts from fresh default tables, so entries the segment does not name keep their defaults.
     * Each entry is 2 bytes of id and flags, plus 4 bytes at full range or 2 bytes at reduced
     * range.
     */
    private static ClutDefinition parseClutDefinition(ParsableBitArray data, int length) {
        int clutId = data.readBits(8);
        data.skipBits(8); // clut_version_number (4), reserved (4)
        int remainingLength = length - 2;
        int[] clutEntries2Bit = generateDefault2BitClutEntries();
        int[] clutEntries4Bit = generateDefault4BitClutEntries();
        int[] clutEntries8Bit = generateDefault8BitClutEntries();
        while (remainingLength > 0) {
            int entryId = data.readBits(8);
            int entryFlags = data.readBits(8);
            remainingLength -= 2;
            int[] clutEntries;
            // The first of the 2-bit, 4-bit and 8-bit flags that is set picks the single table the
            // entry is written into.
            if ((entryFlags & 0x80) != 0) {
                clutEntries = clutEntries2Bit;
            } else if ((entryFlags & 0x40) != 0) {
                clutEntries = clutEntries4Bit;
            } else {
                clutEntries = clutEntries8Bit;
            }
            int y;
            int cr;
            int cb;
            int t;
            if ((entryFlags & 0x01) != 0) { // full_range_flag
                y = data.readBits(8);
                cr = data.readBits(8);
                cb = data.readBits(8);
                t = data.readBits(8);
                remainingLength -= 4;
            } else {
                // Reduced-range fields are widened to 8 bits by shifting; for example, a 6-bit Y
                // of 0x3F becomes 0xFC.
                y = data.readBits(6) << 2;
                cr = data.readBits(4) << 4;
                cb = data.readBits(4) << 4;
                t = data.readBits(2) << 6;
                remainingLength -= 2;
            }
            if (y == 0x00) { // a zero luma is full transparency
                cr = 0x00;
                cb = 0x00;
                t = 0xFF;
            }
            // Alpha is 0xFF minus T. The byte cast can yield a negative int, but getColor's shift
            // by 24 drops the extra high bits. T of 0 gives alpha 0xFF, and T of 0xFF gives 0.
            int a = (byte) (0xFF - (t & 0xFF));
            // Converts Y, Cr and Cb to RGB and clamps each channel to 0..255. For example, Y 0x80
            // with Cr and Cb at 128 gives grey 128, 128, 128.
            int r = (int) (y + (1.40200 * (cr - 128)));
            int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
            int b = (int) (y + (1.77200 * (cb - 128)));
            clutEntries[entryId] = getColor(a, Util.constrainValue(r, 0, 255), Util.constrainValue(g, 0, 255),
                    Util.constrainValue(b, 0, 255));
        }
        return new ClutDefinition(clutId, clutEntries2Bit, clutEntries4Bit, clutEntries8Bit);
    }

    /**
     * For pixel coding, a bottom field of length 0 reuses the top field's array, so both lines of
     * each pair are drawn from the same data. Other coding methods leave both fields empty.
     */
    private static ObjectData parseObjectData(ParsableBitArray data) {
        int objectId = data.readBits(16);
        data.skipBits(4); // object_version_number
        int objectCodingMethod = data.readBits(2);
        boolean nonModifyingColorFlag = data.readBit();
        data.skipBits(1); // reserved
        // An empty field gives a ParsableBitArray with no bits, so paintPixelDataSubBlock paints
        // nothing for it.
        byte[] topFieldData = Util.EMPTY_BYTE_ARRAY;
        byte[] bottomFieldData = Util.EMPTY_BYTE_ARRAY;
        if (objectCodingMethod == OBJECT_CODING_STRING) {
            int numberOfCodes = data.readBits(8);
            data.skipBits(numberOfCodes * 16); // character_codes are not drawn
        } else if (objectCodingMethod == OBJECT_CODING_PIXELS) {
            int topFieldDataLength = data.readBits(16);
            int bottomFieldDataLength = data.readBits(16);
            if (topFieldDataLength > 0) {
                topFieldData = new byte[topFieldDataLength];
                data.readBytes(topFieldData, 0, topFieldDataLength);
            }
            if (bottomFieldDataLength > 0) {
                bottomFieldData = new byte[bottomFieldDataLength];
                data.readBytes(bottomFieldData, 0, bottomFieldDataLength);
            } else {
                bottomFieldData = topFieldData;
            }
        }
        return new ObjectData(objectId, nonModifyingColorFlag, topFieldData, bottomFieldData);
    }

    /**
     * Each default generator returns a new array on every call, because parseClutDefinition writes
     * into the arrays it gets.
     */
    private static int[] generateDefault2BitClutEntries() {
        return new int[] {0x00000000, 0xFFFFFFFF, 0xFF000000, 0xFF7F7F7F};
    }

    /**
     * Entry 0 is fully transparent. For the others, bits 0, 1 and 2 switch on red, green and blue
     * at 0xFF below index 8 and at 0x7F from 8 on. For example, 3 gives 0xFFFFFF00 and 9 gives
     * 0xFF7F0000.
     */
    private static int[] generateDefault4BitClutEntries() {
        int[] entries = new int[16];
        entries[0] = 0x00000000;
        for (int i = 1; i < entries.length; i++) {
            int level = i < 8 ? 0xFF : 0x7F;
            entries[i] = getColor(0xFF, (i & 0x01) != 0 ? level : 0x00, (i & 0x02) != 0 ? level : 0x00,
                    (i & 0x04) != 0 ? level : 0x00);
        }
        return entries;
    }

    /**
     * Indexes 1 to 7 use alpha 0x3F, with full channels set by bits 0 to 2. From 8 on, i & 0x88
     * picks one of four formulas and alphas, and bits 0 to 2 and 4 to 6 add to red, green and
     * blue. For example, 0x11 falls under case 0x00 with red 0x55 + 0xAA = 0xFF, giving
     * 0xFFFF0000.
     */
    private static int[] generateDefault8BitClutEntries() {
        int[] entries = new int[256];
        entries[0] = 0x00000000;
        for (int i = 1; i < entries.length; i++) {
            if (i < 8) {
                entries[i] = getColor(0x3F, (i & 0x01) != 0 ? 0xFF : 0x00, (i & 0x02) != 0 ? 0xFF : 0x00,
                        (i & 0x04) != 0 ? 0xFF : 0x00);
            } else {
                switch (i & 0x88) {
                    case 0x00:
                        entries[i] = getColor(0xFF, ((i & 0x01) != 0 ? 0x55 : 0x00) + ((i & 0x10) != 0 ? 0xAA : 0x00),
                                ((i & 0x02) != 0 ? 0x55 : 0x00) + ((i & 0x20) != 0 ? 0xAA : 0x00),
                                ((i & 0x04) != 0 ? 0x55 : 0x00) + ((i & 0x40) != 0 ? 0xAA : 0x00));
                        break;
                    case 0x08:
                        entries[i] = getColor(0x7F, ((i & 0x01) != 0 ? 0x55 : 0x00) + ((i & 0x10) != 0 ? 0xAA : 0x00),
                                ((i & 0x02) != 0 ? 0x55 : 0x00) + ((i & 0x20) != 0 ? 0xAA : 0x00),
                                ((i & 0x04) != 0 ? 0x55 : 0x00) + ((i & 0x40) != 0 ? 0xAA : 0x00));
                        break;
                    case 0x80:
                        entries[i] = getColor(0xFF, 127 + ((i & 0x01) != 0 ? 0x2B : 0x00) + ((i & 0x10) != 0 ? 0x55 : 0x00),
                                127 + ((i & 0x02) != 0 ? 0x2B : 0x00) + ((i & 0x20) != 0 ? 0x55 : 0x00),
                                127 + ((i & 0x04) != 0 ? 0x2B : 0x00) + ((i & 0x40) != 0 ? 0x55 : 0x00));
                        break;
                    default: // 0x88
                        entries[i] = getColor(0xFF, ((i & 0x01) != 0 ? 0x2B : 0x00) + ((i & 0x10) != 0 ? 0x55 : 0x00),
                                ((i & 0x02) != 0 ? 0x2B : 0x00) + ((i & 0x20) != 0 ? 0x55 : 0x00),
                                ((i & 0x04) != 0 ? 0x2B : 0x00) + ((i & 0x40) != 0 ? 0x55 : 0x00));
                        break;
                }
            }
        }
        return entries;
    }

    /**
     * Packs 8-bit channels into an ARGB int; for example, 0xFF, 0x12, 0x34, 0x56 gives 0xFF123456.
     * A channel above 255 would spill into the next one.
     */
    private static int getColor(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** Draws an object's top field on the given line and its bottom field on the line below, interlaced. */
    private static void paintPixelDataSubBlocks(ObjectData objectData, ClutDefinition clutDefinition, int regionDepth,
                                                int horizontalAddress, int verticalAddress, Paint paint, Canvas canvas) {
        // A depth other than 8-bit or 4-bit uses the 2-bit table, the same choice decode makes for
        // the fill.
        int[] clutEntries;
        if (regionDepth == REGION_DEPTH_8_BIT) {
            clutEntries = clutDefinition.clutEntries8Bit;
        } else if (regionDepth == REGION_DEPTH_4_BIT) {
            clutEntries = clutDefinition.clutEntries4Bit;
        } else {
            clutEntries = clutDefinition.clutEntries2Bit;
        }
        paintPixelDataSubBlock(objectData.topFieldData, clutEntries, regionDepth, horizontalAddress,
                verticalAddress, paint, canvas);
        paintPixelDataSubBlock(objectData.bottomFieldData, clutEntries, regionDepth, horizontalAddress,
                verticalAddress + 1, paint, canvas);
    }

    private static void paintPixelDataSubBlock(byte[] pixelData, int[] clutEntries, int regionDepth,
                                               int horizontalAddress, int verticalAddress, Paint paint, Canvas canvas) {
        // Map tables start null, so the defaults apply until a table block in this same field sets
        // one. They are not carried over to the other field or to another object.
        ParsableBitArray data = new ParsableBitArray(pixelData);
        int column = horizontalAddress;
        int line = verticalAddress;
        byte[] clutMapTable2To4 = null;
        byte[] clutMapTable2To8 = null;
        byte[] clutMapTable4To8 = null;
        // Blocks run until the field's bits are used up. column advances with each string, while
        // line steps by 2 at each end-of-line block, leaving the line between for the other field.
        while (data.bitsLeft() != 0) {
            int dataType = data.readBits(8);
            switch (dataType) {
                case DATA_TYPE_2BP_CODE_STRING:
                    byte[] clutMapTable2ToX;
                    // A 2-bit string maps through a 2-to-8 table in an 8-bit region and a 2-to-4
                    // table in a 4-bit region. In any other region its codes index the CLUT
                    // directly.
                    if (regionDepth == REGION_DEPTH_8_BIT) {
                        clutMapTable2ToX = clutMapTable2To8 == null ? defaultMap2To8 : clutMapTable2To8;
                    } else if (regionDepth == REGION_DEPTH_4_BIT) {
                        clutMapTable2ToX = clutMapTable2To4 == null ? defaultMap2To4 : clutMapTable2To4;
                    } else {
                        clutMapTable2ToX = null;
                    }
                    column = paint2BitPixelCodeString(data, clutEntries, clutMapTable2ToX, column, line, paint, canvas);
                    // 2-bit and 4-bit strings can end mid-byte, so the reader is realigned before
                    // the next data type byte. 8-bit strings always end on a byte boundary.
                    data.byteAlign();
                    break;
                case DATA_TYPE_4BP_CODE_STRING:
                    byte[] clutMapTable4ToX;
                    // A 4-bit string maps through a 4-to-8 table only in an 8-bit region;
                    // elsewhere its codes index the CLUT directly.
                    if (regionDepth == REGION_DEPTH_8_BIT) {
                        clutMapTable4ToX = clutMapTable4To8 == null ? defaultMap4To8 : clutMapTable4To8;
                    } else {
                        clutMapTable4ToX = null;
                    }
                    column = paint4BitPixelCodeString(data, clutEntries, clutMapTable4ToX, column, line, paint, canvas);
                    data.byteAlign();
                    break;
                case DATA_TYPE_8BP_CODE_STRING:
                    column = paint8BitPixelCodeString(data, clutEntries, column, line, paint, canvas);
                    break;
                case DATA_TYPE_24_TABLE_DATA:
                    // Table blocks read 4 entries of 4 bits, 4 of 8, or 16 of 8. The new table
                    // applies to strings that come later in this field.
                    clutMapTable2To4 = buildClutMapTable(4, 4, data);
                    break;
                case DATA_TYPE_28_TABLE_DATA:
                    clutMapTable2To8 = buildClutMapTable(4, 8, data);
                    break;
                case DATA_TYPE_48_TABLE_DATA:
                    clutMapTable4To8 = buildClutMapTable(16, 8, data);
                    break;
                case DATA_TYPE_END_LINE:
                    column = horizontalAddress;
                    line += 2;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws a run one pixel high. A run length of 0, as at a string's end, or a null paint draws
     * nothing. With a map table, the code is first mapped, with the byte masked to 0..255, and
     * then looked up in the CLUT.
     */
    private static void paintRun(int[] clutEntries, byte[] clutMapTable, int clutIndex, int runLength, int column,
                                 int line, Paint paint, Canvas canvas) {
        if (runLength != 0 && paint != null) {
            paint.setColor(clutEntries[clutMapTable != null ? clutMapTable[clutIndex] & 0xFF : clutIndex]);
            canvas.drawRect(column, line, column + runLength, line + 1, paint);
        }
    }

    /**
     * Decodes 2-bit codes until the end code and returns the column after the last run. A nonzero
     * pair is one pixel of that code. 00 1 is 3 to 10 pixels, and 00 0 1 is one pixel of code 0.
     * 00 0 0 then 00 ends the string, 01 is two pixels of code 0, 10 is 12 to 27 pixels and 11 is
     * 29 to 284, each with a 2-bit code. Bits 00 1 101 10 give 3 + 5 = 8 pixels of code 2.
     */
    private static int paint2BitPixelCodeString(ParsableBitArray data, int[] clutEntries, byte[] clutMapTable,
                                                int column, int line, Paint paint, Canvas canvas) {
        boolean endOfPixelCodeString = false;
        do {
            int runLength = 0;
            int clutIndex = 0;
            int peek = data.readBits(2);
            if (peek != 0x00) {
                runLength = 1;
                clutIndex = peek;
            } else if (data.readBit()) {
                runLength = 3 + data.readBits(3);
                clutIndex = data.readBits(2);
            } else if (data.readBit()) {
                runLength = 1;
            } else {
                switch (data.readBits(2)) {
                    case 0x00:
                        endOfPixelCodeString = true;
                        break;
                    case 0x01:
                        runLength = 2;
                        break;
                    case 0x02:
                        runLength = 12 + data.readBits(4);
                        clutIndex = data.readBits(2);
                        break;
                    default:
                        runLength = 29 + data.readBits(8);
                        clutIndex = data.readBits(2);
                        break;
                }
            }
            paintRun(clutEntries, clutMapTable, clutIndex, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!endOfPixelCodeString);
        return column;
    }

    /**
     * Uses the same scheme with 4-bit codes, and a nonzero nibble is one pixel. 0000 0 with a
     * nonzero 3-bit n gives n + 2 pixels of code 0, and a zero n ends the string. 0000 1 0 is 4 to
     * 7 pixels with a code. After 0000 1 1, 00 gives one pixel and 01 two pixels of code 0, 10
     * gives 9 to 24 and 11 gives 25 to 280 pixels. Bits 0000 0 011 give 5 pixels of code 0.
     */
    private static int paint4BitPixelCodeString(ParsableBitArray data, int[] clutEntries, byte[] clutMapTable,
                                                int column, int line, Paint paint, Canvas canvas) {
        boolean endOfPixelCodeString = false;
        do {
            int runLength = 0;
            int clutIndex = 0;
            int peek = data.readBits(4);
            if (peek != 0x00) {
                runLength = 1;
                clutIndex = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(3);
                if (peek != 0x00) {
                    runLength = 2 + peek;
                } else {
                    endOfPixelCodeString = true;
                }
            } else if (!data.readBit()) {
                runLength = 4 + data.readBits(2);
                clutIndex = data.readBits(4);
            } else {
                switch (data.readBits(2)) {
                    case 0x00:
                        runLength = 1;
                        break;
                    case 0x01:
                        runLength = 2;
                        break;
                    case 0x02:
                        runLength = 9 + data.readBits(4);
                        clutIndex = data.readBits(4);
                        break;
                    default:
                        runLength = 25 + data.readBits(8);
                        clutIndex = data.readBits(4);
                        break;
                }
            }
            paintRun(clutEntries, clutMapTable, clutIndex, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!endOfPixelCodeString);
        return column;
    }

    /**
     * A nonzero byte is one pixel. 0x00 0 with a nonzero 7-bit n gives n pixels of code 0, and a
     * zero n ends the string. 0x00 1 gives a 7-bit run followed by an 8-bit code. paintRun gets no
     * map table here, so codes index the CLUT directly.
     */
    private static int paint8BitPixelCodeString(ParsableBitArray data, int[] clutEntries, int column, int line,
                                                Paint paint, Canvas canvas) {
        boolean endOfPixelCodeString = false;
        do {
            int runLength = 0;
            int clutIndex = 0;
            int peek = data.readBits(8);
            if (peek != 0x00) {
                runLength = 1;
                clutIndex = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(7);
                if (peek != 0x00) {
                    runLength = peek;
                } else {
                    endOfPixelCodeString = true;
                }
            } else {
                runLength = data.readBits(7);
                clutIndex = data.readBits(8);
            }
            paintRun(clutEntries, null, clutIndex, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!endOfPixelCodeString);
        return column;
    }

    /**
     * Reads length entries of bitsPerEntry bits each, in order; for example, (16, 8) consumes 128
     * bits.
     */
    private static byte[] buildClutMapTable(int length, int bitsPerEntry, ParsableBitArray data) {
        byte[] clutMapTable = new byte[length];
        for (int i = 0; i < length; i++) {
            clutMapTable[i] = (byte) data.readBits(bitsPerEntry);
        }
        return clutMapTable;
    }

    /** The page, its regions, CLUTs and objects, as the segments so far have set them. */
    private static final class SubtitleService {
        final int subtitlePageId;
        final int ancillaryPageId;
        final SparseArray<RegionComposition> regions = new SparseArray<>();
        final SparseArray<ClutDefinition> cluts = new SparseArray<>();
        final SparseArray<ObjectData> objects = new SparseArray<>();
        final SparseArray<ClutDefinition> ancillaryCluts = new SparseArray<>();
        final SparseArray<ObjectData> ancillaryObjects = new SparseArray<>();
        /**
         * displayDefinition stays null until a display definition segment for the subtitle page
         * arrives, and decode uses the default until then.
         */
        DisplayDefinition displayDefinition;
        PageComposition pageComposition;

        SubtitleService(int subtitlePageId, int ancillaryPageId) {
            this.subtitlePageId = subtitlePageId;
            this.ancillaryPageId = ancillaryPageId;
        }

        /**
         * This clears everything. A non-normal page composition, by contrast, keeps the ancillary
         * CLUTs and objects and the display definition.
         */
        void reset() {
            regions.clear();
            cluts.clear();
            objects.clear();
            ancillaryCluts.clear();
            ancillaryObjects.clear();
            displayDefinition = null;
            pageComposition = null;
        }
    }

    /**
     * width and height are the last pixel indexes, not counts. The position bounds mark the window
     * that region addresses are offset into and clipped by.
     */
    private static final class DisplayDefinition {
        final int width;
        final int height;
        final int horizontalPositionMinimum;
        final int horizontalPositionMaximum;
        final int verticalPositionMinimum;
        final int verticalPositionMaximum;

        DisplayDefinition(int width, int height, int horizontalPositionMinimum, int horizontalPositionMaximum,
                          int verticalPositionMinimum, int verticalPositionMaximum) {
            this.width = width;
            this.height = height;
            this.horizontalPositionMinimum = horizontalPositionMinimum;
            this.horizontalPositionMaximum = horizontalPositionMaximum;
            this.verticalPositionMinimum = verticalPositionMinimum;
            this.verticalPositionMaximum = verticalPositionMaximum;
        }
    }

    /**
     * Any state other than normal resets the page when parsed. regions maps each region id to that
     * region's address on the page.
     */
    private static final class PageComposition {
        final int version;
        final int state;
        final SparseArray<PageRegion> regions;

        PageComposition(int version, int state, SparseArray<PageRegion> regions) {
            this.version = version;
            this.state = state;
            this.regions = regions;
        }
    }

    private static final class PageRegion {
        final int horizontalAddress;
        final int verticalAddress;

        PageRegion(int horizontalAddress, int verticalAddress) {
            this.horizontalAddress = horizontalAddress;
            this.verticalAddress = verticalAddress;
        }
    }

    /**
     * depth selects which CLUT table and which fill pixel code are used. regionObjects maps each
     * object id to its position within the region.
     */
    private static final class RegionComposition {
        final int id;
        final boolean fillFlag;
        final int width;
        final int height;
        final int depth;
        final int clutId;
        final int pixelCode8Bit;
        final int pixelCode4Bit;
        final int pixelCode2Bit;
        final SparseArray<RegionObject> regionObjects;

        RegionComposition(int id, boolean fillFlag, int width, int height, int depth, int clutId, int pixelCode8Bit,
                          int pixelCode4Bit, int pixelCode2Bit,
                          SparseArray<RegionObject> regionObjects) {
            this.id = id;
            this.fillFlag = fillFlag;
            this.width = width;
            this.height = height;
            this.depth = depth;
            this.clutId = clutId;
            this.pixelCode8Bit = pixelCode8Bit;
            this.pixelCode4Bit = pixelCode4Bit;
            this.pixelCode2Bit = pixelCode2Bit;
            this.regionObjects = regionObjects;
        }

        /** Keeps the objects an earlier composition of this region placed (a normal-case page update). */
        void mergeFrom(RegionComposition otherRegionComposition) {
            // An id present in both compositions ends up with the earlier position, because the
            // earlier entry is put last.
            SparseArray<RegionObject> otherRegionObjects = otherRegionComposition.regionObjects;
            for (int i = 0; i < otherRegionObjects.size(); i++) {
                regionObjects.put(otherRegionObjects.keyAt(i), otherRegionObjects.valueAt(i));
            }
        }
    }

    private static final class RegionObject {
        final int horizontalPosition;
        final int verticalPosition;

        RegionObject(int horizontalPosition, int verticalPosition) {
            this.horizontalPosition = horizontalPosition;
            this.verticalPosition = verticalPosition;
        }
    }

    /**
     * Tables of 4, 16 and 256 ARGB colours, indexed by pixel code for 2-bit, 4-bit and 8-bit
     * regions.
     */
    private static final class ClutDefinition {
        final int id;
        final int[] clutEntries2Bit;
        final int[] clutEntries4Bit;
        final int[] clutEntries8Bit;

        ClutDefinition(int id, int[] clutEntries2Bit, int[] clutEntries4Bit, int[] clutEntries8Bit) {
            this.id = id;
            this.clutEntries2Bit = clutEntries2Bit;
            this.clutEntries4Bit = clutEntries4Bit;
            this.clutEntries8Bit = clutEntries8Bit;
        }
    }

    /**
     * bottomFieldData may be the same array as topFieldData when the segment had no bottom field.
     * Both are empty for string-coded objects.
     */
    private static final class ObjectData {
        final int id;
        final boolean nonModifyingColorFlag;
        final byte[] topFieldData;
        final byte[] bottomFieldData;

        ObjectData(int id, boolean nonModifyingColorFlag, byte[] topFieldData, byte[] bottomFieldData) {
            this.id = id;
            this.nonModifyingColorFlag = nonModifyingColorFlag;
            this.topFieldData = topFieldData;
            this.bottomFieldData = bottomFieldData;
        }
    }
}
