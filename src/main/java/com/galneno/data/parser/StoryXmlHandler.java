/*
 * SAX handler that gathers a story's id, titles, translations, language, image URIs, voicing word
 * timings and media markups. When a leveled_content element ends, it hands them to the callback as
 * one ConfigPayload. startElement and endElement dispatch on the lowercased qualified name. A
 * stack of open element names lets each step check where it is nested, and a text buffer, reset at
 * every start tag, holds the characters read since then. Leaf values go into shared scratch fields
 * that start tags reset and enclosing end tags commit into maps or lists. Collected state is never
 * cleared after emitting.
 */
package com.galneno.data.parser;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.AbstractSize;
import rosetta.ConfigPayload;
import rosetta.LabelOffset;
import rosetta.Markup;
import rosetta.NamedItemList;

public final class StoryXmlHandler extends DefaultHandler {
    private static final String ID_TAG = "id";
    private static final String TITLE_TAG = "title";
    private static final String HYDRA_ID_TAG = "hydra_id";
    private static final String LEVELED_CONTENT_TAG = "leveled_content";
    private static final String URN_PREFIX = "urn:puddle:";
    private static final String LENGTH_TAG = "length";
    private static final String INDEX_TAG = "index";
    private static final String MARKUP_TAG = "markup";
    private static final String MARKUPS_TAG = "markups";
    private static final String WORD_TAG = "word";
    private static final String SOUND_TAG = "sound";
    private static final String VOICING_TAG = "voicing";
    private static final String MEDIA_URI_TAG = "media_uri";
    private static final String MEDIA_ID_TAG = "media_id";
    private static final String VISUALS_TAG = "visuals";
    private static final String IMAGE_IPHONE_RETINA_TAG = "image_iphone_retina";
    private static final String IMAGE_IPHONE_TAG = "image_iphone";
    private static final String IMAGE_IPAD_RETINA_TAG = "image_ipad_retina";
    private static final String IMAGE_IPAD_TAG = "image_ipad";
    private static final String IMAGE_SMALL_TAG = "image_small";
    private static final String IMAGE_TAG = "image";
    private static final String TEXT_TAG = "text";
    private static final String SCRIPT_NAME_TAG = "script_name";
    private static final String SCRIPT_TAG = "script";
    private static final String SCRIPTS_TAG = "scripts";
    private static final String TRANSLATION_TAG = "translation";
    private static final String TRANSLATABLE_TAG = "translatable";
    private static final String HEADLINE_TAG = "headline";
    private static final String HYDRA_ACT_TAG = "hydra_act";
    private static final String LANGUAGE_TAG = "language";
    /**
     * Tag for Android log messages about invalid values.
     */
    private static final String LOG_TAG = StoryXmlHandler.class.getSimpleName();
    /**
     * Lowercased names of the open elements, outermost first. The last entry is the element being
     * handled, since the push happens before its start handling and the pop after its end
     * handling.
     */
    private final ArrayList<String> elementStack = new ArrayList<>();
    private final SaxStoryLoader.StoryCallback callback;
    /**
     * Script name to text pairs gathered since the last commit. A title end moves them into
     * titles, and a matching translation end moves them into translationTexts.
     */
    private HashMap<String, String> scriptTexts = new HashMap<>();
    private HashMap<String, String> titles = new HashMap<>();
    /**
     * Image key to media id and raw URI. It exists from a visuals start until the end of a visuals
     * element directly inside hydra_act.
     */
    private HashMap<String, MediaResource> visuals;
    /**
     * Image key to the URI with its urn prefix stripped. The whole map is replaced at each
     * committed visuals element.
     */
    private HashMap<String, String> visualUrls = new HashMap<>();
    private HashMap<String, String> translationTexts = new HashMap<>();
    private NamedItemList voicing;
    private ArrayList<WordTiming> wordTimings;
    /**
     * Scratch fields shared by images, markups and voicing, which is why each of those start tags
     * clears them before their children fill them in.
     */
    private String mediaId;
    private String mediaUri;
    private String scriptName;
    private String scriptText;
    /**
     * Characters of the current element since its start tag, or since its last child's start tag
     * for an element with children.
     */
    private StringBuffer textBuffer;
    /**
     * Markups collected inside the current markups element. They are converted into markups when
     * that element ends.
     */
    private ArrayList<MarkupBase> markupList;
    private ArrayList<AbstractSize> markups = new ArrayList<>();
    private int markupIndex;
    private int markupLength;
    private String language;
    private String hydraId;

