package rosetta;

/**
 * One act of a conversation practice lesson as its XML gives it: id, group, mode, usage, cue
 * sequence number, text, sound and input (policy and resource).
 */
public final class ActivityRecord {
    public final String id;
    public final String groupId;
    public final String mode;
    public final String usage;
    public final int cueSequenceId;
    public final ConversationPracticeActText text;
    public final ConversationPracticeSound sound;
    public final ActivityInput input;

    public ActivityRecord(String id, String groupId, String mode, String usage, int cueSequenceId,
                          ConversationPracticeActText text, ConversationPracticeSound sound, ActivityInput input) {
        this.id = id;
        this.groupId = groupId;
        this.mode = mode;
        this.usage = usage;
        this.cueSequenceId = cueSequenceId;
        this.text = text;
        this.sound = sound;
        this.input = input;
    }
}
