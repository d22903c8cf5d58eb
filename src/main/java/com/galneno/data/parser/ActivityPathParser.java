/*
 * Builds activity path objects from a SAX stream of XML elements and passes each finished path to
 * a callback. startElement lowercases the tag name and copies that element's attributes into
 * pending fields. endElement, for the matching tag, turns those fields and child lists into a
 * value object, appends it to the list held for the enclosing element, then resets the fields.
 * Words, speex sounds, emphases, choices and basics build text contents, which become texts, act
 * content and acts; acts and slots form path steps, and path steps with sections form the path
 * handed to onTitle when the path element closes. Routing strings set at start tags decide which
 * list a child lands in, so children must sit inside the parents the code expects.
 */
package com.galneno.data.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.ActContent;
import rosetta.ApiSpeexSound;
import rosetta.ApiWord;
import rosetta.BasicItem;
import rosetta.ChoiceList;
import rosetta.ChoiceOption;
import rosetta.ContentGroup2;
import rosetta.EmphasisData;
import rosetta.ImageSet;
import rosetta.LayoutSlotData;
import rosetta.ProductCatalogEntry;
import rosetta.Section;
import rosetta.StepActData;
import rosetta.StepTextScriptData;
import rosetta.StringPair2;

import org.apache.commons.lang.StringUtils;

/**
 * All pending state lives in instance fields that start tags write and end tags read and then
 * reset, so nested elements share these fields rather than a stack.
 */
public final class ActivityPathParser extends DefaultHandler {
    /**
     * Tag names are matched after lowercasing, so every constant must be all lowercase; for
     * example an element named speexSound matches SPEEX_SOUND_TAG.
     */
    private static final String SOUND_TAG = "sound";
    private static final String TAIL_TAG = "tail";
    private static final String SCRIPT_TAG = "script";
    private static final String EMPHASIS_TAG = "emphasis";
    private static final String LAYOUT_TAG = "layout";
    private static final String WORD_TAG = "word";
    private static final String SPEEX_SOUND_TAG = "speexsound";
    private static final String BASIC_TAG = "basic";
    private static final String CHOICE_TAG = "choice";
    /**
     * Only endElement handles confusers: it wraps the choices gathered so far into one choice
     * list.
     */
    private static final String CONFUSERS_TAG = "confusers";
    private static final String PATH_TAG = "path";
    private static final String SECTION_TAG = "section";
    private static final String PATH_STEP_TAG = "pathstep";
    private static final String SLOT_TAG = "slot";
    private static final String ACT_TAG = "act";
    private static final String TEXT_TAG = "text";
    private static final String IMAGE_TAG = "image";