    public StoryXmlHandler(final SaxStoryLoader.StoryCallback callback) {
        this.callback = callback;
    }

    /**
     * Every title end moves all pending script texts into titles, so a later script with the same
     * name overwrites the earlier entry.
     */
    private void commitTitles() {
        titles.putAll(scriptTexts);
        scriptTexts.clear();
    }

    private void onTranslatableEnd() {
    }

    /**
     * Only a translation directly inside translatable inside leveled_content takes the pending
     * scripts. Otherwise they wait for the next title or translation.
     */
    private void commitLeveledTranslation() {
        if (isParentTag(TRANSLATABLE_TAG) && isAncestorTag(LEVELED_CONTENT_TAG, 2)) {
            translationTexts.putAll(scriptTexts);
            scriptTexts.clear();
        }
    }

    private void startVisuals() {
        visuals = new HashMap<>();
    }

    /**
     * A visuals element elsewhere leaves visuals open and visualUrls unchanged. Entries whose URI
     * lacks the prefix are dropped, while "urn:puddle:abc" is kept as "abc".
     */
    private void commitVisuals() {
        if (isParentTag(HYDRA_ACT_TAG)) {
            visualUrls = new HashMap<>();
            for (final Map.Entry<String, MediaResource> entry : visuals.entrySet()) {
                final String mediaUri = parseMediaUri(entry.getValue().mediaUri);
                if (mediaUri != null) {
                    visualUrls.put(entry.getKey(), mediaUri);
                }
            }
            visuals = null;
        }
    }

    /**
     * mediaUri is cleared so that only a media_uri inside this voicing can supply the source.
     */
    private void startVoicing() {
        wordTimings = new ArrayList<>();
        mediaUri = null;
    }

    /**
     * Without a valid source, this voicing is dropped and the previous value, or null, is kept.
     */
    private void commitVoicing() {
        final String source = parseMediaUri(mediaUri);
        if (source == null) {
            return;
        }

        // copy the word timings into label offsets
        final ArrayList<LabelOffset> labels = new ArrayList<>();
        for (final WordTiming wordTiming : wordTimings) {
            labels.add(new LabelOffset(wordTiming.text, wordTiming.start, wordTiming.end));
        }

        voicing = new NamedItemList(source, labels);
    }

    /**
     * Word timings come from attributes, not text. bTime="0.5" and eTime="1.25" give a word from
     * 0.5 to 1.25. A missing or non-numeric value makes parseFloat throw, and that word is logged
     * and skipped.
     */
    private void readWord(final Attributes attributes) {
        final WordTiming wordTiming = new WordTiming();
        wordTiming.text = attributes.getValue("text");

        final String bTimeStr = attributes.getValue("bTime");
        final String eTimeStr = attributes.getValue("eTime");
        try {
            wordTiming.start = Float.parseFloat(bTimeStr);
            wordTiming.end = Float.parseFloat(eTimeStr);
            wordTimings.add(wordTiming);
        } catch (final Exception e) {
            Log.e(LOG_TAG, "invalid time " + attributes);
        }
    }

    private boolean isParentTag(final String tag) {
        return isAncestorTag(tag, 1);
    }

    /**
     * Looks offset levels above the current element. With the stack [leveled_content,
     * translatable, markups], offset 1 reads index 3-1-1=1, which is translatable, and offset 2
     * reads index 0, which is leveled_content. An index below zero, or an offset under 1, gives
     * false.
     */
    private boolean isAncestorTag(final String tag, final int offset) {
        if (tag == null || offset < 1) {
            return false;
        }

        final int index = elementStack.size() - offset - 1;
        if (index < 0) {
            return false;
        }

        return elementStack.get(index).equals(tag);
    }

    /**
     * Accepts only URIs that start with urn:puddle: and returns them without that prefix. Null
     * gives null silently, and anything else is logged and gives null.
     */
    private String parseMediaUri(final String mediaUri) {
        if (mediaUri == null) {
            return null;
        }
        if (mediaUri.startsWith(URN_PREFIX)) {
            return mediaUri.substring(URN_PREFIX.length());
        }
        Log.e(LOG_TAG, "invalid mediaUri " + mediaUri);
        return null;
    }

