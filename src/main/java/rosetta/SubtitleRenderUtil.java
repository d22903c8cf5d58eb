/*
 * Provides static helpers that SubtitleNode calls while building cue text. resolveStyle combines a
 * node's inline style with the global styles its ids name. applyStylesToSpan converts a resolved
 * style into Android spans over a text range. endParagraph closes a paragraph with a line break.
 * For ruby, the helpers walk up from a base node to its ruby container and then down to the ruby
 * text node, while ruby text and delimiters are only marked for SubtitleNode.cleanUpText to delete
 * later.
 */
package rosetta;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.google.android.exoplayer2.text.span.HorizontalTextInVerticalContextSpan;
import com.google.android.exoplayer2.text.span.RubySpan;
import com.google.android.exoplayer2.text.span.SpanUtil;
import com.google.android.exoplayer2.text.span.TextAnnotation;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * Draws TTML styles into cue text (ExoPlayer's TtmlRenderUtil, which the library keeps to its package).
 */
final class SubtitleRenderUtil {
    /**
     * Log tag for the skipped-ruby message below.
     */
    private static final String TAG = "TtmlRenderUtil";

    private SubtitleRenderUtil() {
    }

    /** Marks text that the node removes once its spans are all set (display:none, ruby text). */
    static final class DeleteTextSpan {
    }

    /** The node's own style chained with its referenced global styles, or null where it has none. */
    public static SubtitleStyle resolveStyle(SubtitleStyle style, String[] styleIds,
                                             Map<String, SubtitleStyle> globalStyles) {
        // With no inline style, a single id returns that global style directly. Several ids are
        // chained into a fresh SubtitleStyle. An empty id array falls through and returns null. An
        // id missing from globalStyles passes null to chain.
        if (style == null) {
            if (styleIds == null) {
                return null;
            } else if (styleIds.length == 1) {
                return globalStyles.get(styleIds[0]);
            } else if (styleIds.length > 1) {
                SubtitleStyle chainedStyle = new SubtitleStyle();
                for (String id : styleIds) {
                    chainedStyle.chain(globalStyles.get(id));
                }
                return chainedStyle;
            }
        } else if (styleIds != null && styleIds.length == 1) {
            // With an inline style, one id returns chain's result. Several ids call chain on the
            // inline style for each id and return that same object. No ids return it unchanged.
            return style.chain(globalStyles.get(styleIds[0]));
        } else if (styleIds != null && styleIds.length > 1) {
            for (String id : styleIds) {
                style.chain(globalStyles.get(id));
            }
        }
        return style;
    }

    public static void applyStylesToSpan(Spannable builder, int start, int end, SubtitleStyle style,
                                         SubtitleNode parent, Map<String, SubtitleStyle> globalStyles) {
        // With exclusive-exclusive flags, text inserted at either edge of a range is not covered
        // by its spans.
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (style.getStyle() != SubtitleStyle.UNSPECIFIED) {
            builder.setSpan(new StyleSpan(style.getStyle()), start, end, flags);
        }
        if (style.isLinethrough()) {
            builder.setSpan(new StrikethroughSpan(), start, end, flags);
        }
        if (style.isUnderline()) {
            builder.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (style.hasFontColor()) {
            SpanUtil.addOrReplaceSpan(builder, new ForegroundColorSpan(style.getFontColor()), start, end, flags);
        }
        if (style.hasBackgroundColor()) {
            SpanUtil.addOrReplaceSpan(builder, new BackgroundColorSpan(style.getBackgroundColor()), start, end, flags);
        }
        if (style.getFontFamily() != null) {
            SpanUtil.addOrReplaceSpan(builder, new TypefaceSpan(style.getFontFamily()), start, end, flags);
        }
        switch (style.getRubyType()) {
            case SubtitleStyle.RUBY_TYPE_BASE:
                // The search starts at the parent, so the container is the nearest ancestor that
                // resolves to the ruby-container type.
                SubtitleNode containerNode = findRubyContainerNode(parent, globalStyles);
                if (containerNode == null) {
                    break;
                }
                SubtitleNode textNode = findRubyTextNode(containerNode, globalStyles);
                if (textNode == null) {
                    break;
                }
                // Ruby text is taken only when the text node has exactly one child and that child
                // carries text.
                if (textNode.getChildCount() != 1 || textNode.getChild(0).text == null) {
                    Log.i(TAG, "Skipping rubyText node without exactly one text child.");
                    break;
                }
                String rubyText = textNode.getChild(0).text;
                SubtitleStyle textStyle = resolveStyle(textNode.style, textNode.getStyleIds(), globalStyles);
                SubtitleStyle containerStyle =
                        resolveStyle(containerNode.style, containerNode.getStyleIds(), globalStyles);
                // The text node's position wins unless it is unknown; otherwise the container's
                // position is used, and without a container style the position is unknown.
                int rubyPosition = textStyle != null && textStyle.getRubyPosition() != TextAnnotation.POSITION_UNKNOWN
                        ? textStyle.getRubyPosition()
                        : containerStyle != null ? containerStyle.getRubyPosition() : TextAnnotation.POSITION_UNKNOWN;
                builder.setSpan(new RubySpan(rubyText, rubyPosition), start, end, flags);
                break;
            case SubtitleStyle.RUBY_TYPE_DELIMITER:
            case SubtitleStyle.RUBY_TYPE_TEXT:
                // The node's offsets must stay valid while spans are set: the node removes this text later.
                builder.setSpan(new DeleteTextSpan(), start, end, flags);
                break;
            default:
                break;
        }
        if (style.getTextCombine()) {
            SpanUtil.addOrReplaceSpan(builder, new HorizontalTextInVerticalContextSpan(), start, end, flags);
        }
        switch (style.getFontSizeUnit()) {
            case SubtitleStyle.FONT_SIZE_UNIT_PIXEL:
                // The float size is truncated to whole units, so 12.7 becomes 12. The true
                // argument makes AbsoluteSizeSpan treat the size as density-independent pixels.
                SpanUtil.addOrReplaceSpan(builder, new AbsoluteSizeSpan((int) style.getFontSize(), true), start, end, flags);
                break;
            case SubtitleStyle.FONT_SIZE_UNIT_EM:
                SpanUtil.addOrReplaceSpan(builder, new RelativeSizeSpan(style.getFontSize()), start, end, flags);
                break;
            case SubtitleStyle.FONT_SIZE_UNIT_PERCENT:
                // Percent becomes a scale factor, so 150 percent is 1.5 times the surrounding
                // size.
                SpanUtil.addOrReplaceSpan(builder, new RelativeSizeSpan(style.getFontSize() / 100), start, end, flags);
                break;
            default:
                break;
        }
    }

    /**
     * Runs a pre-order depth-first search that checks the container itself first. Children are
     * pushed in reverse, so the leftmost child is popped first and the earliest ruby text in
     * document order wins.
     */
    private static SubtitleNode findRubyTextNode(SubtitleNode rubyContainerNode,
                                                 Map<String, SubtitleStyle> globalStyles) {
        Deque<SubtitleNode> childNodesStack = new ArrayDeque<>();
        childNodesStack.push(rubyContainerNode);
        while (!childNodesStack.isEmpty()) {
            SubtitleNode childNode = childNodesStack.pop();
            SubtitleStyle style = resolveStyle(childNode.style, childNode.getStyleIds(), globalStyles);
            if (style != null && style.getRubyType() == SubtitleStyle.RUBY_TYPE_TEXT) {
                return childNode;
            }
            for (int i = childNode.getChildCount() - 1; i >= 0; i--) {
                childNodesStack.push(childNode.getChild(i));
            }
        }
        return null;
    }

    /**
     * Walks the parent chain up to the root and returns null when no ancestor resolves to a
     * container style.
     */
    private static SubtitleNode findRubyContainerNode(SubtitleNode node, Map<String, SubtitleStyle> globalStyles) {
        while (node != null) {
            SubtitleStyle style = resolveStyle(node.style, node.getStyleIds(), globalStyles);
            if (style != null && style.getRubyType() == SubtitleStyle.RUBY_TYPE_CONTAINER) {
                return node;
            }
            node = node.parent;
        }
        return null;
    }

    /** Ends a paragraph's text with a line break, unless it already ends one (trailing spaces aside). */
    static void endParagraph(SpannableStringBuilder builder) {
        // Skips trailing spaces to find the last real character. For "abc␣␣" it stops at 'c' and a
        // break is appended. For "abc\n␣" it stops at '\n' and nothing is appended. For an empty
        // or all-space builder the position ends below 0, so nothing is appended.
        int position = builder.length() - 1;
        while (position >= 0 && builder.charAt(position) == ' ') {
            position--;
        }
        if (position >= 0 && builder.charAt(position) != '\n') {
            builder.append('\n');
        }
    }
}