    /**
     * Parsed from the act's cueSequenceID attribute and reset to 0 when the act ends.
     */
    private int cueSequenceId;
    private double actPositionDouble;
    private String actPolicy;
    private String activityPathId = "";
    private String activityPathMode = "";
    private String activityPathLanguageId = "";
    private String activityPathLastRevision = "";
    private String activityPathEmphasisType = "";
    private String activityPathStartOnPathId = "";
    /**
     * Sections and path steps collect across one whole path; they are copied into the callback
     * object and then cleared at the path end.
     */
    private List<Section> sections = new ArrayList();
    private List<ProductCatalogEntry> pathSteps = new ArrayList();
    private String sectionStart = "";
    private String sectionEnd = "";
    private double sectionScoreThresholdDouble = 0.0D;
    private String pathStepId = "";
    private String pathStepMode = "";
    private String pathStepChallengeFillPolicy = "";
    private String pathStepGivenFillPolicy = "";
    private String pathStepRespondBy = "";
    private String pathStepScramble = "";
    private String layoutName = "";
    private String layoutIsDefault = "";
    /**
     * Collected per path step; tails gets one entry for each act that closes inside the step.
     */
    private List<LayoutSlotData> slots = new ArrayList();
    private List<StepActData> tails = new ArrayList();
    private String slotId = "";
    private double slotXDouble = 0.0D;
    private double slotYDouble = 0.0D;
    private double slotWidthDouble = 0.0D;
    private double slotHeightDouble = 0.0D;
    private double slotBalloonHeightDouble = 0.0D;
    private String actId = "";
    private String actGroupId = "";
    private String actMode = "";
    private String actUsage = "";
    private String actEmphasisType = "";
    private String actDirection = "";
    private String actSoundPolicy = "";
    private String actSoundResource = "";
    /**
     * Start as the EMPTY instances and are replaced, never mutated, when a text or image element
     * closes, so an act without either carries the EMPTY value.
     */
    private ActContent actContent;
    private ImageSet actImageSet;
    private List<StepTextScriptData> actTexts;
    private String actTextId = "";
    private List<ApiWord> actTextScripts;
    /**
     * Holds both basic items and choice lists, hence the Object element type.
     */
    private List<Object> actTextContents;
    private String imageSetPolicy = "";
    private String imageSetResource = "";
    private List<StringPair2> imageSetItems;
    private String imageId = "";
    private String imageString = "";
    private String scriptText = "";
    private double scriptBTimeDouble;
    private double scriptETimeDouble;
    private double soundTimeScaleDouble;
    private String soundResource = "";
    private String basicText = "";
    private String basicSoundResource = "";
    private List<EmphasisData> basicEmphasis;
    private String emphasisItemType = "";
    private int emphasisItemStart;
    private int emphasisItemLength;
    private List<ChoiceOption> choiceOptions;
    private boolean choiceItemCorrect;
    private String choiceItemSoundResource = "";
    private String choiceItemText = "";
    /**
     * Shared by basic, choice and act sound elements: whichever of those ends next takes a copy of
     * it and clears it.
     */
    private List<ApiSpeexSound> basicSounds;
    /**
     * Shared by basic and choice elements in the same way as basicSounds.
     */
    private List<ApiWord> basicWords;
    /**
     * Receives one object each time a path element closes.
     */
    public final SaxStoryParser.TitleCallback listener;
    // Decides which list a finished word goes to (script, basic or choice).
    private String currentCueName = "";
    // Decides whether a finished speex sound is collected (basic, choice or sound).
    private String currentCue = "";
    // The enclosing act or image element.
    private String config = "";
    // Whether script elements belong to an act text or to an image.
    private String emptyTagLock = "";

    /**
     * The working lists are created once here and reused; every result object gets its own copy,
     * so clearing them later is harmless.
     */
    public ActivityPathParser(SaxStoryParser.TitleCallback listener) {
        this.listener = listener;
        this.actContent = ActContent.EMPTY;
        this.actImageSet = ImageSet.EMPTY;
        this.actTexts = new ArrayList();
        this.actTextScripts = new ArrayList();
        this.actTextContents = new ArrayList();
        this.imageSetItems = new ArrayList();
        this.basicEmphasis = new ArrayList();
        this.choiceOptions = new ArrayList();
        this.basicSounds = new ArrayList();
        this.basicWords = new ArrayList();
    }

    private void readLayout(Attributes atts) {
        this.layoutName = emptyStringIfNull(atts.getValue("name"));
        this.layoutIsDefault = emptyStringIfNull(atts.getValue("isDefault"));
    }

    private void readPathStep(Attributes atts) {
        this.pathStepId = emptyStringIfNull(atts.getValue("id"));
        this.pathStepMode = emptyStringIfNull(atts.getValue("mode"));
        this.pathStepChallengeFillPolicy = emptyStringIfNull(atts.getValue("challengeFillPolicy"));
        this.pathStepGivenFillPolicy = emptyStringIfNull(atts.getValue("givenFillPolicy"));
        this.pathStepRespondBy = emptyStringIfNull(atts.getValue("respondBy"));
        this.pathStepScramble = emptyStringIfNull(atts.getValue("scramble"));
    }

