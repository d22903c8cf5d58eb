/*
 * Turns SAX events for conversation-practice XML into ConversationPracticeApiPath values, handing
 * each one to the listener when its path element closes. Start tags copy attributes into scratch
 * fields. The matching end tag folds those fields, together with whatever its child elements
 * already built, into one object for the parent, then resets them. Data moves bottom-up: words and
 * speexSound entries form lists, which become alignment and sound sections, then basic, script,
 * text, sound and image, then act and acts, then with layout and slot a pathstep, and finally a
 * path. All state lives in fields between callbacks, so results depend on properly nested start
 * and end events.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ConversationXmlHandler extends DefaultHandler {
   /**
    * Comes from the act's cueSequenceID attribute; it is 0 when that attribute is absent or not an
    * integer.
    */
   private int cueSequenceId;
   private double wordBeginTime;
   private double wordEndTime;
   private double timeScale;
   private boolean showColorBlocks;
   private double xPos;
   private double yPos;
   private double width;
   private double height;
   private double balloonHeight;
   /**
    * Called synchronously from endElement, once for each closed path element, with the fully built
    * path.
    */
   private final Function1<ConversationPracticeApiPath, Unit> listener;
   private String pathId;
   private String pathMode;
   private String pathLanguage;
   private String pathRevision;
   private String pathType;
   private String pathStartOnStep;
   /**
    * Holds only the most recently closed pathstep. A later pathstep in the same path replaces an
    * earlier one before finishPath reads it, and a path with no pathstep gets the default step.
    */
   private ConversationPracticeApiPathStep pathStep;
   private String stepId;
   private String stepMode;
   private String challengeFillPolicy;
   private String givenFillPolicy;
   private String respondBy;
   private String scramble;
   /**
    * Filled when a layout closes and emptied again when the enclosing pathstep closes, so a step
    * without a layout carries the empty layout.
    */
   private PracticeLayout layoutSection;
   private ConversationPracticeActs actsSection;
   private String layoutName;
   /**
    * Only the last slot closed inside a layout survives into the PracticeLayout, because each slot
    * end tag overwrites this field.
    */
   private LayoutSlotData slot;
   private String slotId;
   /**
    * Collects one ActivityRecord per closed act until the enclosing acts element ends. finishActs
    * then replaces it with a new list rather than clearing it, so this handler never changes the
    * list passed to ConversationPracticeActs afterwards.
    */
   private List<ActivityRecord> actList;
   private String actId;
   private String actGroupId;
   private String actMode;
   private String actUsage;
   private ConversationPracticeActText textData;
   private ConversationPracticeSound soundData;
   private ActivityInput imageData;
   private String textPolicy;
   private ConversationPracticeApiActTextScript scriptData;
   private String scriptId;
   private ConversationPracticeAlignment scriptSection;
   private ConversationPracticeApiBasic basicSection;
   /**
    * Filled by word end tags and routed by finishAlignment, which always starts a new list
    * afterwards.
    */
   private List<ApiWord> wordList;
   private String wordText;
   private String basicText;
   private ConversationPracticeApiSpeexSounds basicStepSection;
   private ConversationPracticeAlignment basicLayoutSection;
   /**
    * Filled by speexSound end tags and routed by finishSpeexSounds.
    */
   private List<ApiSpeexSound> speexSoundList;
   private String speexResource;
   private String soundPolicy;
   private String soundResource;
   private ConversationPracticeApiSpeexSounds soundSection;
   private String imagePolicy;
   private String imageResource;
   /**
    * Set to "script" or "basic" by whichever of those elements opened last; finishAlignment uses
    * it to decide where the word list goes. No reset method clears it, so it keeps its value after
    * that element closes.
    */
   private String currentSection;
   /**
    * Set to "basic" by readBasic or "sound" by readSound; finishSpeexSounds routes the speex list
    * by it. Like currentSection, it is never cleared between elements.
    */
   private String currentSoundKind;

   /**
    * The unchecked cast only narrows the generic type. The listener is only ever invoked with
    * ConversationPracticeApiPath values, which a Function1 accepting any supertype also accepts.
    */
   @SuppressWarnings("unchecked")
   public ConversationXmlHandler(Function1<? super ConversationPracticeApiPath, Unit> conversationPracticeListener) {
      super();
      // Fails at construction on a null listener instead of at the first finished path.
      Intrinsics.checkNotNullParameter(conversationPracticeListener, "conversationPracticeListener");
      this.listener = (Function1<ConversationPracticeApiPath, Unit>) conversationPracticeListener;
      // Every scratch field starts at the same empty value its reset method restores, so the first
      // element of each kind sees the same state as later ones.
      this.pathId = "";
      this.pathMode = "";
      this.pathLanguage = "";
      this.pathRevision = "";
      this.pathType = "";
      this.pathStartOnStep = "";
      this.pathStep = ConversationPracticeApiPathStep.Companion.getDefault();
      this.stepId = "";
      this.stepMode = "";
      this.challengeFillPolicy = "";
      this.givenFillPolicy = "";
      this.respondBy = "";
      this.scramble = "";
      this.layoutSection = PracticeLayout.Companion.getEmpty();
      this.actsSection = ConversationPracticeActs.Companion.getEmpty();
      this.layoutName = "";
      this.slot = LayoutSlotData.Companion.getEmpty();
      this.slotId = "";
      this.actList = new ArrayList<>();
      this.actId = "";
      this.actGroupId = "";
      this.actMode = "";
      this.actUsage = "";
      this.textData = ConversationPracticeActText.Companion.empty();
      this.soundData = ConversationPracticeSound.Companion.getDefaultInstance();
      this.imageData = ActivityInput.Companion.empty();
      this.textPolicy = "";
      this.scriptData = ConversationPracticeApiActTextScript.Companion.getEmpty();
      this.scriptId = "";
      this.scriptSection = ConversationPracticeAlignment.Companion.getEmpty();
      this.basicSection = ConversationPracticeApiBasic.Companion.getEmpty();
      this.wordList = new ArrayList<>();
      this.wordText = "";
      this.basicText = "";
      this.basicStepSection = ConversationPracticeApiSpeexSounds.Companion.getEmpty();
      this.basicLayoutSection = ConversationPracticeAlignment.Companion.getEmpty();
      this.speexSoundList = new ArrayList<>();
      this.speexResource = "";
      this.soundPolicy = "";
      this.soundResource = "";
      this.soundSection = ConversationPracticeApiSpeexSounds.Companion.getEmpty();
      this.imagePolicy = "";
      this.imageResource = "";
      this.currentSection = "";
      this.currentSoundKind = "";
   }

   /**
    * Runs on each speexSound end tag. It appends the values read at the start tag, then clears
    * them so a following speexSound without timeScale gets 0.0, not the previous value.
    */
   private void addSpeexSound() {
      this.speexSoundList.add(new ApiSpeexSound(this.timeScale, this.speexResource));
      this.resetSpeexSound();
   }

   /**
    * Runs on each word end tag. For example, text="hola" bTime="1.25" eTime="1.8" appends
    * ApiWord("hola", 1.25, 1.8), and the reset returns the scratch values to "" and 0.0.
    */
   private void addWord() {
      this.wordList.add(new ApiWord(this.wordText, this.wordBeginTime, this.wordEndTime));
      this.resetWord();
   }

   /**
    * Appends the act together with the text, sound and image its children built. resetAct then
    * restores those three to their empty defaults, so an act without an image child gets the empty
    * ActivityInput rather than the previous act's image.
    */
   private void finishAct() {
      this.actList.add(new ActivityRecord(this.actId, this.actGroupId, this.actMode, this.actUsage, this.cueSequenceId, this.textData, this.soundData, this.imageData));
      this.resetAct();
   }

   /**
    * Wraps every act closed since the previous acts end tag; the new list means acts from separate
    * acts elements never mix.
    */
   private void finishActs() {
      this.actsSection = new ConversationPracticeActs(this.actList);
      this.resetActList();
   }

   /**
    * Routes the collected words to the script or basic that opened last. For any other value, such
    * as an alignment before either has opened while currentSection is still empty, the words are
    * dropped. The list is renewed either way, so words never carry into the next alignment.
    */
   private void finishAlignment() {
      String section = this.currentSection;
      if (Intrinsics.areEqual(section, "script")) {
         this.scriptSection = new ConversationPracticeAlignment(this.wordList);
      } else if (Intrinsics.areEqual(section, "basic")) {
         this.basicLayoutSection = new ConversationPracticeAlignment(this.wordList);
      }

      this.resetWordList();
   }

   /**
    * Combines the basic's text attribute with the speexSounds and alignment that closed inside it;
    * both sections return to empty so the next basic starts clean.
    */
   private void finishBasic() {
      this.basicSection = new ConversationPracticeApiBasic(this.basicText, this.basicStepSection, this.basicLayoutSection);
      this.resetBasic();
   }

   /**
    * Only the image attributes are cleared here; imageData itself stays until the enclosing act
    * closes and resetAct empties it.
    */
   private void finishImage() {
      this.imageData = new ActivityInput(this.imagePolicy, this.imageResource);
      this.resetImage();
   }

   /**
    * Pairs the layout name with the last slot closed inside it.
    */
   private void finishLayout() {
      this.layoutSection = new PracticeLayout(this.layoutName, this.slot);
      this.resetLayout();
   }

   /**
    * Builds the path from its attributes and the last closed pathstep, hands it to the listener,
    * and only then resets. If the listener throws, resetPath does not run and the exception
    * propagates out of endElement.
    */
   private void finishPath() {
      ConversationPracticeApiPath path = new ConversationPracticeApiPath(this.pathId, this.pathMode, this.pathLanguage, this.pathRevision, this.pathType, this.pathStartOnStep, this.pathStep);
      this.listener.invoke(path);
      this.resetPath();
   }

   /**
    * Captures showColorBlocks plus the layout and acts closed inside this step. resetPathStep also
    * empties layoutSection and actsSection, so the next step does not inherit them.
    */
   private void finishPathStep() {
      this.pathStep = new ConversationPracticeApiPathStep(this.stepId, this.stepMode, this.challengeFillPolicy, this.givenFillPolicy, this.respondBy, this.scramble, this.showColorBlocks, this.layoutSection, this.actsSection);
      this.resetPathStep();
   }

   /**
    * Bundles the script id with its own alignment and the basic closed inside it.
    */
   private void finishScript() {
      this.scriptData = new ConversationPracticeApiActTextScript(this.scriptId, this.scriptSection, this.basicSection);
      this.resetScript();
   }

   /**
    * Missing or malformed coordinates arrive here as 0.0, because readSlot parses them with
    * parseDouble.
    */
   private void finishSlot() {
      this.slot = new LayoutSlotData(this.slotId, this.xPos, this.yPos, this.width, this.height, this.balloonHeight);
      this.resetSlot();
   }

   /**
    * soundSection is filled only when currentSoundKind is "sound", meaning a speexSounds element
    * closed after this sound opened.
    */
   private void finishSound() {
      this.soundData = new ConversationPracticeSound(this.soundPolicy, this.soundResource, this.soundSection);
      this.resetSound();
   }

   /**
    * Runs on the text end tag and pairs the text policy with the script closed inside the text.
    */
   private void finishSoundText() {
      this.textData = new ConversationPracticeActText(this.textPolicy, this.scriptData);
      this.resetSoundText();
   }

   /**
    * Routes the list by the kind set by the last readBasic or readSound. Any other kind, including
    * the initial empty one, discards the list.
    */
   private void finishSpeexSounds() {
      String soundKind = this.currentSoundKind;
      if (Intrinsics.areEqual(soundKind, "basic")) {
         this.basicStepSection = new ConversationPracticeApiSpeexSounds(this.speexSoundList);
      } else if (Intrinsics.areEqual(soundKind, "sound")) {
         this.soundSection = new ConversationPracticeApiSpeexSounds(this.speexSoundList);
      }

      this.resetSpeexSoundList();
   }

   /**
    * SAX Attributes.getValue returns null for an absent attribute; this maps null to "", so every
    * string field stays non-null.
    */
   private final String nonNullString(String value) {
      String result = value;
      if (value == null) {
         result = "";
      }

      return result;
   }

   private double parseDouble(String value) {
      Double parsed = StringsKt.toDoubleOrNull(this.nonNullString(value));
      double result;
      if (parsed != null) {
         result = parsed.doubleValue();
      } else {
         result = 0.0;
      }

      return result;
   }

   /**
    * Uses the same fallback with toIntOrNull and 0. "7" gives 7, but "7.0" and "99999999999",
    * which is beyond int range, both give 0.
    */
   private final int parseInteger(String value) {
      Integer parsed = StringsKt.toIntOrNull(this.nonNullString(value));
      int result;
      if (parsed != null) {
         result = parsed.intValue();
      } else {
         result = 0;
      }

      return result;
   }

   private final void readAct(Attributes attributes) {
      this.actId = this.nonNullString(attributes.getValue("id"));
      this.actGroupId = this.nonNullString(attributes.getValue("groupID"));
      this.actMode = this.nonNullString(attributes.getValue("mode"));
      this.actUsage = this.nonNullString(attributes.getValue("usage"));
      this.cueSequenceId = this.parseInteger(attributes.getValue("cueSequenceID"));
   }

   /**
    * Reads no attributes; the acts element only bounds the acts that finishActs collects.
    */
   private final void readActs(Attributes attributes) {
   }

   /**
    * Reads no attributes; words arrive through addWord and are routed when the alignment closes.
    */
   private final void readAlignment(Attributes attributes) {
   }

   /**
    * Points both routers at the basic section, so an alignment or speexSounds closing inside it
    * fills basicLayoutSection or basicStepSection.
    */
   private final void readBasic(Attributes attributes) {
      this.basicText = this.nonNullString(attributes.getValue("text"));
      this.currentSection = "basic";
      this.currentSoundKind = "basic";
   }

   private final void readImage(Attributes attributes) {
      this.imagePolicy = this.nonNullString(attributes.getValue("policy"));
      this.imageResource = this.nonNullString(attributes.getValue("resource"));
   }

   private final void readLayout(Attributes attributes) {
      this.layoutName = this.nonNullString(attributes.getValue("name"));
   }

   private final void readPath(Attributes attributes) {
      this.pathId = this.nonNullString(attributes.getValue("id"));
      this.pathMode = this.nonNullString(attributes.getValue("mode"));
      this.pathLanguage = this.nonNullString(attributes.getValue("language"));
      this.pathRevision = this.nonNullString(attributes.getValue("revision"));
      this.pathType = this.nonNullString(attributes.getValue("type"));
      this.pathStartOnStep = this.nonNullString(attributes.getValue("startOnPathStep"));
   }

   private final void readPathStep(Attributes attributes) {
      this.stepId = this.nonNullString(attributes.getValue("id"));
      this.stepMode = this.nonNullString(attributes.getValue("mode"));
      this.challengeFillPolicy = this.nonNullString(attributes.getValue("challengeFillPolicy"));
      this.givenFillPolicy = this.nonNullString(attributes.getValue("givenFillPolicy"));
      this.respondBy = this.nonNullString(attributes.getValue("respondBy"));
      this.scramble = this.nonNullString(attributes.getValue("scramble"));
      // Boolean.parseBoolean is true only for "true" in any letter case; "yes", "1" or a missing
      // attribute all give false.
      this.showColorBlocks = Boolean.parseBoolean(this.nonNullString(attributes.getValue("showColorBlocks")));
   }

   /**
    * Points alignment routing at scriptSection and leaves speexSounds routing unchanged.
    */
   private final void readScript(Attributes attributes) {
      this.scriptId = this.nonNullString(attributes.getValue("id"));
      this.currentSection = "script";
   }

   private final void readSlot(Attributes attributes) {
      this.slotId = this.nonNullString(attributes.getValue("id"));
      this.xPos = this.parseDouble(attributes.getValue("x"));
      this.yPos = this.parseDouble(attributes.getValue("y"));
      this.width = this.parseDouble(attributes.getValue("width"));
      this.height = this.parseDouble(attributes.getValue("height"));
      this.balloonHeight = this.parseDouble(attributes.getValue("balloonHeight"));
   }

   /**
    * Points speexSounds routing at soundSection, so speex entries closed inside this sound become
    * its section.
    */
   private final void readSound(Attributes attributes) {
      this.soundPolicy = this.nonNullString(attributes.getValue("policy"));
      this.soundResource = this.nonNullString(attributes.getValue("resource"));
      this.currentSoundKind = "sound";
   }

   private final void readSpeexSound(Attributes attributes) {
      this.timeScale = this.parseDouble(attributes.getValue("timeScale"));
      this.speexResource = this.nonNullString(attributes.getValue("resource"));
   }

   /**
    * Reads no attributes; the entries come from addSpeexSound.
    */
   private final void readSpeexSounds(Attributes attributes) {
   }

   private final void readText(Attributes attributes) {
      this.textPolicy = this.nonNullString(attributes.getValue("policy"));
   }

   private final void readWordAttributes(Attributes attributes) {
      this.wordText = this.nonNullString(attributes.getValue("text"));
      this.wordBeginTime = this.parseDouble(attributes.getValue("bTime"));
      this.wordEndTime = this.parseDouble(attributes.getValue("eTime"));
   }

   /**
    * Also restores the act's text, sound and image, because they live in handler fields rather
    * than in the act being built.
    */
   private final void resetAct() {
      this.actId = "";
      this.actGroupId = "";
      this.actMode = "";
      this.actUsage = "";
      this.cueSequenceId = 0;
      this.textData = ConversationPracticeActText.Companion.empty();
      this.soundData = ConversationPracticeSound.Companion.getDefaultInstance();
      this.imageData = ActivityInput.Companion.empty();
   }

   /**
    * Replaces the list rather than clearing it, for the same reason as the word and speex lists
    * below.
    */
   private final void resetActList() {
      this.actList = new ArrayList<>();
   }

   private final void resetBasic() {
      this.basicText = "";
      this.basicStepSection = ConversationPracticeApiSpeexSounds.Companion.getEmpty();
      this.basicLayoutSection = ConversationPracticeAlignment.Companion.getEmpty();
   }

   private final void resetImage() {
      this.imagePolicy = "";
      this.imageResource = "";
   }

   private final void resetLayout() {
      this.layoutName = "";
      this.slot = LayoutSlotData.Companion.getEmpty();
   }

   /**
    * Leaves pathStep at the default, so a following path without a pathstep does not reuse this
    * one.
    */
   private final void resetPath() {
      this.pathId = "";
      this.pathMode = "";
      this.pathLanguage = "";
      this.pathRevision = "";
      this.pathType = "";
      this.pathStartOnStep = "";
      this.pathStep = ConversationPracticeApiPathStep.Companion.getDefault();
   }

   /**
    * showColorBlocks goes back to false, matching its value when the attribute is absent.
    */
   private final void resetPathStep() {
      this.stepId = "";
      this.stepMode = "";
      this.challengeFillPolicy = "";
      this.givenFillPolicy = "";
      this.respondBy = "";
      this.scramble = "";
      this.showColorBlocks = false;
      this.layoutSection = PracticeLayout.Companion.getEmpty();
      this.actsSection = ConversationPracticeActs.Companion.getEmpty();
   }

   private final void resetScript() {
      this.scriptId = "";
      this.scriptSection = ConversationPracticeAlignment.Companion.getEmpty();
      this.basicSection = ConversationPracticeApiBasic.Companion.getEmpty();
   }

   private final void resetSlot() {
      this.slotId = "";
      this.xPos = 0.0;
      this.yPos = 0.0;
      this.width = 0.0;
      this.height = 0.0;
      this.balloonHeight = 0.0;
   }

   private final void resetSound() {
      this.soundPolicy = "";
      this.soundResource = "";
      this.soundSection = ConversationPracticeApiSpeexSounds.Companion.getEmpty();
   }

   private final void resetSoundText() {
      this.textPolicy = "";
      this.scriptData = ConversationPracticeApiActTextScript.Companion.getEmpty();
   }

   private final void resetSpeexSound() {
      this.timeScale = 0.0;
      this.speexResource = "";
   }

   /**
    * A new list, not a cleared one, so this handler never changes the list held by the section
    * built just before.
    */
   private final void resetSpeexSoundList() {
      this.speexSoundList = new ArrayList<>();
   }

   private final void resetWord() {
      this.wordText = "";
      this.wordBeginTime = 0.0;
      this.wordEndTime = 0.0;
   }

   private final void resetWordList() {
      this.wordList = new ArrayList<>();
   }

   /**
    * Matches the exact, case-sensitive tag name. Any other tag, including a prefixed qualified
    * name such as "x:path", is ignored, and its children still reach this switch on their own.
    */
   private final void handleStartTag(String tag, Attributes attributes) {
      switch (tag) {
         case "speexSounds":
            this.readSpeexSounds(attributes);
            break;
         case "layout":
            this.readLayout(attributes);
            break;
         case "script":
            this.readScript(attributes);
            break;
         case "act":
            this.readAct(attributes);
            break;
         case "acts":
            this.readActs(attributes);
            break;
         case "path":
            this.readPath(attributes);
            break;
         case "slot":
            this.readSlot(attributes);
            break;
         case "text":
            this.readText(attributes);
            break;
         case "word":
            this.readWordAttributes(attributes);
            break;
         case "basic":
            this.readBasic(attributes);
            break;
         case "image":
            this.readImage(attributes);
            break;
         case "sound":
            this.readSound(attributes);
            break;
         case "speexSound":
            this.readSpeexSound(attributes);
            break;
         case "pathstep":
            this.readPathStep(attributes);
            break;
         case "alignment":
            this.readAlignment(attributes);
            break;
         default:
            break;
      }
   }

   /**
    * Handles the same fifteen tags as handleStartTag, each mapped to the method that folds its
    * scratch fields into the parent's field.
    */
   private final void handleEndTag(String tag) {
      switch (tag) {
         case "speexSounds":
            this.finishSpeexSounds();
            break;
         case "layout":
            this.finishLayout();
            break;
         case "script":
            this.finishScript();
            break;
         case "act":
            this.finishAct();
            break;
         case "acts":
            this.finishActs();
            break;
         case "path":
            this.finishPath();
            break;
         case "slot":
            this.finishSlot();
            break;
         case "text":
            this.finishSoundText();
            break;
         case "word":
            this.addWord();
            break;
         case "basic":
            this.finishBasic();
            break;
         case "image":
            this.finishImage();
            break;
         case "sound":
            this.finishSound();
            break;
         case "speexSound":
            this.addSpeexSound();
            break;
         case "pathstep":
            this.finishPathStep();
            break;
         case "alignment":
            this.finishAlignment();
            break;
         default:
            break;
      }
   }

   /**
    * Dispatches on qualifiedName. Under SAX, localName may be empty when the parser does not
    * process namespaces, so qualifiedName is the argument that carries the tag.
    */
   @Override
   public void endElement(String uri, String localName, String qualifiedName) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(localName, "localName");
      Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
      this.handleEndTag(qualifiedName);
   }

   /**
    * The Kotlin parameter checks run first, so a null argument fails before any state changes.
    */
   @Override
   public void startElement(String uri, String localName, String qualifiedName, Attributes attributes) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(localName, "localName");
      Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
      Intrinsics.checkNotNullParameter(attributes, "attributes");
      this.handleStartTag(qualifiedName, attributes);
   }
}
