/*
 * Carries one script's display and input settings in final fields that the constructor sets once.
 * keyboards holds the script's keyboard entries, each with its own Macintosh and Windows flags,
 * beside the two keyboardDefault strings.
 */
package com.galneno.course.domain.model;

import java.util.List;

/**
 * A script of the course's script systems: ids, title key, superscript settings, font, character
 * mapping, default keyboards and keyboards.
 */
public final class CourseManifest {
    public final String id;
    public final String actTextScriptId;
    public final String titleKey;
    public final String superscriptType;
    /**
     * The superscript values are doubles taken as given; no range is checked here.
     */
    public final double superscriptHeight;
    public final double superscriptTextSize;
    public final boolean showTextOnRollover;
    public final String fontId;
    public final String fontResource;
    public final String characterMappingResource;
    public final String keyboardDefaultMacintosh;
    public final String keyboardDefaultWindows;
    public final List<LessonResource> keyboards;

    /**
     * The parameters run in field order with several strings next to each other, such as
     * fontResource, characterMappingResource and the two keyboardDefault strings, so swapping them
     * compiles without error.
     */
    public CourseManifest(String id, String actTextScriptId, String titleKey, String superscriptType,
                          double superscriptHeight, double superscriptTextSize, boolean showTextOnRollover,
                          String fontId, String fontResource, String characterMappingResource,
                          String keyboardDefaultMacintosh, String keyboardDefaultWindows,
                          List<LessonResource> keyboards) {
        this.id = id;
        this.actTextScriptId = actTextScriptId;
        this.titleKey = titleKey;
        this.superscriptType = superscriptType;
        this.superscriptHeight = superscriptHeight;
        this.superscriptTextSize = superscriptTextSize;
        this.showTextOnRollover = showTextOnRollover;
        this.fontId = fontId;
        this.fontResource = fontResource;
        this.characterMappingResource = characterMappingResource;
        this.keyboardDefaultMacintosh = keyboardDefaultMacintosh;
        this.keyboardDefaultWindows = keyboardDefaultWindows;
        // The keyboards list is kept by reference, so changes the caller makes to it later show
        // through this script.
        this.keyboards = keyboards;
    }
}