    /**
     * All three accepted cues add to the same list, so the check only filters. If currentCue is
     * anything else, for example still empty before any basic, choice or sound element, the sound
     * is dropped and its fields are not reset.
     */
    private void addSoundToSoundsList() {
        if (this.currentCue.equalsIgnoreCase("basic")) {
            this.basicSounds.add(new ApiSpeexSound(this.soundTimeScaleDouble, this.soundResource));
            resetSound();
        } else if (this.currentCue.equalsIgnoreCase("choice")) {
            this.basicSounds.add(new ApiSpeexSound(this.soundTimeScaleDouble, this.soundResource));
            resetSound();
        } else if (this.currentCue.equalsIgnoreCase("sound")) {
            this.basicSounds.add(new ApiSpeexSound(this.soundTimeScaleDouble, this.soundResource));
            resetSound();
        }
    }

    /**
     * timeScale is required: a missing or non-numeric value makes Double.valueOf throw, which
     * aborts the parse.
     */
    private void readSpeexSound(Attributes atts) {
        this.soundTimeScaleDouble = Double.valueOf(atts.getValue("timeScale")).doubleValue();
        this.soundResource = emptyStringIfNull(atts.getValue("resource"));
    }

    /**
     * A word inside a script goes to the text's script words; inside a basic or choice it goes to
     * basicWords. Under any other currentCueName the word is dropped.
     */
    private void addText() {
        if (this.currentCueName.equalsIgnoreCase("script")) {
            this.actTextScripts.add(new ApiWord(this.scriptText, this.scriptBTimeDouble, this.scriptETimeDouble));
            resetScript();
        } else if (this.currentCueName.equalsIgnoreCase("basic")) {
            this.basicWords.add(new ApiWord(this.scriptText, this.scriptBTimeDouble, this.scriptETimeDouble));
            resetScript();
        } else if (this.currentCueName.equalsIgnoreCase("choice")) {
            this.basicWords.add(new ApiWord(this.scriptText, this.scriptBTimeDouble, this.scriptETimeDouble));
            resetScript();
        }
    }

    /**
     * bTime and eTime are required numbers; a missing or malformed value throws out of the
     * handler.
     */
    private void readWord(Attributes atts) {
        this.scriptText = emptyStringIfNull(atts.getValue("text"));
        this.scriptBTimeDouble = Double.valueOf(atts.getValue("bTime")).doubleValue();
        this.scriptETimeDouble = Double.valueOf(atts.getValue("eTime")).doubleValue();
    }

    /**
     * Runs after the basic item has copied these lists, so clearing them leaves that item intact.
     */
    private void resetBasic() {
        this.basicText = "";
        this.basicSoundResource = "";
        this.basicSounds.clear();
        this.basicWords.clear();
        this.basicEmphasis.clear();
    }

    /**
     * Clears the pending emphasis fields after each emphasis end.
     */
    private void resetConfusers() {
        this.emphasisItemType = "";
        this.emphasisItemStart = 0;
        this.emphasisItemLength = 0;
    }

    /**
     * basicEmphasis is not cleared here, so emphases read inside a choice stay pending until the
     * next basic ends.
     */
    private void resetChoice() {
        this.choiceItemCorrect = false;
        this.choiceItemSoundResource = "";
        this.choiceItemText = "";
        this.basicSounds.clear();
        this.basicWords.clear();
    }

    private void resetBasicList() {
        this.choiceOptions.clear();
    }

    /**
     * Runs only after the callback object has received copies of both lists.
     */
    private void resetMap() {
        this.activityPathId = "";
        this.activityPathMode = "";
        this.activityPathLanguageId = "";
        this.activityPathLastRevision = "";
        this.activityPathEmphasisType = "";
        this.activityPathStartOnPathId = "";
        this.sections.clear();
        this.pathSteps.clear();
    }

    private void resetSlots() {
        this.slotId = "";
        this.slotXDouble = 0.0D;
        this.slotYDouble = 0.0D;
        this.slotWidthDouble = 0.0D;
        this.slotHeightDouble = 0.0D;
        this.slotBalloonHeightDouble = 0.0D;
    }

    private void resetSection() {
        this.sectionStart = "";
        this.sectionEnd = "";
        this.sectionScoreThresholdDouble = 0.0D;
    }

