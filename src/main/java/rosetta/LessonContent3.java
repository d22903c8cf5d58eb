/*
 * Bundles a lesson's title, two maps from a string key to a pair of strings, and four lists of
 * content units into one object with public final fields. The constructor stores each argument
 * reference as given, without null checks or copies.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import com.galneno.core.utils.Pair2;

public final class LessonContent3 {
    public final String title;
    public final Map<String, Pair2<String, String>> unitLabels;
    public final Map<String, Pair2<String, String>> unitTranslations;
    public final List<StringPair11> pages;
    public final List<LessonUnit> images;
    public final List<AudioIntroUnit> videos;
    public final List<AudioIntroLesson> quizzes;

    public LessonContent3(String title, Map<String, Pair2<String, String>> unitLabels, Map<String, Pair2<String, String>> unitTranslations, List<StringPair11> pages, List<LessonUnit> images, List<AudioIntroUnit> videos, List<AudioIntroLesson> quizzes) {
        this.title = title;
        this.unitLabels = unitLabels;
        this.unitTranslations = unitTranslations;
        this.pages = pages;
        this.images = images;
        this.videos = videos;
        this.quizzes = quizzes;
    }
}
