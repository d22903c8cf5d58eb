package rosetta;

/**
 * One lesson of the audio intros (an audio_intro_lesson row): its index (id) and unit
 * (difficulty), its title (name) and heading (description) texts and their sound resources.
 */
public final class StoryInfo {
    public static final StoryInfo EMPTY = new StoryInfo(-1, -1, "", "", "", "");

    public final int id;
    public final int difficulty;
    public final String name;
    public final String nameSound;
    public final String description;
    public final String descriptionSound;

    public StoryInfo(int id, int difficulty, String name, String nameSound, String description, String descriptionSound) {
        this.id = id;
        this.difficulty = difficulty;
        this.name = name;
        this.nameSound = nameSound;
        this.description = description;
        this.descriptionSound = descriptionSound;
    }
}
