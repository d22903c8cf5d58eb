/*
 * Immutable value for one conversation-practice step. It holds an id and usage, also passed to
 * PathStep, plus text, its word and part lists, a map from words to confuser sets, an image, a
 * sound and a script id. The constructor rejects null for every argument. equals, hashCode and
 * toString cover the same nine values in the same order, so two steps built from equal arguments
 * compare and hash alike.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConversationPracticePathStep extends PathStep {
    private final String id;
    private final ActivityMeta image;
    private final Sound sound;
    private final String text;
    private final List<String> textParts;
    private final List<String> textWords;
    private final Map<String, Set<String>> textWordsConfusers;
    private final String usage;
    private final String scriptId;

    static {
        new ConversationPracticePathStep("", "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), MapsKt.emptyMap(), ActivityMeta.DEFAULT.get(), Sound.Companion.empty(), "");
    }

    public ConversationPracticePathStep(String id, String usage, String text, List<String> textWords, List<String> textParts, Map<String, ? extends Set<String>> textWordsConfusers, ActivityMeta image, Sound sound, String scriptId) {
        super(id, usage);
        // Each check throws, naming the parameter, when given null. All checks run before any
        // field is set, so no step with a null field can exist.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(usage, "usage");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textWords, "textWords");
        Intrinsics.checkNotNullParameter(textParts, "textParts");
        Intrinsics.checkNotNullParameter(textWordsConfusers, "textWordsConfusers");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(sound, "sound");
        Intrinsics.checkNotNullParameter(scriptId, "scriptId");
        // id and usage are stored here as well as in super; getId and getUsage return these
        // fields.
        this.id = id;
        this.usage = usage;
        this.text = text;
        // The lists and the map are kept by reference, so later changes to the caller's
        // collections show through this step and its hash code.
        this.textWords = textWords;
        this.textParts = textParts;
        // The double cast through raw Map is needed because Java does not convert Map<String, ?
        // extends Set<String>> to Map<String, Set<String>> directly. The cast does no runtime
        // check.
        this.textWordsConfusers = (Map<String, Set<String>>) (Map) textWordsConfusers;
        this.image = image;
        this.sound = sound;
        this.scriptId = scriptId;
    }

    @Override // rosetta.PathStep
    public String getId() {
        return this.id;
    }

    @Override // rosetta.PathStep
    public String getUsage() {
        return this.usage;
    }

    public final ActivityMeta getImage() {
        return this.image;
    }

    public final Sound getSound() {
        return this.sound;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        // The same object short-circuits to true. Otherwise all nine values must match by
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof ConversationPracticePathStep)) {
                return false;
            }
            ConversationPracticePathStep conversationPracticePathStep = (ConversationPracticePathStep) other;
            if (!Intrinsics.areEqual(getId(), conversationPracticePathStep.getId()) || !Intrinsics.areEqual(getUsage(), conversationPracticePathStep.getUsage()) || !Intrinsics.areEqual(this.text, conversationPracticePathStep.text) || !Intrinsics.areEqual(this.textWords, conversationPracticePathStep.textWords) || !Intrinsics.areEqual(this.textParts, conversationPracticePathStep.textParts) || !Intrinsics.areEqual(this.textWordsConfusers, conversationPracticePathStep.textWordsConfusers) || !Intrinsics.areEqual(this.image, conversationPracticePathStep.image) || !Intrinsics.areEqual(this.sound, conversationPracticePathStep.sound) || !Intrinsics.areEqual(this.scriptId, conversationPracticePathStep.scriptId)) {
                return false;
            }
        }
        return true;
    }

    public final List<String> getTextParts() {
        return this.textParts;
    }

    public final List<String> getTextWords() {
        return this.textWords;
    }

    public final Map<String, Set<String>> getTextWordsConfusers() {
        return this.textWordsConfusers;
    }

    public int hashCode() {
        String id = getId();
        // A 31-multiplier chain, h = ((id·31 + usage)·31 + text)·31 … + scriptId, counting null as
        // 0. The fields it reads are the same ones equals compares, so equal steps hash equally.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String usage = getUsage();
        int hashCode2 = (hashCode + (usage != null ? usage.hashCode() : 0)) * 31;
        String str = this.text;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        List<String> list = this.textWords;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        List<String> list2 = this.textParts;
        int hashCode5 = (hashCode4 + (list2 != null ? list2.hashCode() : 0)) * 31;
        Map<String, Set<String>> map = this.textWordsConfusers;
        int hashCode6 = (hashCode5 + (map != null ? map.hashCode() : 0)) * 31;
        ActivityMeta activityMeta = this.image;
        int hashCode7 = (hashCode6 + (activityMeta != null ? activityMeta.hashCode() : 0)) * 31;
        Sound sound = this.sound;
        int hashCode8 = (hashCode7 + (sound != null ? sound.hashCode() : 0)) * 31;
        String str2 = this.scriptId;
        return hashCode8 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "ConversationPracticePathStep(id=" + getId() + ", usage=" + getUsage() + ", text=" + this.text + ", textWords=" + this.textWords + ", textParts=" + this.textParts + ", textWordsConfusers=" + this.textWordsConfusers + ", image=" + this.image + ", sound=" + this.sound + ", scriptId=" + this.scriptId + ")";
    }
}