    /**
     * Also clears the layout fields and the slot and act lists, since those belong to a single
     * path step.
     */
    private void resetPathStep() {
        this.pathStepId = "";
        this.pathStepMode = "";
        this.pathStepChallengeFillPolicy = "";
        this.pathStepGivenFillPolicy = "";
        this.pathStepRespondBy = "";
        this.pathStepScramble = "";
        this.layoutName = "";
        this.layoutIsDefault = "";
        this.slots.clear();
        this.tails.clear();
    }

    /**
     * Also clears the tail attributes, the image set fields and basicSounds, so the next act
     * starts with none of this act's values.
     */
    private void resetStep() {
        this.actId = "";
        this.actGroupId = "";
        this.actMode = "";
        this.actUsage = "";
        this.cueSequenceId = 0;
        this.imageSetPolicy = "";
        this.imageSetResource = "";
        this.actEmphasisType = "";
        this.actDirection = "";
        this.actPositionDouble = 0.0D;
        this.actSoundPolicy = "";
        this.actSoundResource = "";
        this.basicSounds.clear();
        this.actContent = ActContent.EMPTY;
        this.actImageSet = ImageSet.EMPTY;
    }

    private void resetImageSetItem() {
        this.imageSetPolicy = "";
        this.imageSetResource = "";
        this.imageSetItems.clear();
    }

    private void resetImage() {
        this.imageId = "";
        this.imageString = "";
    }

    private void resetContentText() {
        this.actPolicy = "";
        this.actTexts.clear();
    }

    private void resetText() {
        this.actTextId = "";
        this.actTextScripts.clear();
        this.actTextContents.clear();
    }

    private void resetSound() {
        this.soundResource = "";
        this.soundTimeScaleDouble = 0.0D;
    }

    private void resetScript() {
        this.scriptText = "";
        this.scriptBTimeDouble = 0.0D;
        this.scriptETimeDouble = 0.0D;
    }

    /**
     * StringUtils.isEmpty is true for both null and "", so either comes back as "" and any other
     * value is returned unchanged.
     */
    private String emptyStringIfNull(String atts) {
        return StringUtils.isEmpty(atts) ? "" : atts;
    }

    /**
     * Returns the first value unless it is null or empty, else the second normalised; e.g. type=""
     * with emphasisType="b" gives "b", and both missing gives "".
     */
    private String nonEmptyStringOrEmptyIfNull(String attrs1, String atts2) {
        return StringUtils.isEmpty(attrs1) ? emptyStringIfNull(atts2) : attrs1;
    }

    /**
     * Only qName is matched, lowercased with Locale.ENGLISH so the default locale's case rules
     * cannot change the result; a prefixed name such as x:path matches nothing and, like any
     * unknown tag, is ignored.
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        super.startElement(namespaceURI, localName, qName, atts);
        switch (qName.toLowerCase(Locale.ENGLISH)) {
            default: {
                break;
            }
            case PATH_TAG: {
                this.readPath(atts);
                break;
            }
            case SECTION_TAG: {
                this.readSection(atts);
                break;
            }
            case PATH_STEP_TAG: {
                this.readPathStep(atts);
                break;
            }
            case LAYOUT_TAG: {
                this.readLayout(atts);
                break;
            }
            case SLOT_TAG: {
                this.readSlot(atts);
                break;
            }
            case ACT_TAG: {
                this.readAct(atts);
                break;
            }
            case IMAGE_TAG: {
                this.readImage(atts);
                break;
            }
            case SOUND_TAG: {
                this.readSound(atts);
                break;
            }
            case TAIL_TAG: {
                this.readTail(atts);
                break;
            }
            case TEXT_TAG: {
                this.readText(atts);
                break;
            }
            case SCRIPT_TAG: {
                this.readScript(atts);
                break;
            }
            case WORD_TAG: {
                this.readWord(atts);
                break;
            }
            case BASIC_TAG: {
                this.readBasic(atts);
                break;
            }
            case EMPHASIS_TAG: {
                this.readEmphasis(atts);
                break;
            }
            case SPEEX_SOUND_TAG: {
                this.readSpeexSound(atts);
                break;
            }
            // Last case in the switch, so the missing break has no effect.
            case CHOICE_TAG: {
                this.readChoice(atts);
            }
        }
    }

    /**
     * start and length are required integers; Integer.valueOf throws on a missing or non-numeric
     * value.
     */
    private void readEmphasis(Attributes atts) {
        this.emphasisItemType = this.emptyStringIfNull(atts.getValue("type"));
        this.emphasisItemStart = Integer.valueOf(atts.getValue("start")).intValue();
        this.emphasisItemLength = Integer.valueOf(atts.getValue("length")).intValue();
    }

