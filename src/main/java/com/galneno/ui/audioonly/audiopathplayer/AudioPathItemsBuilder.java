/*
 * Turns one lesson's raw records and content index into an ordered list of playable segments, each
 * pairing an audio path item with its total sound duration. createItems lays out a unit intro
 * item, then for each of three sections a story heading followed by that section's record items.
 * toSegments then sums each item's durations from the supplied map. getSounds and buildSegments
 * both lead to the same result.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.course.domain.model.Lesson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rosetta.ContentIndex;
import rosetta.CourseUnit;
import rosetta.RawRecord;
import rosetta.StoryInfo;
import rosetta.StoryItems;
import rosetta.UnitInfo;
import rosetta.CollectorUtils;
import rosetta.Stream;

public final class AudioPathItemsBuilder implements SoundListProvider {
    /**
     * contentIndex.labels (the instructions) must hold "single tone"; its sound file becomes the unit item's centre
     * sound.
     */
    private AudioPathType createUnitItem(ContentIndex contentIndex, int unitNumber) {
        // findItem gets the unit number unchanged, whereas UnitInfo below is given unitNumber - 1.
        StoryItems contentSectionImageFileNames = contentIndex.findItem(unitNumber);
        // UnitInfo is looked up by index, unit numbers start at 1
        UnitInfo unitInfo = UnitInfo.ofIndex(unitNumber - 1);
        // Arguments follow UnitAudioPathItem's order: heading, left sound, subtitle, right sound,
        // centre sound. unitInfo.nameRes fills the backgroundRes slot, and contentItem is false
        // here, unlike the true that toItem gives record items.
        return new UnitAudioPathItem(
                contentSectionImageFileNames.heading,
                contentSectionImageFileNames.leftSound,
                contentSectionImageFileNames.subtitle,
                contentSectionImageFileNames.rightSound,
                contentIndex.labels.get("single tone").second,
                unitInfo.alignment,
                unitInfo.leftImageRes,
                unitInfo.rightImageRes,
                unitInfo.nameRes,
                false
        );
    }

    /**
     * contentIndex.labels (the instructions) must hold "listen and repeat" and "countdown tones". StoryInfo is chosen
     * by unit and act number, so every section heading in one lesson shares the same story name
     * and description.
     */
    private AudioPathType createStoryItem(String lessonName, ContentIndex contentIndex, int unitNumber, int actNumber, String sectionName, String sectionSoundFile) {
        // findStory takes the act number first and the unit number second, the reverse of this
        // method's parameters.
        StoryInfo actNameAndSoundFileNameByUnitNumberAndActNumber = contentIndex.findStory(actNumber, unitNumber);
        // The "listen and repeat" label supplies both elements of its pair, while "countdown
        // tones" supplies only its second element.
        return new StoryAudioPathItem(
                lessonName,
                actNameAndSoundFileNameByUnitNumberAndActNumber.name,
                actNameAndSoundFileNameByUnitNumberAndActNumber.description,
                actNameAndSoundFileNameByUnitNumberAndActNumber.nameSound,
                actNameAndSoundFileNameByUnitNumberAndActNumber.descriptionSound,
                sectionName,
                sectionSoundFile,
                contentIndex.labels.get("listen and repeat").first,
                contentIndex.labels.get("listen and repeat").second,
                contentIndex.labels.get("countdown tones").second,
                false
        );
    }

    private List<AudioPathType> createItems(List<RawRecord> records, ContentIndex contentIndex, int unitNumber, int actNumber, Lesson lesson) {
        // Fixed layout: one unit item, then vocabulary, speaking and pronunciation in that order,
        // each as a heading from contentIndex.descriptions followed by its records. With two
        // VOCABULARY records, one SPEAKING and no PRONUNCIATION, the list holds 1 + 1 + 2 + 1 + 1
        // + 1 + 0 = 7 items. Records whose pathType matches none of the three names are left out.
        List<AudioPathType> items = new ArrayList<>();
        items.add(createUnitItem(contentIndex, unitNumber));
        items.add(createStoryItem(lesson.name, contentIndex, unitNumber, actNumber, contentIndex.descriptions.get("vocabulary").first, contentIndex.descriptions.get("vocabulary").second));
        items.addAll(itemsForSection(records, "VOCABULARY"));
        items.add(createStoryItem(lesson.name, contentIndex, unitNumber, actNumber, contentIndex.descriptions.get("speaking").first, contentIndex.descriptions.get("speaking").second));
        items.addAll(itemsForSection(records, "SPEAKING"));
        items.add(createStoryItem(lesson.name, contentIndex, unitNumber, actNumber, contentIndex.descriptions.get("pronunciation").first, contentIndex.descriptions.get("pronunciation").second));
        items.addAll(itemsForSection(records, "PRONUNCIATION"));
        return items;
    }

    /**
     * The comparison is exact and case-sensitive, and record.pathType must not be null.
     */
    private List<AudioPathType> itemsForSection(List<RawRecord> records, String section) {
        // Keeps the input order of the matching records; an empty result adds nothing after the
        // section's heading.
        return Stream.of(records).filter(record -> record.pathType.equals(section)).map(record -> toItem(record)).collect(CollectorUtils.toList());
    }

    private int sumDuration(AudioPathType audioPathType, Map<String, Integer> map) {
        // Looks up each of the item's sound paths in the duration map and adds them from 0, so a
        // unit item with centre 300, left 1200 and right 1500 gives 3000. Every path needs a map
        // entry, because a missing one yields null and unboxing it in Integer::sum throws. A path
        // repeated within one item counts once, since getSoundPaths is a set.
        return Stream.of(audioPathType.getSoundPaths()).map(map::get).reduce(0, Integer::sum).intValue();
    }

    private AudioPathSegment toSegment(AudioPathType audioPathType, Map<String, Integer> map) {
        return new AudioPathSegment(audioPathType, sumDuration(audioPathType, map));
    }

    private List<AudioPathSegment> toSegments(List<AudioPathType> items, Map<String, Integer> map) {
        return Stream.of(items).map(item -> toSegment(item, map)).collect(CollectorUtils.toList());
    }

    private AudioPathType toItem(RawRecord rawRecord) {
        // The record's image becomes the item's title and its text the key, matching
        // ImageAudioPathItem's (title, key, soundPath) order.
        return new ImageAudioPathItem(rawRecord.image, rawRecord.text, rawRecord.sound, true);
    }

    @Override
    public List<AudioPathSegment> getSounds(CourseUnit courseUnit) {
        // Unpacks the CourseUnit into buildSegments, so both entry points give the same segments.
        return buildSegments(courseUnit.records, courseUnit.contentIndex, courseUnit.unitNumber, courseUnit.actNumber, courseUnit.lesson, courseUnit.soundDurations);
    }

    public List<AudioPathSegment> buildSegments(List<RawRecord> records, ContentIndex contentIndex, int unitNumber, int actNumber, Lesson lesson, Map<String, Integer> map) {
        return toSegments(createItems(records, contentIndex, unitNumber, actNumber, lesson), map);
    }
}