    private void handleEndTag(final String tag) {
        // Lowercased so that matching ignores case. Unknown tags are only popped.
        switch (tag.toLowerCase()) {
            case ID_TAG:
                commitHydraId();
                break;
            case TITLE_TAG:
                commitTitles();
                break;
            case LANGUAGE_TAG:
                commitLanguage();
                break;
            case LEVELED_CONTENT_TAG:
                emitStory();
                break;
            case VISUALS_TAG:
                commitVisuals();
                break;
            case MARKUPS_TAG:
                commitMarkups();
                break;
            case VOICING_TAG:
                commitVoicing();
                break;
            case MARKUP_TAG:
                commitMarkup();
                break;
            case TEXT_TAG:
                commitText();
                break;
            case INDEX_TAG:
                parseIndex();
                break;
            case TRANSLATABLE_TAG:
                onTranslatableEnd();
                break;
            case LENGTH_TAG:
                parseLength();
                break;
            case TRANSLATION_TAG:
                commitLeveledTranslation();
                break;
            case SCRIPT_TAG:
                commitScript();
                break;
            case SCRIPT_NAME_TAG:
                commitScriptName();
                break;
            case IMAGE_TAG:
            case IMAGE_SMALL_TAG:
            case IMAGE_IPAD_TAG:
            case IMAGE_IPAD_RETINA_TAG:
            case IMAGE_IPHONE_TAG:
            case IMAGE_IPHONE_RETINA_TAG:
                // The image's qName as written, not the lowercased form, becomes its visuals key.
                commitImage(tag);
                break;
            case MEDIA_ID_TAG:
                commitMediaId();
                break;
            case MEDIA_URI_TAG:
                commitMediaUri();
                break;
            case SOUND_TAG:
                onSoundEnd();
                break;

        }

        // Popped last so that every end handler above still sees this element on top of the stack.
        elementStack.remove(elementStack.size() - 1);
    }

    private void commitHydraId() {
        // Only an id directly inside hydra_id sets the story id.
        if (isParentTag(HYDRA_ID_TAG)) {
            hydraId = textBuffer.toString();
        }
    }

    private void resetIndex() {
        markupIndex = 0;
    }

    private void parseIndex() {
        try {
            // Non-numeric or empty text falls back to 0 and is logged. parseLength does the same.
            markupIndex = Integer.parseInt(textBuffer.toString());
        } catch (final Exception e) {
            markupIndex = 0;
            Log.e(LOG_TAG, "invalid index " + textBuffer.toString());
        }
    }

    private void onLanguageStart() {
    }

    private void commitLanguage() {
        // Only a language at leveled_content, translatable, translation, language counts.
        if (isParentTag(TRANSLATION_TAG) && isAncestorTag(TRANSLATABLE_TAG, 2) &&
                isAncestorTag(LEVELED_CONTENT_TAG, 3)) {
            language = textBuffer.toString();
        }
    }

    private void resetLength() {
        markupLength = 0;
    }

    private void parseLength() {
        try {
            markupLength = Integer.parseInt(textBuffer.toString());
        } catch (final Exception e) {
            markupLength = 0;
            Log.e(LOG_TAG, "invalid length " + textBuffer.toString());
        }
    }

    /**
     * Passes the values collected so far. Nothing is reset here, so a second leveled_content also
     * reports values from the first unless they were overwritten.
     */
    private void emitStory() {
        callback.onStory(
                new ConfigPayload(hydraId, titles, visualUrls, translationTexts, voicing, markups,
                        language));
    }

    private void resetMarkup() {
        // Resets the scratch fields only for a markup at the expected nesting, so media values
        // left by an earlier image cannot leak into it.
        if (isParentTag(MARKUPS_TAG) && isAncestorTag(TRANSLATABLE_TAG, 2) &&
                isAncestorTag(LEVELED_CONTENT_TAG, 3)) {
            markupLength = 0;
            markupIndex = 0;
            mediaId = null;
            mediaUri = null;
        }
    }

    private void commitMarkup() {
        // A markup is kept only with both a media id and a prefixed URI. Index and length stay 0
        // when their elements are absent, because the start of the markup reset them.
        if (isParentTag(MARKUPS_TAG) && isAncestorTag(TRANSLATABLE_TAG, 2) &&
                isAncestorTag(LEVELED_CONTENT_TAG, 3) && mediaId != null && mediaUri != null) {
            final MediaMarkup markup = new MediaMarkup();
            final String mediaUri = parseMediaUri(this.mediaUri);
            if (mediaUri != null) {
                markup.mediaId = mediaId;
                markup.mediaUri = mediaUri;
                markup.index = markupIndex;
                markup.length = markupLength;
                markupList.add(markup);
            }
        }
    }

    private void startMarkups() {
        // Starts a fresh list only for markups directly inside translatable inside
        // leveled_content, the same nesting that commitMarkup checks through its markup parent.
        if (isParentTag(TRANSLATABLE_TAG) && isAncestorTag(LEVELED_CONTENT_TAG, 2)) {
            markupList = new ArrayList<>();
        }
    }

