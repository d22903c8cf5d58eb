/*
 * Holds one node of a parsed TTML body tree and turns the tree into cues for a playback time.
 * getCues runs three passes from the node it is called on. traverseForImage collects active image
 * divs with their resolved regions. traverseForText appends active paragraph text per region, and
 * each node records its text offsets in nodeStartsByRegion and nodeEndsByRegion. traverseForStyle
 * then spans those recorded offsets with the node's resolved style. Because the offset maps carry
 * state from the text pass to the style pass, the text pass for a given time must run before the
 * style pass.
 */
package rosetta;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A node of a TTML document's body (ExoPlayer's TtmlNode, which the library keeps to its package): TtmlSubtitle
 * takes its event times and, at a time, the cues of its active paragraphs and images, one per region.
 */
final class SubtitleNode {
    public static final String TAG_DIV = "div";
    public static final String TAG_P = "p";
    public static final String TAG_BR = "br";
    public static final String TAG_METADATA = "metadata";
    /**
     * A node whose regionId equals this id takes the region resolved for its parent during each
     * traversal.
     */
    public static final String ANONYMOUS_REGION_ID = "";

    public final String tag;
    public final String text;
    public final boolean isTextNode;
    /**
     * C.TIME_UNSET in either bound means that side is open; see isActive.
     */
    public final long startTimeUs;
    public final long endTimeUs;
    public final SubtitleStyle style;
    /**
     * Global style ids this node references; SubtitleRenderUtil.resolveStyle chains them with
     * style.
     */
    private final String[] styleIds;
    public final String regionId;
    public final String imageId;
    public final SubtitleNode parent;
    /**
     * For each region, the length of its output text before this node's children were appended. It
     * is written by traverseForText and read by traverseForStyle.
     */
    private final HashMap<String, Integer> nodeStartsByRegion = new HashMap<>();
    /**
     * For each region, the text length after this node's children (and a closing paragraph break)
     * were appended. traverseForStyle styles only regions present here.
     */
    private final HashMap<String, Integer> nodeEndsByRegion = new HashMap<>();
    /**
     * Created on the first addChild. Null stands for no children, which getChildCount reports as
     * 0.
     */
    private List<SubtitleNode> children;

    public SubtitleNode(String tag, String text, long startTimeUs, long endTimeUs, SubtitleStyle style,
                        String[] styleIds, String regionId, String imageId, SubtitleNode parent) {
        this.tag = tag;
        this.text = text;
        this.imageId = imageId;
        this.style = style;
        this.styleIds = styleIds;
        this.isTextNode = text != null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // A null regionId makes the constructor throw, so every node carries a region id, possibly
        // the anonymous one.
        this.regionId = Assertions.checkNotNull(regionId);
        this.parent = parent;
    }

    /**
     * The start bound is inclusive and the end bound exclusive. With start 1000000 and end
     * 2000000, times 1000000 through 1999999 are active. Unset bounds are open, so a node with
     * neither bound is active at every time.
     */
    public boolean isActive(long timeUs) {
        return (startTimeUs == C.TIME_UNSET && endTimeUs == C.TIME_UNSET)
                || (startTimeUs <= timeUs && endTimeUs == C.TIME_UNSET)
                || (startTimeUs == C.TIME_UNSET && timeUs < endTimeUs)
                || (startTimeUs <= timeUs && timeUs < endTimeUs);
    }

