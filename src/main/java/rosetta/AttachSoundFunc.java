package rosetta;

import rx.functions.Func1;

/**
 * Attaches the loaded sound to the captured story.
 */
public final class AttachSoundFunc implements Func1 {
    public final ApiStory story;

    public AttachSoundFunc(ApiStory story) {
        this.story = story;
    }

    @Override
    public final Object call(Object sound) {
        return StoryRepositoryImpl.withSound(this.story, (Sound) sound);
    }
}