    /**
     * Each basic becomes one BasicItem in the current text's contents, built from copies of the
     * shared lists before they are cleared.
     */
    private void addBasicToBasicList() {
        this.actTextContents.add(new BasicItem(this.basicText, this.basicSoundResource, new ArrayList(this.basicSounds), new ArrayList(this.basicWords), new ArrayList(this.basicEmphasis)));
        this.resetBasic();
    }

    /**
     * Sets both routing strings, so the words and speex sounds inside this basic land in
     * basicWords and basicSounds.
     */
    private void readBasic(Attributes atts) {
        this.basicText = this.emptyStringIfNull(atts.getValue("text"));
        this.basicSoundResource = this.emptyStringIfNull(atts.getValue("soundResource"));
        this.currentCueName = "basic";
        this.currentCue = "basic";
    }

    /**
     * The ChoiceOption takes words before sounds, the reverse of BasicItem's order.
     */
    private void addChoiceToBasicList() {
        this.choiceOptions.add(new ChoiceOption(this.choiceItemCorrect, this.choiceItemSoundResource, this.choiceItemText, new ArrayList(this.basicWords), new ArrayList(this.basicSounds)));
        this.resetChoice();
    }

    /**
     * Boolean.valueOf is true only for "true" in any case; a missing or other value gives false.
     */
    private void readChoice(Attributes atts) {
        this.choiceItemCorrect = Boolean.valueOf(atts.getValue("correct")).booleanValue();
        this.choiceItemSoundResource = this.emptyStringIfNull(atts.getValue("soundResource"));
        this.choiceItemText = this.emptyStringIfNull(atts.getValue("text"));
        this.currentCueName = "choice";
        this.currentCue = "choice";
    }

    /**
     * One ChoiceList per confusers element, added to the same contents list as basic items so
     * their order is kept.
     */
    private void multipleChoiceToList() {
        this.actTextContents.add(new ChoiceList(new ArrayList(this.choiceOptions)));
        this.resetBasicList();
    }

    private void addSlotToSlots() {
        this.slots.add(new LayoutSlotData(this.slotId, this.slotXDouble, this.slotYDouble, this.slotWidthDouble, this.slotHeightDouble, this.slotBalloonHeightDouble));
        this.resetSlots();
    }

    /**
     * The copies matter: resetMap clears sections and pathSteps, which would otherwise empty the
     * object just passed to onTitle.
     */
    private void addPathToMap() {
        this.listener.onTitle(new ContentGroup2(this.activityPathId, this.activityPathMode, this.activityPathLanguageId, this.activityPathLastRevision, this.activityPathEmphasisType, this.activityPathStartOnPathId, new ArrayList(this.sections), new ArrayList(this.pathSteps)));
        this.resetMap();
    }

    private void addSectionToSection() {
        this.sections.add(new Section(this.sectionStart, this.sectionEnd, this.sectionScoreThresholdDouble));
        this.resetSection();
    }

    /**
     * scoreThreshold is a required number; without it the parse throws.
     */
    private void readSection(Attributes atts) {
        this.sectionStart = this.emptyStringIfNull(atts.getValue("start"));
        this.sectionEnd = this.emptyStringIfNull(atts.getValue("end"));
        this.sectionScoreThresholdDouble = Double.valueOf(atts.getValue("scoreThreshold")).doubleValue();
    }

