package rosetta;

/**
 * Picks which script of a story is shown, and splits that script's text into words.
 */
public final class StoryTextResolver {

    /**
     * The key of the story text in the learner's script system, else in the language's default
     * script; null when the story has neither.
     */
    public String resolveText(ApiStory story, String scriptName, String defaultScript) {
        if (story.hasScriptText(scriptName)) {
            return scriptName;
        }
        return story.hasScriptText(defaultScript) ? defaultScript : null;
    }

    public WordSegmentation resolveSegmentation(ApiStory story, String key) {
        return new WordSegmenter(story.scriptTextFor(key));
    }
}
