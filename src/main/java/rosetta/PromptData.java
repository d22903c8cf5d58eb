package rosetta;

/**
 * What the player reports about a prompt (path step) when it starts, next to the step's score
 * row. Nothing reads more of it yet.
 */
public final class PromptData {
}
