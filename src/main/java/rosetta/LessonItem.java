/*
 * Immutable lesson record that adds text, status, sound, image and progress fields to the id and
 * label kept by LessonItemBase. EMPTY is its blank instance, with empty strings, an empty list,
 * sortOrder -1 and progress -1.0.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class LessonItem extends LessonItemBase {

    public static final LessonItem EMPTY = new LessonItem("", "", "", "", -1, ValidationError.EMPTY, "", "", Collections.emptyList(), StepActImage.EMPTY, "", "", -1.0d);

    public final String textToSpeech;

    public final String detail;

    public final int sortOrder;

    public final ValidationError status;

    public final String status2;

    public final String history;

    public final List<SpeexSound> userInformation;

    public final StepActImage category;

    public final String subtitle;

    public final String language;

    public final double progress;

    public LessonItem(String id, String textToSpeech, String detail, String label, int sortOrder, ValidationError status, String status2, String history, List<SpeexSound> userInformation, StepActImage category, String subtitle, String language, double progress) {
        super(id, label);
        this.textToSpeech = textToSpeech;
        this.detail = detail;
        this.sortOrder = sortOrder;
        this.status = status;
        this.status2 = status2;
        this.history = history;
        this.userInformation = userInformation;
        this.category = category;
        this.subtitle = subtitle;
        this.language = language;
        this.progress = progress;
    }

    /**
     * Copies every field except the label; the sound list and other references are shared with
     * this instance, not copied.
     */
    public final LessonItem withLabel(String label) {
        return new LessonItem(getId(), this.textToSpeech, this.detail, label, this.sortOrder, this.status, this.status2, this.history, this.userInformation, this.category, this.subtitle, this.language, this.progress);
    }

    /**
     * Numeric part of the id that follows the first underscore.
     */
    public long getNumber() {
        // split("_")[1] takes the text between the first and second underscore, so "lesson_12"
        // gives 12 and "unit_3_b" gives 3. An id with no underscore, such as EMPTY's "", throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        return Long.valueOf(getId().split("_")[1]);
    }
}