    public void addChild(SubtitleNode child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    /**
     * With no children, any index throws here; otherwise the list's own bounds check applies.
     */
    public SubtitleNode getChild(int index) {
        if (children == null) {
            throw new IndexOutOfBoundsException();
        }
        return children.get(index);
    }

    public int getChildCount() {
        return children == null ? 0 : children.size();
    }

    /** The sorted start and end times of the paragraphs (and image divs) in this node's tree. */
    public long[] getEventTimesUs() {
        TreeSet<Long> eventTimeSet = new TreeSet<>();
        getEventTimes(eventTimeSet, false);
        long[] eventTimes = new long[eventTimeSet.size()];
        int i = 0;
        for (long eventTimeUs : eventTimeSet) {
            eventTimes[i++] = eventTimeUs;
        }
        return eventTimes;
    }

    /**
     * Only p nodes, their descendants and image-bearing divs contribute bounds; containers above a
     * p add none. The TreeSet drops duplicates and keeps the times ascending for getEventTimesUs.
     */
    private void getEventTimes(TreeSet<Long> out, boolean descendsPNode) {
        boolean isPNode = TAG_P.equals(tag);
        boolean isDivNode = TAG_DIV.equals(tag);
        if (descendsPNode || isPNode || (isDivNode && imageId != null)) {
            if (startTimeUs != C.TIME_UNSET) {
                out.add(startTimeUs);
            }
            if (endTimeUs != C.TIME_UNSET) {
                out.add(endTimeUs);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            children.get(i).getEventTimes(out, descendsPNode || isPNode);
        }
    }

    public String[] getStyleIds() {
        return styleIds;
    }

    /**
     * Image cues come first, then one text cue per region in ascending region-id order, because
     * the TreeMap iterates sorted keys. Styles are applied before cleanUpText deletes characters,
     * so spans are set at the offsets the text pass recorded.
     */
    public List<Cue> getCues(long timeUs, Map<String, SubtitleStyle> globalStyles,
                             Map<String, SubtitleRegion> regionMap, Map<String, String> imageMap) {
        List<Pair<String, String>> regionImageOutputs = new ArrayList<>();
        traverseForImage(timeUs, regionId, regionImageOutputs);

        TreeMap<String, Cue.Builder> regionTextOutputs = new TreeMap<>();
        traverseForText(timeUs, false, regionId, regionTextOutputs);
        traverseForStyle(timeUs, globalStyles, regionMap, regionId, regionTextOutputs);

        List<Cue> cues = new ArrayList<>();
        for (Pair<String, String> regionImagePair : regionImageOutputs) {
            // imageMap maps an image id to Base64-encoded bitmap data, decoded below.
            String encodedBitmapData = imageMap.get(regionImagePair.second);
            if (encodedBitmapData == null) {
                // Image reference points to an invalid image. Do nothing.
                continue;
            }
            byte[] bitmapData = Base64.decode(encodedBitmapData, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
            // Throws if the resolved region id has no entry in regionMap.
            SubtitleRegion region = Assertions.checkNotNull(regionMap.get(regionImagePair.first));
            cues.add(new Cue.Builder()
                    .setBitmap(bitmap)
                    .setPosition(region.position)
                    .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                    .setLine(region.line, Cue.LINE_TYPE_FRACTION)
                    .setLineAnchor(region.lineAnchor)
                    .setSize(region.width)
                    .setBitmapHeight(region.height)
                    .setVerticalType(region.verticalType)
                    .build());
        }

        for (Map.Entry<String, Cue.Builder> entry : regionTextOutputs.entrySet()) {
            SubtitleRegion region = Assertions.checkNotNull(regionMap.get(entry.getKey()));
            Cue.Builder regionOutput = entry.getValue();
            // The text must be cleaned before build, because build takes the builder's current
            // text.
            cleanUpText((SpannableStringBuilder) Assertions.checkNotNull(regionOutput.getText()));
            regionOutput.setLine(region.line, region.lineType);
            regionOutput.setLineAnchor(region.lineAnchor);
            regionOutput.setPosition(region.position);
            regionOutput.setSize(region.width);
            regionOutput.setTextSize(region.textSize, region.textSizeType);
            regionOutput.setVerticalType(region.verticalType);
            cues.add(regionOutput.build());
        }
        return cues;
    }

    /**
     * Returns at the first active image div without visiting its children. An inactive image div
     * is still descended, so images nested in it can be found.
     */
    private void traverseForImage(long timeUs, String inheritedRegion, List<Pair<String, String>> regionImageList) {
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        if (isActive(timeUs) && TAG_DIV.equals(tag) && imageId != null) {
            regionImageList.add(new Pair<>(resolvedRegionId, imageId));
            return;
        }
        for (int i = 0; i < getChildCount(); ++i) {
            getChild(i).traverseForImage(timeUs, resolvedRegionId, regionImageList);
        }
    }

    private void traverseForText(long timeUs, boolean descendsPNode, String inheritedRegion,
                                 Map<String, Cue.Builder> regionOutputs) {
        // Offsets from an earlier call are cleared first. Nodes skipped below keep empty maps, so
        // the style pass styles nothing for them.
        nodeStartsByRegion.clear();
        nodeEndsByRegion.clear();
        if (TAG_METADATA.equals(tag)) {
            // Ignore metadata tag.
            return;
        }
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        // Text nodes and br only produce output inside a p. Elsewhere they fall through to the
        // container branch, which has no children to visit for a text node.
        if (isTextNode && descendsPNode) {
            getRegionOutputText(resolvedRegionId, regionOutputs).append(Assertions.checkNotNull(text));
        } else if (TAG_BR.equals(tag) && descendsPNode) {
            getRegionOutputText(resolvedRegionId, regionOutputs).append('\n');
        } else if (isActive(timeUs)) {
            // This is a container node, which can contain zero or more children.
            for (Map.Entry<String, Cue.Builder> entry : regionOutputs.entrySet()) {
                // Snapshots each existing region's length before the children run. A region first
                // created inside this subtree has no entry, and traverseForStyle then treats its
                // start as 0. For example, if region r1 holds 5 characters and the children add
                // "hi", the recorded start is 5 and the end is 7.
                nodeStartsByRegion.put(entry.getKey(), Assertions.checkNotNull(entry.getValue().getText()).length());
            }
            boolean isPNode = TAG_P.equals(tag);
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).traverseForText(timeUs, descendsPNode || isPNode, resolvedRegionId, regionOutputs);
            }
            if (isPNode) {
                // The break is added before the end lengths are taken, so the paragraph's styled
                // range includes it.
                SubtitleRenderUtil.endParagraph(getRegionOutputText(resolvedRegionId, regionOutputs));
            }
            for (Map.Entry<String, Cue.Builder> entry : regionOutputs.entrySet()) {
                nodeEndsByRegion.put(entry.getKey(), Assertions.checkNotNull(entry.getValue().getText()).length());
            }
        }
    }

    private static SpannableStringBuilder getRegionOutputText(String resolvedRegionId,
                                                              Map<String, Cue.Builder> regionOutputs) {
        // On first use of a region, the region gets a builder whose text is an empty
        // SpannableStringBuilder; later casts of getText rely on this.
        if (!regionOutputs.containsKey(resolvedRegionId)) {
            Cue.Builder regionOutput = new Cue.Builder();
            regionOutput.setText(new SpannableStringBuilder());
            regionOutputs.put(resolvedRegionId, regionOutput);
        }
        return (SpannableStringBuilder) Assertions.checkNotNull(regionOutputs.get(resolvedRegionId).getText());
    }

    /**
     * An inactive node prunes its whole subtree. This matches traverseForText, which records no
     * offsets below an inactive container.
     */
    private void traverseForStyle(long timeUs, Map<String, SubtitleStyle> globalStyles,
                                  Map<String, SubtitleRegion> regionMaps, String inheritedRegion,
                                  Map<String, Cue.Builder> regionOutputs) {
        if (!isActive(timeUs)) {
            return;
        }
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        // The local regionId shadows the field here; it is the key of the recorded region.
        for (Map.Entry<String, Integer> entry : nodeEndsByRegion.entrySet()) {
            String regionId = entry.getKey();
            int start = nodeStartsByRegion.containsKey(regionId) ? nodeStartsByRegion.get(regionId) : 0;
            int end = entry.getValue();
            // An empty range means the node added no text to that region, so no span is set.
            if (start != end) {
                Cue.Builder regionOutput = Assertions.checkNotNull(regionOutputs.get(regionId));
                applyStyleToOutput(globalStyles, regionOutput, start, end);
            }
        }
        // A parent's spans are set before its children's, and the children's ranges lie inside the
        // parent's.
        for (int i = 0; i < getChildCount(); ++i) {
            getChild(i).traverseForStyle(timeUs, globalStyles, regionMaps, resolvedRegionId, regionOutputs);
        }
    }

    private void applyStyleToOutput(Map<String, SubtitleStyle> globalStyles, Cue.Builder regionOutput, int start,
                                    int end) {
        // Resolved again on every call, from the node's inline style and the global styles its ids
        // reference.
        SubtitleStyle resolvedStyle = SubtitleRenderUtil.resolveStyle(style, styleIds, globalStyles);
        SpannableStringBuilder text = (SpannableStringBuilder) regionOutput.getText();
        if (text == null) {
            text = new SpannableStringBuilder();
            regionOutput.setText(text);
        }
        if (resolvedStyle != null) {
            SubtitleRenderUtil.applyStylesToSpan(text, start, end, resolvedStyle, parent, globalStyles);
            if (TAG_P.equals(tag)) {
                if (resolvedStyle.getShearPercentage() != SubtitleStyle.UNSPECIFIED_SHEAR) {
                    // Shear style should only be applied to P nodes
                    regionOutput.setShearDegrees((resolvedStyle.getShearPercentage() * -90) / 100);
                }
                if (resolvedStyle.getTextAlign() != null) {
                    regionOutput.setTextAlignment(resolvedStyle.getTextAlign());
                }
                if (resolvedStyle.getMultiRowAlign() != null) {
                    regionOutput.setMultiRowAlignment(resolvedStyle.getMultiRowAlign());
                }
            }
        }
    }

    private static void cleanUpText(SpannableStringBuilder builder) {
        // Remove any text covered by a DeleteTextSpan (which is how display:none is implemented).
        SubtitleRenderUtil.DeleteTextSpan[] deleteTextSpans =
                builder.getSpans(0, builder.length(), SubtitleRenderUtil.DeleteTextSpan.class);
        for (SubtitleRenderUtil.DeleteTextSpan deleteTextSpan : deleteTextSpans) {
            // Each span's start and end are read just before its own deletion, so the builder has
            // already shifted them for earlier deletions.
            builder.replace(builder.getSpanStart(deleteTextSpan), builder.getSpanEnd(deleteTextSpan), "");
        }
        // Collapse multiple consecutive spaces into a single space.
        for (int i = 0; i < builder.length(); i++) {
            if (builder.charAt(i) == ' ') {
                int j = i + 1;
                while (j < builder.length() && builder.charAt(j) == ' ') {
                    j++;
                }
                int spacesToDelete = j - (i + 1);
                if (spacesToDelete > 0) {
                    // Keeps the first space of each run and deletes the rest. For a run of three
                    // spaces, "a␣␣␣b" has i 1 and j 4, so 2 spaces are deleted at [1, 3) and "a␣b"
                    // remains.
                    builder.delete(i, i + spacesToDelete);
                }
            }
        }
        // Remove any spaces from the start of each line.
        if (builder.length() > 0 && builder.charAt(0) == ' ') {
            // After the collapse above, a line can start with at most one space, so deleting one
            // character is enough.
            builder.delete(0, 1);
        }
        for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == '\n' && builder.charAt(i + 1) == ' ') {
                builder.delete(i + 1, i + 2);
            }
        }
        // Remove any spaces from the end of each line.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
            // Deletes at most one trailing space, which is all the collapse can leave.
            builder.delete(builder.length() - 1, builder.length());
        }
        for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == ' ' && builder.charAt(i + 1) == '\n') {
                builder.delete(i, i + 1);
            }
        }
        // Trim a trailing newline, if there is one.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            // Only one trailing newline is removed; with paragraph breaks never doubled by
            // endParagraph, the text should end without a break.
            builder.delete(builder.length() - 1, builder.length());
        }
    }
}
