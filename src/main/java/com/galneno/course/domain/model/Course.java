/*
 * Holds a course's parsed settings in final fields set once by the constructor, plus a sortOrder
 * that stays writable. EMPTY serves as the no-course value.
 */
package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;

/**
 * A course as the course table stores it: its settings, script systems, typing modes, activation
 * specification requests, minimum font sizes, layouts, locales, curricula and units.
 */
public final class Course {
    /**
     * EMPTY sets every string to "", both flags to false and every list to Collections.emptyList,
     * so a list read from it can't be added to. It is one shared instance, and its sortOrder is
     * writable, so a value set on it is seen by every holder of EMPTY.
     */
    public static final Course EMPTY = new Course("", "", "", "", false, "", "", "",
            Collections.<CourseManifest>emptyList(), "", "", Collections.<ResourceStatus>emptyList(), "", false,
            Collections.<StringPair>emptyList(), Collections.<IndexedName>emptyList(),
            Collections.<Chapter>emptyList(), Collections.<Translation>emptyList(),
            Collections.<Label>emptyList(), "", Collections.<Unit>emptyList());

    public final String id;
    public final String language;
    public final String textAlign;
    public final String titleKey;
    public final boolean totaleAvailable;
    public final String defaultScript;
    public final String confuserKey;
    public final String speech;
    public final List<CourseManifest> scriptSystems;
    public final String confuserWordListResource;
    public final String speechScriptFiltersResource;
    public final List<ResourceStatus> typingModeOptions;
    public final String contentsLink;
    public final boolean learnLettersAndSounds;
    public final List<StringPair> activationSpecificationRequests;
    public final List<IndexedName> minFontSizes;
    public final List<Chapter> layouts;
    public final List<Translation> locales;
    public final List<Label> curricula;
    public final String alphabetResource;
    public final List<Unit> units;
    /** The position of the course's record in its list; the loaders set it (CourseLessonLoader, LessonListInteractor). */
    public int sortOrder;

    /**
     * The parameters follow the field order. totaleAvailable is fifth and learnLettersAndSounds
     * fourteenth, and long runs of String and List parameters sit between them, so two swapped
     * arguments of the same type still compile. The lists are stored as passed, not copied, so
     * later changes the caller makes to them show through this course.
     */
    public Course(String id, String language, String textAlign, String titleKey, boolean totaleAvailable,
                  String defaultScript, String confuserKey, String speech, List<CourseManifest> scriptSystems,
                  String confuserWordListResource, String speechScriptFiltersResource,
                  List<ResourceStatus> typingModeOptions, String contentsLink, boolean learnLettersAndSounds,
                  List<StringPair> activationSpecificationRequests, List<IndexedName> minFontSizes,
                  List<Chapter> layouts, List<Translation> locales, List<Label> curricula,
                  String alphabetResource, List<Unit> units) {
        this.id = id;
        this.language = language;
        this.textAlign = textAlign;
        this.titleKey = titleKey;
        this.totaleAvailable = totaleAvailable;
        this.defaultScript = defaultScript;
        this.confuserKey = confuserKey;
        this.speech = speech;
        this.scriptSystems = scriptSystems;
        this.confuserWordListResource = confuserWordListResource;
        this.speechScriptFiltersResource = speechScriptFiltersResource;
        this.typingModeOptions = typingModeOptions;
        this.contentsLink = contentsLink;
        this.learnLettersAndSounds = learnLettersAndSounds;
        this.activationSpecificationRequests = activationSpecificationRequests;
        this.minFontSizes = minFontSizes;
        this.layouts = layouts;
        this.locales = locales;
        this.curricula = curricula;
        this.alphabetResource = alphabetResource;
        this.units = units;
    }
}