    private void commitMarkups() {
        // Replaces markups as a whole with Markup objects built from the collected MediaMarkup
        // entries.
        if (isParentTag(TRANSLATABLE_TAG) && isAncestorTag(LEVELED_CONTENT_TAG, 2)) {
            markups = new ArrayList<>();
            for (final MarkupBase _markup : markupList) {
                if (_markup instanceof MediaMarkup) {
                    final MediaMarkup asset = (MediaMarkup) _markup;
                    final Markup markup = new Markup(_markup.index, _markup.length, asset.mediaId,
                            asset.mediaUri);
                    markups.add(markup);
                }
            }
        }
    }

    /**
     * Clears the shared media fields so that this image records only the id and URI of its own
     * children.
     */
    private void startImage(final String suffix) {
        mediaId = null;
        mediaUri = null;
    }

    private void commitImage(final String key) {
        // Images seen while no visuals map is open, or lacking an id or URI, are ignored. A
        // repeated key replaces the earlier image.
        if (visuals == null || mediaId == null || mediaUri == null) {
            return;
        }

        final MediaResource resource = new MediaResource();
        resource.mediaId = mediaId;
        resource.mediaUri = mediaUri;
        visuals.put(key, resource);
    }

    private void commitMediaId() {
        mediaId = textBuffer.toString();
    }

    private void commitMediaUri() {
        mediaUri = textBuffer.toString();
    }

    private void resetScript() {
        scriptName = null;
        scriptText = null;
    }

    /**
     * Needs both a script_name and a text read since this script started. A duplicate name
     * replaces the earlier text.
     */
    private void commitScript() {
        if (scriptText != null && scriptName != null) {
            scriptTexts.put(scriptName, scriptText);
        }
    }

    private void commitScriptName() {
        scriptName = textBuffer.toString();
    }

    private void onScriptsStart() {
    }

    private void onSoundStart() {
    }

    private void onSoundEnd() {
    }

    private void onStartTag(final String tag, final Attributes attributes) {
        elementStack.add(tag.toLowerCase());
        // A fresh buffer per start tag means a parent's text is lost once a child starts, so only
        // leaf values are read from it.
        textBuffer = new StringBuffer();

        switch (tag.toLowerCase()) {
            case SOUND_TAG:
                onSoundStart();
                break;
            case IMAGE_TAG:
            case IMAGE_SMALL_TAG:
            case IMAGE_IPAD_TAG:
            case IMAGE_IPAD_RETINA_TAG:
            case IMAGE_IPHONE_TAG:
            case IMAGE_IPHONE_RETINA_TAG:
                startImage(tag);
                break;
            case LANGUAGE_TAG:
                onLanguageStart();
                break;
            case MARKUP_TAG:
                resetMarkup();
                break;
            case INDEX_TAG:
                resetIndex();
                break;
            case MARKUPS_TAG:
                startMarkups();
                break;
            case LENGTH_TAG:
                resetLength();
                break;
            case SCRIPT_TAG:
                resetScript();
                break;
            case VISUALS_TAG:
                startVisuals();
                break;
            case VOICING_TAG:
                startVoicing();
                break;
            case SCRIPTS_TAG:
                onScriptsStart();
                break;
            case WORD_TAG:
                // Words are read at the start tag because their data lives in attributes.
                readWord(attributes);
                break;
        }
    }

    private void commitText() {
        scriptText = textBuffer.toString();
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        // SAX may split one text run across several calls, so chunks are appended rather than
        // assigned.
        textBuffer.append(new String(ch, start, length));
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        // Dispatch uses qName. With a namespace-aware parser, a prefixed name such as x:title
        // would not match any case.
        handleEndTag(qName);
    }

    @Override
    public void startElement(final String uri,
                             final String localName,
                             final String qName,
                             final Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        this.onStartTag(qName, attributes);
    }


    /**
     * A markup that points at media. This is the only MarkupBase subclass that gets created.
     */
    private class MediaMarkup extends MarkupBase {
        String mediaId;
        String mediaUri;
    }

    ;

    private class MarkupBase {
        int index;
        int length;
    }

    /**
     * One spoken word with the start and end times parsed from its attributes.
     */
    private class WordTiming {
        String text;
        float start;
        float end;
    }

    ;

    /**
     * An image's media id and its raw URI before the prefix is stripped.
     */
    private class MediaResource {
        String mediaId;
        String mediaUri;
    }

}