    /**
     * Here type wins over emphasisType whenever type is non-empty; readTail uses the opposite
     * precedence.
     */
    private void readPath(Attributes atts) {
        this.activityPathId = this.emptyStringIfNull(atts.getValue("id"));
        this.activityPathMode = this.emptyStringIfNull(atts.getValue("mode"));
        this.activityPathLanguageId = this.emptyStringIfNull(atts.getValue("language"));
        this.activityPathLastRevision = this.emptyStringIfNull(atts.getValue("revision"));
        this.activityPathEmphasisType = this.nonEmptyStringOrEmptyIfNull(atts.getValue("type"), atts.getValue("emphasisType"));
        this.activityPathStartOnPathId = this.emptyStringIfNull(atts.getValue("startOnPathStep"));
    }

    /**
     * The sound list copy includes speex sounds read under the act's sound element. The tail
     * attributes read earlier are stored, then cleared by resetStep.
     */
    private void addStep() {
        this.tails.add(new StepActData(this.actId, this.actGroupId, this.actMode, this.actUsage, this.cueSequenceId, this.actContent, this.actSoundPolicy, this.actSoundResource, new ArrayList(this.basicSounds), this.actImageSet, this.actEmphasisType, this.actDirection, this.actPositionDouble));
        this.resetStep();
    }

    /**
     * Replaces the act's image set with one holding a copy of the image items gathered under this
     * image.
     */
    private void addImageSetToItem() {
        this.actImageSet = new ImageSet(this.imageSetPolicy, this.imageSetResource, new ArrayList(this.imageSetItems));
        this.resetImageSetItem();
    }

    /**
     * Sets both routing strings to image, so the scripts that follow become image items and a
     * later text in the same act is ignored until another act starts.
     */
    private void readImage(Attributes atts) {
        this.config = "image";
        this.emptyTagLock = "image";
        this.imageSetPolicy = this.emptyStringIfNull(atts.getValue("policy"));
        this.imageSetResource = this.emptyStringIfNull(atts.getValue("resource"));
    }

    /**
     * On a script end the lock chooses the target: under text it closes one text entry with its
     * words and contents; under image it adds one id/string pair. With neither lock, nothing
     * happens.
     */
    private void addContentText() {
        if ("text".equals(this.emptyTagLock)) {
            this.actTexts.add(new StepTextScriptData(this.actTextId, new ArrayList(this.actTextScripts), new ArrayList(this.actTextContents)));
            this.resetText();
        } else if ("image".equals(this.emptyTagLock)) {
            this.imageSetItems.add(new StringPair2(this.imageId, this.imageString));
            this.resetImage();
        }

    }

    /**
     * Sets only currentCue, so speex sounds here are kept while words still follow the previous
     * currentCueName.
     */
    private void readSound(Attributes atts) {
        this.actSoundPolicy = this.emptyStringIfNull(atts.getValue("policy"));
        this.actSoundResource = this.emptyStringIfNull(atts.getValue("resource"));
        this.currentCue = "sound";
    }

    /**
     * Marks the act as the current config so a nested text is accepted; cueSequenceID is a
     * required integer.
     */
    private void readAct(Attributes atts) {
        this.config = "act";
        this.actId = this.emptyStringIfNull(atts.getValue("id"));
        this.actGroupId = this.emptyStringIfNull(atts.getValue("groupID"));
        this.actMode = this.emptyStringIfNull(atts.getValue("mode"));
        this.actUsage = this.emptyStringIfNull(atts.getValue("usage"));
        this.cueSequenceId = Integer.valueOf(atts.getValue("cueSequenceID")).intValue();
    }

    /**
     * emphasisType wins whenever it is present, even if empty: emphasisType="" with type="a" gives
     * "", while a missing emphasisType falls back to type.
     */
    private void readTail(Attributes atts) {
        String atts2 = atts.getValue("emphasisType");
        this.actEmphasisType = this.emptyStringIfNull(atts2 == null ? atts.getValue("type") : atts2);
        this.actDirection = this.emptyStringIfNull(atts.getValue("direction"));
        this.actPositionDouble = Double.valueOf(atts.getValue("position")).doubleValue();
    }

