/*
 * Enumerates the four kinds of content: course, phrasebook, story and audio.
 */
package rosetta;

public enum ContentType {
    COURSE,
    PHRASEBOOK,
    STORY,
    AUDIO
}
