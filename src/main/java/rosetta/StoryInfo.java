package rosetta;

/**
 * One lesson of the audio intros (an audio_intro_lesson row): its lesson index and unit number,
 * its title (name) and heading (description) texts and their sound resources.
 */
public final class StoryInfo {
    public static final StoryInfo EMPTY = new StoryInfo(-1, -1, "", "", "", "");

    public final int lessonIndex;
    public final int unitNumber;
    public final String name;
    public final String nameSound;
    public final String description;
    public final String descriptionSound;

    public StoryInfo(int lessonIndex, int unitNumber, String name, String nameSound, String description, String descriptionSound) {
        this.lessonIndex = lessonIndex;
        this.unitNumber = unitNumber;
        this.name = name;
        this.nameSound = nameSound;
        this.description = description;
        this.descriptionSound = descriptionSound;
    }
}
