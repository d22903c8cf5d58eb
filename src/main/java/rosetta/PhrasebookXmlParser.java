/*
 * Parses a phrasebook XML document into PhrasebookTopicGroup objects handed to the callback.
 * elementHandlers maps tag names to inner handlers, and each of them writes into the outer class's
 * fields, which act as one shared buffer for the topic being read. Localization, cover image and
 * phrase count data build up there, a phrasebook_topic end turns it into a descriptor appended to
 * the topic list, and a phrasebook end sends the list out and clears it. These child elements must
 * therefore close before their topic does, or they land in the next topic.
 */
package rosetta;

import com.galneno.data_common.AbstractElementHandler;
import com.galneno.data_common.BaseXmlHandler;
import com.galneno.data_common.ElementHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

import androidx.collection.ArrayMap;

public final class PhrasebookXmlParser extends BaseXmlHandler {
  private static final List<String> rootElementNames = Arrays.asList("title");
  /**
   * Sized for the five handlers that elementHandlers registers.
   */
  private static final int handlerMapCapacity = 5;
  /**
   * Starting capacity only; the localization map grows past nine entries if a topic has more.
   */
  private static final int attributeMapCapacity = 9;

  private final DocumentParser.DocumentCallback callback;
  private String phrasebookLanguage;
  private List<PhrasebookTopicDescriptor> topics;
  private String topicId;
  private String topicLanguage;
  private String topicResource;
  private Map<String, String> localizations;
  private String coverImage;
  private long phraseCount;


  public PhrasebookXmlParser(final AnalyticsLogger2 analyticsLogger,
                             final DocumentParser.DocumentCallback callback) {
    super(analyticsLogger);
    // Most fields start empty or zero so a topic missing a child element still carries a blank or
    // zero value for it.
    phrasebookLanguage = "";
    topics = new LinkedList<>();
    topicId = "";
    topicResource = "";
    localizations = new ArrayMap<>(attributeMapCapacity);
    coverImage = "";
    phraseCount = 0L;
    this.callback = callback;
  }


  @Override
  protected Map<String, ElementHandler> elementHandlers() {
    // A fresh handler set is built on every call and wrapped read-only, so callers cannot add or
    // remove tags from it.
    final Map<String, ElementHandler> documentHandlers =
        new ArrayMap<>(handlerMapCapacity);

    documentHandlers.put("phrasebook", new PhrasebookHandler());
    documentHandlers.put("phrasebook_topic", new PhrasebookTopicHandler());
    documentHandlers.put("localization", new LocalizationHandler());
    documentHandlers.put("cover_image", new CoverImageHandler());
    documentHandlers.put("phrase_count", new PhraseCountHandler());

    return Collections.unmodifiableMap(documentHandlers);
  }

  @Override
  protected List<String> requiredElementNames() {
    return rootElementNames;
  }

  @Override
  protected List<String> ignoredElementNames() {
    return Collections.emptyList();
  }

  private final class PhrasebookHandler extends AbstractElementHandler {
    private static final String phrasebookTag = "phrasebook";

    private final String languageAttr = "language";


    @Override
    protected String elementName() {
      return phrasebookTag;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      phrasebookLanguage = orEmpty(attributes.getValue(languageAttr));
    }

    @Override
    public boolean endElement(String uri, String localName, String qName) {
      // Emitting before resetting works because emitPhrasebook copies the topics list; clearing
      // afterwards leaves the sent group intact and starts the next phrasebook empty.
      emitPhrasebook();
      resetPhrasebook();
      return true;
    }

    private void emitPhrasebook() {
      callback.onDocumentReady(
          new PhrasebookTopicGroup(phrasebookLanguage, new ArrayList<>(topics)));
    }

    private void resetPhrasebook() {
      phrasebookLanguage = "";
      topics.clear();
    }
  }

  private final class PhrasebookTopicHandler extends AbstractElementHandler {
    private static final String phrasebookTopicTag = "phrasebook_topic";

    private final String idAttr = "id";
    private final String languageAttr = "language";
    private final String resourceAttr = "resource";


    @Override
    public String elementName() {
      return phrasebookTopicTag;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      topicId = orEmpty(attributes.getValue(idAttr));
      topicLanguage = orEmpty(attributes.getValue(languageAttr));
      topicResource = afterLastColon(orEmpty(attributes.getValue(resourceAttr)));
    }

    @Override
    public boolean endElement(String uri, String localName, String qName) {
      // addTopic snapshots localizations into a new HashMap before resetTopic clears the shared
      // map, so each descriptor keeps its own entries.
      addTopic();
      resetTopic();
      return true;
    }

    private void addTopic() {
      topics.add(
          new PhrasebookTopicDescriptor(topicId, topicLanguage, topicResource, new HashMap<>(
              localizations), coverImage, phraseCount));
    }

    private void resetTopic() {
      topicId = "";
      topicLanguage = "";
      topicResource = "";
      localizations.clear();
      coverImage = "";
      phraseCount = 0L;
    }
  }

  private final class LocalizationHandler extends LocalizationXmlHandler {
    @Override
    protected void onKeyValue(final String key, final String value) {
      // A repeated key within one topic overwrites the earlier value.
      localizations.put(key, value);
    }
  }

  private final class CoverImageHandler extends AbstractElementHandler {
    private static final String coverImageTag = "cover_image";
    private static final String renderingTag = "rendering";

    private final String identifierAttr = "identifier";
    private final String consumerInvestValue = "consumer_invest_2016_3x";
    private final String resourceAttr = "resource";

    @Override
    public boolean matchesElement(String qName) {
      // Widened so this handler also receives rendering elements, which carry the actual image
      // choice.
      return coverImageTag.equalsIgnoreCase(qName) || renderingTag.equalsIgnoreCase(qName);
    }

    @Override
    public String elementName() {
      return coverImageTag;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      // Only a rendering whose identifier matches ignoring case sets the image; if several match,
      // the last one wins, and with none the topic keeps an empty cover.
      if (renderingTag.equalsIgnoreCase(qName)
          && consumerInvestValue.equalsIgnoreCase(orEmpty(attributes.getValue(identifierAttr)))) {
        coverImage = afterLastColon(orEmpty(attributes.getValue(resourceAttr)));
      }
    }

    @Override
    public boolean endElement(String uri, String localName, String qName) {
      // A closing rendering returns false and only the closing cover_image returns true.
      return coverImageTag.equalsIgnoreCase(qName);
    }
  }

  private final class PhraseCountHandler extends AbstractElementHandler {
    private static final String phraseCountTag = "phrase_count";

    private final StringBuilder textBuffer = new StringBuilder();


    @Override
    protected String elementName() {
      return phraseCountTag;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
      super.characters(ch, start, length);
      // SAX may split one text node across several characters calls, so chunks are gathered here;
      // for example "1" then "2 " gives "12" after trimming.
      textBuffer.append(ch, start, length);
    }

    @Override
    public boolean endElement(String uri, String localName, String qName) {
      phraseCount = toInt(textBuffer.toString().trim());
      // Cleared after each use so the next phrase_count does not append to this one's digits.
      textBuffer.setLength(0);
      return true;
    }
  }
}