    /**
     * Texts count only while the config is act; after an image the collected texts are left in
     * place.
     */
    private void addActContent() {
        if ("act".equals(this.config)) {
            this.actContent = new ActContent(this.actPolicy, new ArrayList(this.actTexts));
            this.resetContentText();
        }
    }

    /**
     * The lock set by the last text or image start decides whether this script names a text entry
     * or an image item.
     */
    private void readScript(Attributes atts) {
        if (this.emptyTagLock.equals("text")) {
            this.currentCueName = "script";
            this.actTextId = this.emptyStringIfNull(atts.getValue("id"));
        } else if (this.emptyTagLock.equals("image")) {
            this.imageId = this.emptyStringIfNull(atts.getValue("id"));
            this.imageString = this.emptyStringIfNull(atts.getValue("string"));
        }
    }

    /**
     * Ignored unless the last act or image start was an act; then it sets the content policy and
     * routes later scripts to act texts.
     */
    private void readText(Attributes atts) {
        if ("act".equals(this.config)) {
            this.actPolicy = this.emptyStringIfNull(atts.getValue("policy"));
            this.emptyTagLock = "text";
        }

    }

    /**
     * Each end tag turns its pending fields into an object and resets them. sound, tail, layout
     * and unknown tags have no end handling, so their values wait for the enclosing act or path
     * step.
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        super.endElement(namespaceURI, localName, qName);
        switch (qName.toLowerCase(Locale.ENGLISH)) {
            default: {
                break;
            }
            case CHOICE_TAG: {
                this.addChoiceToBasicList();
                break;
            }
            case CONFUSERS_TAG: {
                this.multipleChoiceToList();
                break;
            }
            case PATH_TAG: {
                this.addPathToMap();
                break;
            }
            case SECTION_TAG: {
                this.addSectionToSection();
                break;
            }
            case PATH_STEP_TAG: {
                this.addPathStep();
                break;
            }
            case SLOT_TAG: {
                this.addSlotToSlots();
                break;
            }
            case ACT_TAG: {
                this.addStep();
                break;
            }
            case IMAGE_TAG: {
                this.addImageSetToItem();
                break;
            }
            case TEXT_TAG: {
                this.addActContent();
                break;
            }
            case SCRIPT_TAG: {
                this.addContentText();
                break;
            }
            case WORD_TAG: {
                this.addText();
                break;
            }
            case SPEEX_SOUND_TAG: {
                this.addSoundToSoundsList();
                break;
            }
            case EMPHASIS_TAG: {
                this.addConfuserToList();
                break;
            }
            case BASIC_TAG: {
                this.addBasicToBasicList();
            }
        }
    }

    /**
     * Each emphasis adds one entry to basicEmphasis, which the next basic end copies and clears.
     */
    private void addConfuserToList() {
        this.basicEmphasis.add(new EmphasisData(this.emphasisItemType, this.emphasisItemStart, this.emphasisItemLength));
        this.resetConfusers();
    }

    /**
     * Bundles the step's attributes, its layout and copies of its slots and acts into one entry of
     * the path's step list.
     */
    private void addPathStep() {
        this.pathSteps.add(new ProductCatalogEntry(this.pathStepId, this.pathStepMode, this.pathStepChallengeFillPolicy, this.pathStepGivenFillPolicy, this.pathStepRespondBy, this.pathStepScramble, this.layoutName, this.layoutIsDefault, new ArrayList(this.slots), new ArrayList(this.tails)));
        this.resetPathStep();
    }

    /**
     * Every numeric slot attribute is required; a missing or non-numeric one makes Double.valueOf
     * throw.
     */
    private void readSlot(Attributes atts) {
        this.slotId = this.emptyStringIfNull(atts.getValue("id"));
        this.slotXDouble = Double.valueOf(atts.getValue("x")).doubleValue();
        this.slotYDouble = Double.valueOf(atts.getValue("y")).doubleValue();
        this.slotWidthDouble = Double.valueOf(atts.getValue("width")).doubleValue();
        this.slotHeightDouble = Double.valueOf(atts.getValue("height")).doubleValue();
        this.slotBalloonHeightDouble = Double.valueOf(atts.getValue("balloonHeight")).doubleValue();
    }
}
